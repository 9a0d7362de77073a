/*
 * Pairs the revenue-detail view, which gets either the loaded order or an error status, with a
 * presenter that holds the store and order ids and returns each fetch as a Subscription so the
 * caller can cancel it.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.profit.details;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.partner.info.store.info.profit.model.StoreProfitOrder;

import rx.Subscription;

/**
 * 营收明细 Contract
 */
interface StoreProfitDetailsContract {
    interface View2 extends Contract.View2<Presenter> {
        void showProfitDetails(StoreProfitOrder order);

        void showError(BasicInfo info);
    }

    interface Presenter extends Contract.Presenter {
        void setStoreId(String storeId);

        String getStoreId();

        void setOrderId(String orderId);

        Subscription fetchProfitDetails();
    }
}
