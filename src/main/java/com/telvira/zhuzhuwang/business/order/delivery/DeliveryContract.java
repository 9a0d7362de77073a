/*
 * Pairs the order delivery screen with its presenter: the presenter holds the order id and submits
 * the shipment, then reports the server's result back through onDeliveryResult.
 */
package com.telvira.zhuzhuwang.business.order.delivery;

import com.telvira.express.bean.ExpressItemBean;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;

import rx.Subscription;

interface DeliveryContract {
    interface View2 extends Contract.View2<Presenter> {
        void onDeliveryResult(final BasicInfo info);
    }

    interface Presenter extends Contract.Presenter {
        void setOrderId(String orderId);

        Subscription deliver(final ExpressItemBean expressItem, final String expressNo);
    }

}
