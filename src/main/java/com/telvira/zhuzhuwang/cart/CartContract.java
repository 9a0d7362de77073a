/*
 * Declares both sides of the cart screen. The presenter takes quantity changes and removals, and
 * the view receives cart data and the outcome of each request.
 */
package com.telvira.zhuzhuwang.cart;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.cart.bean.CartGoodsItemBean;
import com.telvira.zhuzhuwang.cart.bean.ShoppingCartListBean;

import rx.Subscription;

interface CartContract {
    interface CartPresenter extends Contract.Presenter {
        void changeQuantity(CartGoodsItemBean itemBean, String quantity);
        void removeItem(String goodsId);

        /**
         * Supplies the subscription that the fragment's list refresh runs as its task and cancels
         * by unsubscribing.
         */
        Subscription getSubscription();
    }

    interface CartView extends Contract.View2<CartPresenter> {
        void showCartData(ShoppingCartListBean data);

        void onQuantityChanged(BasicInfo info, String quantity);

        void onDeleteResult(BasicInfo info);
    }
}
