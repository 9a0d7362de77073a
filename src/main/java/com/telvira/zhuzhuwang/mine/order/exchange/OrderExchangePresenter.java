package com.telvira.zhuzhuwang.mine.order.exchange;

import com.telvira.resource.lifecycle.BasePresenter;

import d.o;

public class OrderExchangePresenter extends BasePresenter<OrderExchangeContract.View> implements OrderExchangeContract.Presenter {
    public OrderExchangePresenter(OrderExchangeContract.View view) {
        super(view);
    }

    @Override
    public o createSubscription() {
        view.showDetail();
        return null;
    }
}
