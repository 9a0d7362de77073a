/*
 * Pairs the list screen with its presenter: the presenter keeps the store id and starts page
 * requests, returning the Subscription so the caller can cancel them, and the view receives each
 * page result.
 */
package com.telvira.zhuzhuwang.partner.store.info.member.consumption;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.partner.store.info.member.model.ConsumptionPageResult;

import rx.Subscription;

interface ConsumptionListContract {
    interface Presenter extends Contract.Presenter {
        void setStoreId(String storeId);

        String getStoreId();

        Subscription fetchConsumptions(String userId, int page);
    }

    interface View2 extends Contract.View2<Presenter> {
        void showPage(ConsumptionPageResult page);
    }
}
