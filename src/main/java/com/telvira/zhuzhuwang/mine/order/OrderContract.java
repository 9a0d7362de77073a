/*
 * Pairs the order list screen with its presenter. The view receives a page of orders and the
 * results of cancel and confirm-receipt requests, and the presenter issues those three requests.
 * fetchOrders hands back its Subscription so the caller can cancel a load.
 */
package com.telvira.zhuzhuwang.mine.order;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.mine.bean.OrderListBean;

import rx.Subscription;

public interface OrderContract {

    interface View2 extends Contract.View2<Presenter> {

        void showOrders(OrderListBean result);

        void onOrderCancelled(BasicInfo result);

        void onOrderReceived(BasicInfo result);
    }

    interface Presenter extends Contract.Presenter {

        /**
         * 查询订单列表
         */
        Subscription fetchOrders(int orderType, int page);

        /**
         * 取消订单
         */
        void cancelOrder2(String billId);

        /**
         * 确认收货
         */
        void confirmReceipt(String billId);
    }
}
