/*
 * Pairs a presenter that holds a store id and an order id and fetches that bill's details as a
 * cancelable Subscription with a view that shows either the details or just a status.
 */
package com.telvira.zhuzhuwang.company.partner.info.order.details;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.partner.bean.BillDetailBean;

import rx.Subscription;

interface OrderDetailsContract {

    interface Presenter extends Contract.Presenter {

        void setStoreId(String storeId);

        String getStoreId();

        void setOrderId(String orderId);

        Subscription fetchDetails();
    }

    interface View2 extends Contract.View2<Presenter> {

        void showState(BasicInfo info);

        void showOrderDetails(BillDetailBean data);
    }
}
