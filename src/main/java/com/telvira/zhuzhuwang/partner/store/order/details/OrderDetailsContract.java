/*
 * Pairs the order details presenter and view: the presenter holds the store and order ids and
 * starts the load, and the view receives either the bill or an error status.
 */
package com.telvira.zhuzhuwang.partner.store.order.details;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.partner.store.bean.BillBean;

import rx.Subscription;

interface OrderDetailsContract {

    interface OrderDetailsModel extends Contract.Presenter {
        void setStoreId(String storeId);

        String getStoreId();

        void setOrderId(String orderId);

        Subscription loadDetails();

    }

    interface OrderDetailsView extends Contract.View2<OrderDetailsModel> {

        void showDetails(BillBean details);

        void showError(BasicInfo info);
    }

}
