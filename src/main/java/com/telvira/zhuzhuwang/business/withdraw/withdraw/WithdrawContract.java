/*
 * Pairs the withdraw view and presenter. loadWithdrawInfo answers through showWithdrawInfo or
 * showError, and a successful submitWithdraw calls onWithdrawSuccess with the response info.
 */
package com.telvira.zhuzhuwang.business.withdraw.withdraw;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.withdraw.model.WithdrawPreview;

interface WithdrawContract {

    interface View2 extends Contract.View2<WithdrawContract.Presenter> {
        void showWithdrawInfo(WithdrawPreview preview);
        void showError(BasicInfo info);
        void onWithdrawSuccess(BasicInfo info);
    }

    interface Presenter extends Contract.Presenter {
        void loadWithdrawInfo(String withdrawType);
        void submitWithdraw(String cardId, String withdrawType, String pwd);
    }

}
