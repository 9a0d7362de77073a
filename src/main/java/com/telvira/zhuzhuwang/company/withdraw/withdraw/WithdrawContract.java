/*
 * Pairs the withdraw view, which shows loaded info, errors and a finished withdrawal, with the
 * presenter that loads the info and submits a withdrawal by card id and payment password.
 */
package com.telvira.zhuzhuwang.company.withdraw.withdraw;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawInfo;

interface WithdrawContract {

    interface View2 extends Contract.View2<Presenter> {

        void showInfo(WithdrawInfo withdrawInfo);

        void showError(BasicInfo basicInfo);

        void onWithdrawSuccess(BasicInfo basicInfo);
    }

    interface Presenter extends Contract.Presenter {

        void loadInfo();

        void submitWithdraw(String cardId, String payPwd);
    }
}
