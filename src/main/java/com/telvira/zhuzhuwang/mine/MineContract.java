/*
 * Defines how the account screen and its presenter talk to each other. The presenter starts the
 * loads, and the view renders user info, role lists, refresh state and the contact dialog.
 */
package com.telvira.zhuzhuwang.mine;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.network.bean.RoleBean;
import com.telvira.zhuzhuwang.mine.bean.ContactInfo;
import com.telvira.zhuzhuwang.mine.bean.UserInfoBean;

import rx.Subscription;

interface MineContract {
    interface Presenter extends Contract.Presenter {
        /**
         * Returns the Subscription so the caller can cancel the request while it is still running.
         */
        Subscription loadMineData();

        void loadUserInfo();
        void loadRoleInfo();
    }

    interface View2 extends Contract.View2<Presenter> {
        void showMineInfo(UserInfoBean userInfoBean);
        void showState(BasicInfo state);

        void showHomeData(RoleBean companies);
        void showDialog(ContactInfo contactInfo);
    }
}
