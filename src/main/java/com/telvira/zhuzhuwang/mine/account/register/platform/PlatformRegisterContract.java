/*
 * Defines the calls the platform sign-up screen makes on its presenter. It also defines the three
 * callbacks the presenter makes back once the code request, the agreement fetch or the
 * id-and-mobile registration succeeds.
 */
package com.telvira.zhuzhuwang.mine.account.register.platform;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.bean.UserBean;

interface PlatformRegisterContract {
    interface PlatformRegisterPresenter extends Contract.Presenter {

        void requestSmsCode(String mobile);

        void register(String userId, String mobile, String code);

        void fetchProtocol();
    }

    interface PlatformRegisterView extends Contract.View2<PlatformRegisterPresenter> {
        void onCodeSent(BasicInfo data);

        void showProtocol(BaseResponse response);

        void onRegisterSuccess(UserBean user);
    }
}
