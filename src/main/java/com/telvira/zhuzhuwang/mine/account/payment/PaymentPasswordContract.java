/*
 * Connects the payment-password confirm step to its presenter. The presenter takes the mobile,
 * verification code and password, and reports back through separate success and failure callbacks,
 * each carrying a BasicInfo.
 */
package com.telvira.zhuzhuwang.mine.account.payment;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;

interface PaymentPasswordContract {

    interface PaymentPasswordView extends Contract.View2<PaymentPasswordPresenter> {

        void onPasswordSetSuccess(BasicInfo info);

        /**
         * info may be null; the presenter passes null when the request throws instead of returning
         * a response.
         */
        void onPasswordSetFailure(BasicInfo info);
    }

    interface PaymentPasswordPresenter extends Contract.Presenter {

        void setPaymentPassword(String mobile, String code, String password);
    }
}
