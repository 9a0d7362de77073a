package com.telvira.zhuzhuwang.company.partner.info.store.info.member.consumption;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.model.OrderListResult;

import rx.Subscription;

/**
 * Pairs the consumption list view and presenter. The presenter keeps the store id and fetches one
 * page of a user's records, returning the Subscription so the caller can cancel it. The view
 * receives the result, which is null on error.
 */
interface ConsumptionListContract {

    interface ConsumptionListView extends Contract.View2<ConsumptionListPresenter> {
        void showConsumptions(OrderListResult result);
    }

    interface ConsumptionListPresenter extends Contract.Presenter {
        void setStoreId(String storeId);
        String getStoreId();
        Subscription fetchConsumptions(String userId, int currentPage);
    }
}
