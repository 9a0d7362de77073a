package com.telvira.zhuzhuwang.find.filter;

import com.telvira.resource.lifecycle.Contract;

import d.o;

public interface FilterContract {

    interface Presenter extends Contract.Presenter {

        /**
         * The dialog's refresh task returns this result.
         */
        o getFilterData();
    }

    interface View2 extends Contract.View2<Presenter> {
        /**
         * The presenter calls this when filter data is ready.
         */
        void showFilterData();

    }
}
