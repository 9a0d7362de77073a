/*
 * Pairs the store list view, which takes one page of grouped results, with a presenter that loads
 * a month's page as a cancellable subscription.
 */
package com.telvira.zhuzhuwang.company.analyze.store;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.analyze.model.PartnerGroupResult;

import rx.Subscription;

interface StoreContract {

    interface View2 extends Contract.View2<Presenter> {
        void showResult(PartnerGroupResult result);
    }

    interface Presenter extends Contract.Presenter {
        Subscription loadProfit(String month, int pageIndex);
    }
}
