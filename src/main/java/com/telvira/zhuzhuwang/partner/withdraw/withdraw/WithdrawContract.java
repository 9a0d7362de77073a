/*
 * Pairs the withdrawal screen with its presenter: the view shows loaded data, an error status or a
 * completed withdrawal, and the presenter loads data or submits with a card id and password.
 */
package com.telvira.zhuzhuwang.partner.withdraw.withdraw;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.partner.withdraw.data.WithdrawInfo;

interface WithdrawContract {

    interface WithdrawView extends Contract.View2<WithdrawPresenter> {

        void showData(WithdrawInfo info);

        void showError(BasicInfo info);

        void onWithdrawSuccess(BasicInfo info);
        
    }

    interface WithdrawPresenter extends Contract.Presenter {

        void submit();

        void submitWithPassword(String cardId, String password);
        
    }
}
