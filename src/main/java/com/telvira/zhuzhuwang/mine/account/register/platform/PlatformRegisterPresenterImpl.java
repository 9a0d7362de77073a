/*
 * Sends the screen's three requests to the server and routes each successful reply to its view
 * callback. The SMS code request goes to onCodeSent and the agreement fetch to showProtocol.
 * register calls bindOauthUser with the user id, mobile and code, and its reply goes to
 * onRegisterSuccess. Every request runs on the io scheduler, reports on the Android main thread
 * and is dropped when the view reaches its DESTROY event.
 */
package com.telvira.zhuzhuwang.mine.account.register.platform;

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

class PlatformRegisterPresenterImpl extends BasePresenter<PlatformRegisterContract.PlatformRegisterView>
        implements PlatformRegisterContract.PlatformRegisterPresenter {

    PlatformRegisterPresenterImpl(PlatformRegisterContract.PlatformRegisterView view) {
        super(view);
    }


    @Override
    public void requestSmsCode(String mobile) {
        // All three methods share this pipeline. bindUntilEvent(DESTROY) cuts the subscription
        // when the activity is destroyed, so no callback reaches a finished view. The scheduler
        // pair keeps the call off the main thread while delivering the result on it.
        MediaTypes.create(SmsCodeApi.class).sendVerificationCode(mobile)
                .compose(view.<BaseResponse>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Passes on only the info part of the reply, not the whole response.
                        view.onCodeSent(response.info);
                    }
                });
    }

    @Override
    public void register(String userId, String mobile, String code) {
        // Sends the stored user id, then the mobile and code, through bindOauthUser. Only success
        // is overridden below; ResponseObserver, given the view, handles any other outcome.
        MediaTypes.create(AccountApi.class).bindOauthUser(userId,mobile, code)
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
