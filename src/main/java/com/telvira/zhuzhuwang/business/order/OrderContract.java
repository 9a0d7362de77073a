/*
 * Pairs the order list view with its presenter: the presenter loads orders and mail records and
 * returns each Subscription so the caller can cancel it, and the view receives the results.
 */
package com.telvira.zhuzhuwang.business.order;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.mail.records.MailList;
import com.telvira.zhuzhuwang.business.order.bean.OrderListBean;

import rx.Subscription;

interface OrderContract {

    interface OrderListView extends Contract.View2<OrderListPresenter> {

        void showOrders(OrderListBean orders);

        void showMailList(MailList mailList);
    }

    interface OrderListPresenter extends Contract.Presenter {

        void setBusinessId(String businessId);

        Subscription loadOrders(int page);

        Subscription loadMailList(String orderId, int page);
    }
}
