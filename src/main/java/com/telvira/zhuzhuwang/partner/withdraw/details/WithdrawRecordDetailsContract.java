/*
 * Pairs the record details screen with its presenter: the view shows either a loaded record or an
 * error status, and the presenter loads a record by id.
 */
package com.telvira.zhuzhuwang.partner.withdraw.details;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.partner.withdraw.data.WithdrawRecord;

interface WithdrawRecordDetailsContract {

    interface WithdrawRecordDetailsView extends Contract.View2<WithdrawRecordDetailsPresenter> {

        void showRecord(WithdrawRecord record);

        void showError(BasicInfo info);
        
    }

    interface WithdrawRecordDetailsPresenter extends Contract.Presenter {

        void loadRecord(String recordId);
        
    }

}
