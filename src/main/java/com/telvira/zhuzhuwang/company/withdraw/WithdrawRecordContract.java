/*
 * Pairs the record list view, which shows a page of records, with a presenter whose page load
 * returns a cancellable Subscription.
 */
package com.telvira.zhuzhuwang.company.withdraw;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawRecordPage;

import rx.Subscription;

interface WithdrawRecordContract {
    interface View2 extends Contract.View2<Presenter> {
        void showRecords(WithdrawRecordPage result);
    }

    interface Presenter extends Contract.Presenter {
        Subscription loadRecordPage(int pageNum);
    }
}
