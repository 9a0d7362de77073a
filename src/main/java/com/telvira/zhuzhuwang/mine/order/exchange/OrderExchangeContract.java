/*
 * Pairs the exchange-detail view, which shows the detail, with a presenter that supplies the
 * refresh task's Subscription.
 */
package com.telvira.zhuzhuwang.mine.order.exchange;

import com.telvira.resource.lifecycle.Contract;

import rx.Subscription;

public interface OrderExchangeContract {
    interface View extends Contract.View2<Presenter> {
        void showDetail();
    }

    interface Presenter extends Contract.Presenter {
        Subscription createSubscription();
    }
}
