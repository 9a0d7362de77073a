/*
 * Declares both sides of the sign-up screen: the operations the activity calls on its presenter,
 * and the view callbacks the presenter makes when each server request succeeds.
 */
package com.telvira.zhuzhuwang.mine.account.register;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.bean.UserBean;

interface RegisterContract {
    interface RegisterPresenter extends Contract.Presenter {

        void requestSmsCode(String mobile);

        void register(String mobile, String code, String psw);

        void fetchProtocol();
    }

    interface RegisterView extends Contract.View2<RegisterPresenter> {

        void onCodeSent(BasicInfo info);

        void onRegisterSuccess(UserBean user);

        void showProtocol(BaseResponse response);
    }
}
