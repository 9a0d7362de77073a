/*
 * Pairs the mail-record list screen with its presenter, which fetches one page of an order's
 * records and hands them to showRecords.
 */
package com.telvira.zhuzhuwang.business.order.mail;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.mail.records.MailList;

import rx.Subscription;

interface MailContract {

    interface View2 extends Contract.View2<Presenter> {
        void showRecords(MailList mailList);
    }

    interface Presenter extends Contract.Presenter {
        Subscription fetchRecords(String orderId, int page);
    }
}
