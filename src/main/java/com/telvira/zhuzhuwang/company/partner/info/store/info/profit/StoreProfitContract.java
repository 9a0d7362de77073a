/*
 * Pairs the profit list view with its service: the service starts a store, month and page request
 * and returns its Subscription so the caller can cancel it, and the view receives results through
 * showRefresh or showLoadMore.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.profit;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.partner.info.store.info.profit.model.StoreProfitResult;

import rx.Subscription;

interface StoreProfitContract {

    interface StoreProfitView extends Contract.View2<StoreProfitService> {

        void showRefresh(StoreProfitResult result);

        void showLoadMore(StoreProfitResult result);
    }

    interface StoreProfitService extends Contract.Presenter {

        Subscription fetchProfitList(String storeId, String month, int pageNo);

        Subscription fetchProfitSummary(String storeId, String month, int pageNo);
    }
}
