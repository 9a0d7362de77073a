/*
 * Turns each view request into a server call and routes the successful reply to the matching view
 * callback: requestSmsCode to onCodeSent, register to onRegisterSuccess, fetchProtocol to
 * showProtocol. All three share one pipeline. It runs the request on the io scheduler, delivers on
 * the Android main thread, and ends the subscription when the view reaches its DESTROY event.
 */
package com.telvira.zhuzhuwang.mine.account.register;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.api.SmsCodeApi;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.mine.account.AccountApi;


class RegisterPresenterImpl extends BasePresenter<RegisterContract.RegisterView> implements RegisterContract.RegisterPresenter {

    RegisterPresenterImpl(RegisterContract.RegisterView view) {
        super(view);
    }

    @Override
    public void requestSmsCode(String mobile) {
        // bindUntilEvent(DESTROY) ends the subscription when the view is destroyed, so a late
        // reply cannot call back into a finished activity. subscribeOn keeps the network work off
        // the main thread, and observeOn delivers the result on it, where the view may touch its
        // widgets.
        MediaTypes.create(SmsCodeApi.class).sendVerificationCode(mobile)
                .compose(view.<BaseResponse>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    // Only the success path is overridden; ResponseObserver, which is given the
                    // view, handles any other outcome.
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Passes on only the info part of the reply, not the whole response.
                        view.onCodeSent(response.info);
                    }
                });
    }

    @Override
    public void register(String mobile, String code, String psw) {
        MediaTypes.create(AccountApi.class).register(mobile, code, psw)
                .compose(view.<UserBean>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<UserBean>(view) {
                    @Override
                    public void onSuccess(UserBean user) {
                        view.onRegisterSuccess(user);
                    }
                });
    }

    @Override
    public void fetchProtocol() {
        MediaTypes.create(AccountApi.class).getRegAgreement()
                .compose(view.<BaseResponse>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.showProtocol(response);
                    }
                });
    }
}
