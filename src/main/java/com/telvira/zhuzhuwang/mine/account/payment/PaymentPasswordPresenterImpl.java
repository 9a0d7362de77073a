/*
 * Submits the verification code and payment password through the account API's
 * initWithdrawPassword. The request runs on an IO thread, the result arrives on the main thread,
 * and the stream is bound to the view's DESTROY event. The observer overrides all three outcomes
 * and does not call super. A success response's info goes to onPasswordSetSuccess, and a failure
 * response's info goes to onPasswordSetFailure. A thrown error also goes to onPasswordSetFailure,
 * but with null.
 */
package com.telvira.zhuzhuwang.mine.account.payment;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.account.AccountApi;


class PaymentPasswordPresenterImpl extends BasePresenter<PaymentPasswordContract.PaymentPasswordView> implements PaymentPasswordContract.PaymentPasswordPresenter {

    PaymentPasswordPresenterImpl(PaymentPasswordContract.PaymentPasswordView view) {
        super(view);
    }

    @Override
    public void setPaymentPassword(String mobile, String code, String password) {

        // The request carries code and password; the mobile parameter is not part of this call.
        MediaTypes.create(AccountApi.class)
                .initWithdrawPassword(code, password)
                .compose(view.<BaseResponse>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        PaymentPasswordPresenterImpl.this.view.onPasswordSetSuccess(response.info);
                    }

                    // Overriding without calling super replaces ResponseObserver's own failure
                    // handling, so the view is the only place that reacts.
                    @Override
                    public void onFailure(BaseResponse response) {
                        PaymentPasswordPresenterImpl.this.view.onPasswordSetFailure(response.info);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // There is no response here, so null tells the view that no server message
                        // exists; the confirm activity checks for it before showing anything.
                        PaymentPasswordPresenterImpl.this.view.onPasswordSetFailure(null);
                    }
                });
    }
}
