/*
 * Pairs the mail detail screen with its presenter: the presenter fetches one record by id and
 * answers with either showDetail or showError.
 */
package com.telvira.zhuzhuwang.business.order.mail.info;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.mail.records.MailDetail;

import rx.Subscription;

interface MailExpressContract {

    interface View2 extends Contract.View2<Presenter> {
        void showError(BasicInfo errorInfo);
        void showDetail(MailDetail detail);
    }

    interface Presenter extends Contract.Presenter {
        Subscription fetchDetail(String recordId);
    }
}
