/*
 * Defines the MVP pair for the invite screen. The presenter's requestInvite fetches share data,
 * and the view receives it through showInviteInfo or receives a failure through showError.
 */
package com.telvira.zhuzhuwang.mine.invite;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.mvp.ResourceContract;
import com.telvira.zhuzhuwang.mine.bean.ShareInfo;

import rx.Subscription;

interface InviteContract {

    interface InviteView extends ResourceContract.View2<InvitePresenter> {

        void showInviteInfo(ShareInfo shareInfo);

        void showError(BasicInfo basicInfo);
    }

    interface InvitePresenter extends ResourceContract.Presenter {

        Subscription requestInvite(int showProgress);
    }


}
