package com.telvira.zhuzhuwang.company.analyze.store;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.analyze.model.PartnerGroupResult;

import d.o;

interface StoreContract {

    interface View2 extends Contract.View2<Presenter> {
        /**
         * Called with null when a load fails, so implementations must accept null.
         */
        void showResult(PartnerGroupResult result);
    }

    interface Presenter extends Contract.Presenter {
        o loadProfit(String month, int pageIndex);
    }
}
