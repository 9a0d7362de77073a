/*
 * Links the forgot-password view and presenter: the presenter sends a code or resets the password,
 * and the view reacts to each success with the response's BasicInfo.
 */
package com.telvira.zhuzhuwang.mine.account.forget;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;

interface ForgetPasswordContract {
    interface ForgetPasswordView extends Contract.View2<ForgetPasswordPresenter> {
        void startCountdown(BasicInfo info);
        void onPasswordReset(BasicInfo info);
    }

    interface ForgetPasswordPresenter extends Contract.Presenter {
        void sendVerificationCode(String mobileNumber);
        void resetPassword(String mobileNumber, String validCode, String password);
    }
}
