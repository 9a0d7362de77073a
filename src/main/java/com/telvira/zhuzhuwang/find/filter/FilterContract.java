/*
 * Pairs the filter dialog with its presenter: the presenter loads filter data and tells the view
 * to show it.
 */
package com.telvira.zhuzhuwang.find.filter;

import rx.Subscription;
import com.telvira.resource.lifecycle.Contract;


public interface FilterContract {

    interface Presenter extends Contract.Presenter {

        Subscription getFilterData();
    }

    interface View2 extends Contract.View2<Presenter> {
        void showFilterData();

    }
}
