package com.telvira.zhuzhuwang.company.partner.info.store.info.member.consumption.details;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.model.OrderBill;

import rx.Subscription;

/**
 * Pairs the bill details view and presenter. The presenter holds the store and consumption ids and
 * loads one bill, returning a cancelable Subscription. The view either shows the bill or ends with
 * an error status, which may be null.
 */
interface ConsumptionDetailsContract {

    interface ConsumptionDetailsView extends Contract.View2<ConsumptionDetailsPresenter> {
        void showDetail(OrderBill data);
        void showError(BasicInfo error);
    }

    interface ConsumptionDetailsPresenter extends Contract.Presenter {
        void setStoreId(String storeId);

        String getStoreId();

        void setConsumptionId(String consumptionId);

        Subscription loadDetail();
    }
}
