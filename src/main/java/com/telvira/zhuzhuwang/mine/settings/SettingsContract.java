/*
 * Pairs the settings view and presenter: the view asks the presenter to log out, and the presenter
 * reports success through onLogoutSuccess.
 */
package com.telvira.zhuzhuwang.mine.settings;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.network.BaseResponse;

interface SettingsContract {

    interface View extends Contract.View2<Presenter> {
        void onLogoutSuccess(BaseResponse response);
    }

    interface Presenter extends Contract.Presenter {
        void logout();
    }
}
