/*
 * Answers loadGoods at once by pushing an empty MineBaseBean to the view, for any page, and
 * returns null in place of a running subscription.
 */
package com.telvira.zhuzhuwang.mine.order.detail.sales;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.zhuzhuwang.mine.bean.MineBaseBean;

import rx.Subscription;

/**
 * Presenter that supplies the goods to choose for an exchange.
 */
public class ExchangeOrderPresenter extends BasePresenter<ExchangeContract.View2> implements ExchangeContract.Presenter {

    public ExchangeOrderPresenter(ExchangeContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription loadGoods(int page) {
        view.showCartGoods(new MineBaseBean());
        return null;
    }
}
