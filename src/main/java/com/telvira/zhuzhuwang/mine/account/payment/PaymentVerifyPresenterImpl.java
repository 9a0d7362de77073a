/*
 * Handles the two SMS-code calls for payment setup, both through SmsCodeApi on an IO thread with
 * results on the main thread. requestVerifyCode asks the server to send a code to the given
 * mobile, and on success the view starts its countdown. verifyCode checks the mobile and code
 * pair, and on success passes the response info to onCodeSent. Failures in both use
 * ResponseObserver's default handling.
 */
package com.telvira.zhuzhuwang.mine.account.payment;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.api.SmsCodeApi;


class PaymentVerifyPresenterImpl extends BasePresenter<PaymentVerifyContract.PaymentVerifyView> implements PaymentVerifyContract.PaymentVerifyPresenter {

    PaymentVerifyPresenterImpl(PaymentVerifyContract.PaymentVerifyView view) {
        super(view);
    }

    @Override
    public void requestVerifyCode(String mobile) {

        // The countdown starts only on a success response; if the send fails, startCountdown is
        // never called.
        MediaTypes.create(SmsCodeApi.class)
                .sendVerificationCode(mobile)
                .compose(view.<BaseResponse>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        PaymentVerifyPresenterImpl.this.view.startCountdown();
                    }
                });
    }

    @Override
    public void verifyCode(String mobile, String code) {

        // This chain is not composed with bindUntilEvent, unlike requestVerifyCode.
        MediaTypes.create(SmsCodeApi.class)
                .checkVerificationCode(mobile, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The response info is forwarded, but the receiving activity reads the
                        // code and mobile again itself rather than using it.
                        PaymentVerifyPresenterImpl.this.view.onCodeSent(response.info);
                    }
                });
    }
}
