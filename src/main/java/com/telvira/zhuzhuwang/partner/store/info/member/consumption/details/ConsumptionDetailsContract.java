/*
 * Pairs the detail screen with its presenter: the presenter holds the store and consumption ids
 * and starts the detail request, returning its Subscription for cancelling, and the view is told
 * of a detail or an error.
 */
package com.telvira.zhuzhuwang.partner.store.info.member.consumption.details;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.partner.store.info.member.model.ConsumptionDetail;

import rx.Subscription;

interface ConsumptionDetailsContract {
    interface Presenter extends Contract.Presenter {
        void setStoreId(String storeId);

        String getStoreId();

        void setConsumptionId(String consumptionId);

        Subscription loadDetail();
    }

    interface View2 extends Contract.View2<Presenter> {
        void showDetail(ConsumptionDetail detail);
        void showError(BasicInfo info);
    }
}
