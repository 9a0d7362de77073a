/*
 * Pairs the detail screen's view, which receives one page of rebate results, with a presenter that
 * offers three paged loads.
 */
package com.telvira.zhuzhuwang.company.analyze.info;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.analyze.model.ShopRebateResult;

import rx.Subscription;

interface InfoContract {

    interface View2 extends Contract.View2<Presenter> {
        void showDetails(ShopRebateResult result);
    }

    interface Presenter extends Contract.Presenter {
        /**
         * Each load takes an id, a date string and the page index to fetch, and returns a
         * Subscription the caller can use to cancel the request.
         */
        Subscription loadTypeOne(String companyId, String date, int pageIndex);
        Subscription loadTypeTwo(String shopId, String date, int pageIndex);
        Subscription loadTypeThree(String custId, String date, int pageIndex);
    }
}
