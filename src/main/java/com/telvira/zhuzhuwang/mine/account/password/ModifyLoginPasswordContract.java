/*
 * Connects the login-password screen to its presenter. The presenter takes the old and new
 * passwords, and the view receives the server's BasicInfo when the change succeeds.
 */
package com.telvira.zhuzhuwang.mine.account.password;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;

interface ModifyLoginPasswordContract {

    interface ModifyLoginPasswordView extends Contract.View2<ModifyLoginPasswordPresenter> {

        /**
         * info comes straight from the successful response; the view shows its name as a message.
         */
        void onPasswordUpdated(BasicInfo info);
    }

    interface ModifyLoginPasswordPresenter extends Contract.Presenter {

        /**
         * 提交修改登录密码
         *
         * @param oldPassword        旧密码
         * @param newPassword        新密码
         */
        void submitLoginPassword(String oldPassword, String newPassword);
    }
}
