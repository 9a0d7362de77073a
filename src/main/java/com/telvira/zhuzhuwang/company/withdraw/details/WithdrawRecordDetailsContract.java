/*
 * Pairs the record details view, which shows a record or an error, with the presenter that loads a
 * record by its id.
 */
package com.telvira.zhuzhuwang.company.withdraw.details;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawRecord;

interface WithdrawRecordDetailsContract {

    interface View2 extends Contract.View2<Presenter> {

        void showRecord(WithdrawRecord withdrawRecord);

        void showError(BasicInfo basicInfo);
    }

    interface Presenter extends Contract.Presenter {

        void loadRecord(String recordId);
    }
}
