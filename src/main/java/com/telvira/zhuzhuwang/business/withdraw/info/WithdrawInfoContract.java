/*
 * Pairs the record-detail view and presenter: loadRecord takes a record id, and results come back
 * through showRecord on success or showError with the response info otherwise.
 */
package com.telvira.zhuzhuwang.business.withdraw.info;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.withdraw.model.WithdrawRecord;

interface WithdrawInfoContract {

    interface View2 extends Contract.View2<WithdrawInfoContract.Presenter> {
        void showRecord(WithdrawRecord record);
        void showError(BasicInfo info);
    }

    interface Presenter extends Contract.Presenter {
        void loadRecord(String recordId);
    }

}
