/*
 * Answers each loadCart call synchronously with a new CartInfo passed to showCart. It ignores
 * offset and returns null as the Subscription.
 */
package com.telvira.zhuzhuwang.welfare.cart;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.zhuzhuwang.welfare.model.CartInfo;

import rx.Subscription;

public class CartPresenterImpl extends BasePresenter<CartContract.CartView> implements CartContract.CartPresenter {
    public CartPresenterImpl(CartContract.CartView view) {
        super(view);
    }

    @Override
    public Subscription loadCart(int offset) {
        view.showCart(new CartInfo());
        return null;
    }
}
