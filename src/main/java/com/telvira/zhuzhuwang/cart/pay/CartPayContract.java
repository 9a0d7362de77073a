/*
 * Defines the two sides of the cart checkout screen: the presenter loads the settlement and
 * coupons and starts payments, and the view shows the results. Each pay call carries the shop
 * item, coupon id, address id, pay code, amount and remark, and its outcome comes back through the
 * matching show method on the view.
 */
package com.telvira.zhuzhuwang.cart.pay;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.cart.bean.CartSettlementBean;
import com.telvira.zhuzhuwang.cart.bean.ShoppingCartStoreItemBean;
import com.telvira.zhuzhuwang.index.bean.CouponResultBean;
import com.telvira.zhuzhuwang.index.bean.WxPayBean;
import com.telvira.zhuzhuwang.widget.bean.SYXUnionPayInfoBean;

import rx.Subscription;

interface CartPayContract {

    interface CartPayView extends Contract.View2<CartPayPresenter> {

        void showSettlement(CartSettlementBean bean);

        void showPageData(BasicInfo basicInfo);

        void showCouponList(CouponResultBean coupon);

        void showAlipayOrder(String url);

        void showWeChatPay(WxPayBean payBean);

        void showWeChatPayAlt(WxPayBean payBean);

        void showUnionPay(SYXUnionPayInfoBean payInfo);
    }

    interface CartPayPresenter extends Contract.Presenter {

        /**
         * Returns the Subscription so a caller can cancel it; the checkout screen unsubscribes
         * when its refresh task is cancelled.
         */
        Subscription requestSettlement(ShoppingCartStoreItemBean item, String couponId);

        /**
         * The checkout screen passes billMoney from the settlement as actualMoney and the remark
         * text it keeps in its binding as remark.
         */
        void payByAlipay(ShoppingCartStoreItemBean item,
                         String couponId,
                         String addrId,
                         String payType,
                         String actualMoney,
                         String remark);

        void payByWeChatApp( ShoppingCartStoreItemBean item,
                             String couponId,
                             String addrId,
                             String payType,
                             String actualMoney,
                             String remark);

        void payByWeChatH5(
                ShoppingCartStoreItemBean item,
                String couponId,
                String addrId,
                String payType,
                String actualMoney,
                String remark);

        void payByUnionPay( ShoppingCartStoreItemBean item,
                            String couponId,
                            String addrId,
                            String payType,
                            String actualMoney,
                            String remark);

        /**
         * Answered through showCouponList on the view.
         */
        Subscription requestCouponList(String shopId);
    }
}
