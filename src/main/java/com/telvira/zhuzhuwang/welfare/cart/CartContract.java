/*
 * Pairs the cart screen and its presenter: loadCart fetches by offset, delivers through showCart,
 * and returns a cancellable Subscription.
 */
package com.telvira.zhuzhuwang.welfare.cart;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.welfare.model.CartInfo;

import rx.Subscription;

public interface CartContract {
    interface CartView extends Contract.View2<CartPresenter> {
        void showCart(CartInfo cartInfo);
    }

    interface CartPresenter extends Contract.Presenter {
        Subscription loadCart(int offset);
    }
}
