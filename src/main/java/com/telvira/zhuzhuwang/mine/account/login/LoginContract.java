/*
 * Pairs the login screen's view callbacks with its presenter requests: LoginActivity implements
 * View2, LoginPresenter implements Presenter, and each request answers through one of these
 * callbacks.
 */
package com.telvira.zhuzhuwang.mine.account.login;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.network.bean.UserBean;

interface LoginContract {
    interface View2 extends Contract.View2<Presenter> {

        void onPlatformAuthRequested(BasicInfo info);

        void onLoginSuccess(UserBean user);

        void onSmsCodeSent(BasicInfo info);

        void onLoginNeedBind(UserBean user);

        void onRegisterSuccess(UserBean user);

    }

    interface Presenter extends Contract.Presenter {

        void requestSmsCode(String mobile);

        void loginWithPassword(String mobile, String password);

        void loginWithPlatform(String userId, String name, String iconUrl, String platform);

        /**
         * password carries the SMS code typed into the password field.
         */
        void loginWithSmsCode(String mobile, String password);

    }
}
