/*
 * Pairs the order detail screen with its presenter: the presenter loads the order and its mailing
 * records, and the view shows the order, an error or the records.
 */
package com.telvira.zhuzhuwang.business.order.info;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.mail.records.MailList;
import com.telvira.zhuzhuwang.business.order.bean.OrderDetailBean;

import rx.Subscription;

interface OrderInfoContract {
    interface View2 extends Contract.View2<Presenter> {
        void showOrder(final OrderDetailBean order);

        void showError(final BasicInfo info);

        void showRecords(final MailList mailList);
    }

    interface Presenter extends Contract.Presenter {
        Subscription loadOrder();

        void setOrderId(final String orderId);

        void setBusinessId(final String businessId);

        /**
         * The detail screen passes 1 here for the first page.
         */
        Subscription loadMailList(final String orderId, final int pageNo);
    }
}
