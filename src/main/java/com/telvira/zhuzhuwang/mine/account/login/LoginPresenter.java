/*
 * Turns the screen's login and code requests into network calls built with MediaTypes.create. Each
 * call subscribes on the IO scheduler and observes on the main thread, so the view callbacks can
 * touch views. Results are reported through the LoginContract view methods. Each ResponseObserver
 * is given the view and overrides onSuccess, and platform login also overrides onFailure; any
 * other outcome is left to ResponseObserver's own handling.
 */
package com.telvira.zhuzhuwang.mine.account.login;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.api.SmsCodeApi;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.mine.account.AccountApi;


class LoginPresenter extends BasePresenter<LoginContract.View2> implements LoginContract.Presenter {

    LoginPresenter(LoginContract.View2 view) {
        super(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loginWithPassword(String mobile, String password) {
        //请求网络登录
        MediaTypes.create(AccountApi.class)
                .login(mobile,password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<UserBean>(view) {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        //登录成功
                        view.onLoginSuccess(userBean);
                    }
                });
    }

    @Override
    public void loginWithPlatform(String userId, String name, String iconUrl, String platform) {
        //向服务器发起登录请求
        MediaTypes.create(AccountApi.class)
                .oauthLogin(userId,name,iconUrl,platform)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<UserBean>(view){
                    // Every successful platform login goes to onLoginNeedBind, which decides from
                    // the token whether a mobile must still be bound.
                    @Override
                    public void onSuccess(UserBean user) {
                        view.onLoginNeedBind(user);
                    }
                    // A failed platform login asks the view to authorize again on the platform
                    // named in user.info.
                    @Override
                    public void onFailure(UserBean user) {
                        view.onPlatformAuthRequested(user.info);
                    }
                });
    }

    /**
     * Only this request is bound to the view's DESTROY event, so its result is dropped once the
     * screen is destroyed and onSmsCodeSent is not called afterwards.
     */
    @Override
    public void requestSmsCode(String mobile) {
        //发送验证码
        MediaTypes.create(SmsCodeApi.class)
                .sendVerificationCode(mobile)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        view.onSmsCodeSent(baseResponse.info);
                    }
                });
    }

    @Override
    public void loginWithSmsCode(String mobile, String password) {
        MediaTypes.create(AccountApi.class)
                .loginByValidCode(mobile,password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<UserBean>(view){
                    // Success of an SMS-code login is reported through onRegisterSuccess, which
                    // the activity handles like a normal login.
                    @Override
                    public void onSuccess(UserBean user) {
                        view.onRegisterSuccess(user);
                    }
                });
    }

}
