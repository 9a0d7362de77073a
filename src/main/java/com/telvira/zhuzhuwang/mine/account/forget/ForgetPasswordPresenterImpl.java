/*
 * Runs the two forgot-password requests: a code send through SmsCodeApi and a reset through
 * AccountApi. Each request runs on the io scheduler, is observed on the main thread and is bound
 * to the view's DESTROY event. Each onSuccess hands the response's info to the matching view
 * method, which starts the countdown or closes the screen. Failures are left to the
 * ResponseObserver, which is given the view.
 */
package com.telvira.zhuzhuwang.mine.account.forget;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.api.SmsCodeApi;
import com.telvira.zhuzhuwang.mine.account.AccountApi;


class ForgetPasswordPresenterImpl extends BasePresenter<ForgetPasswordContract.ForgetPasswordView>
    implements ForgetPasswordContract.ForgetPasswordPresenter {
    ForgetPasswordPresenterImpl(ForgetPasswordContract.ForgetPasswordView view) {
        super(view);
    }

    @Override
    public void sendVerificationCode(String mobileNumber) {
        MediaTypes.create(SmsCodeApi.class)
                .sendVerificationCode(mobileNumber)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The countdown starts only here, after the send request succeeds, so a
                        // failed send leaves the timer idle.
                        ForgetPasswordPresenterImpl.this.view.startCountdown(response.info);
                    }
                });
    }

    @Override
    public void resetPassword(String mobileNumber, String validCode, String password) {
        MediaTypes.create(AccountApi.class)
                .resetPassword(mobileNumber, validCode, password)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The view shows the response message, sets RESULT_OK and finishes on this
                        // call.
                        ForgetPasswordPresenterImpl.this.view.onPasswordReset(response.info);
                    }
                });
    }
}
