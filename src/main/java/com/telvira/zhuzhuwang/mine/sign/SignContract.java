/*
 * SignActivity keeps only the handle returned by loadSignData, which its adapter task unsubscribes
 * on cancel; the handles from the other two calls are dropped. Load errors and sign errors have
 * separate callbacks, so the view can handle them differently.
 */
package com.telvira.zhuzhuwang.mine.sign;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.mine.bean.SignInfoBean;

import rx.Subscription;

/**
 * Sign-in contract: presenter calls return an Subscription handle, and the view receives data or errors.
 */
interface SignContract {

    interface View extends Contract.View2<Presenter> {
        void onSignInfoLoaded(SignInfoBean signInfo);
        void onGiftReceiveRequested(BaseResponse response);
        void onLoadError(BasicInfo info);
        void onSignError(BasicInfo info);
    }

    interface Presenter extends Contract.Presenter {
        Subscription loadSignData();
        Subscription signIn();
        Subscription loadCalendar(String userRuleRewardId);
    }
}
