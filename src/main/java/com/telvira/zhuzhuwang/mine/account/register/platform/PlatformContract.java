/*
 * Pairs the view's bindAccount call with a single success callback, onBindSuccess, which hands
 * back the resulting user.
 */
package com.telvira.zhuzhuwang.mine.account.register.platform;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.network.bean.UserBean;

interface PlatformContract {
    interface PlatformPresenter extends Contract.Presenter {

        void bindAccount(String mobile, String psw);
    }

    interface PlatformView extends Contract.View2<PlatformPresenter> {

        void onBindSuccess(UserBean user);
    }
}
