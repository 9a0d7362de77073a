/*
 * Connects the mobile-verification screen to its presenter. One presenter call asks for an SMS
 * code and leads to startCountdown; the other checks the typed code and leads to onCodeSent.
 */
package com.telvira.zhuzhuwang.mine.account.payment;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;

interface PaymentVerifyContract {

    interface PaymentVerifyView extends Contract.View2<PaymentVerifyPresenter> {

        /**
         * Called only after the server accepts a request to send a code.
         */
        void startCountdown();

        /**
         * Despite its name, this callback follows a successful code check, and info is that
         * check's response.
         */
        void onCodeSent(BasicInfo info);
    }

    interface PaymentVerifyPresenter extends Contract.Presenter {

        void requestVerifyCode(String mobile);

        void verifyCode(String mobile, String code);
    }
}
