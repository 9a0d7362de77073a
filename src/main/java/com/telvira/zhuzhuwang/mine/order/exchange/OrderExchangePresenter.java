/*
 * Presenter for the exchange detail. createSubscription calls the view's showDetail at once, on
 * the calling thread, starts no request and returns null.
 */
package com.telvira.zhuzhuwang.mine.order.exchange;

import com.telvira.resource.lifecycle.BasePresenter;

import rx.Subscription;

public class OrderExchangePresenter extends BasePresenter<OrderExchangeContract.View> implements OrderExchangeContract.Presenter {
    public OrderExchangePresenter(OrderExchangeContract.View view) {
        super(view);
    }

    @Override
    public Subscription createSubscription() {
        view.showDetail();
        return null;
    }
}
