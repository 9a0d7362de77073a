/*
 * Pairs the profile view with its presenter: one uploads a picked Uri, the other receives the
 * resulting address.
 */
package com.telvira.zhuzhuwang.mine.account;

import android.net.Uri;

import com.telvira.resource.lifecycle.Contract;

interface UserInfoContract {
    interface UserInfoView extends Contract.View2<UserInfoPresenter> {
        void refreshNickname(String nickname);
    }

    interface UserInfoPresenter extends Contract.Presenter {
        void uploadAvatar(Uri uri);
    }
}
