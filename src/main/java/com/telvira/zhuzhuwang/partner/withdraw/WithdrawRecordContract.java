/*
 * Pairs the withdrawal record presenter, which loads one page by number and returns its
 * Subscription, with the view that receives the resulting list.
 */
package com.telvira.zhuzhuwang.partner.withdraw;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.partner.withdraw.data.WithdrawRecordList;

import rx.Subscription;

interface WithdrawRecordContract {

    interface WithdrawRecordModel extends Contract.Presenter {
        Subscription loadPage(int page);

    }

    interface WithdrawRecordView extends Contract.View2<WithdrawRecordModel> {

        void showList(WithdrawRecordList list);

    }

}
