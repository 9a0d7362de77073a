/*
 * Pairs the store list screen with its loader: the view requests one month's page of shops and
 * receives the result.
 */
package com.telvira.zhuzhuwang.partner.analyze.c;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.partner.analyze.model.RebateShopResult;

import rx.Subscription;

interface ProfitStoreContract {

    interface StorePresenter extends Contract.Presenter {
        /**
         * The Subscription lets the caller cancel a running request.
         */
        Subscription requestStores(String date, int page);
    }

    interface StoreView extends Contract.View2<StorePresenter> {
        void showStores(RebateShopResult obj);
    }
}
