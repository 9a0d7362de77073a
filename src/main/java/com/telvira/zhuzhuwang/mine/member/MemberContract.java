/*
 * Pairs the member screen with its presenter: the presenter fetches UserInfo and returns a
 * cancellable Subscription, and the view receives the data through showInfo.
 */
package com.telvira.zhuzhuwang.mine.member;

import com.telvira.zhuzhuwang.mine.bean.UserInfo;

import rx.Subscription;

/** 会员 */

interface MemberContract
{
    interface View2 extends com.telvira.resource.lifecycle.Contract.View2<Presenter>
    {
        void showInfo(UserInfo userInfo);
    }

    interface Presenter extends com.telvira.resource.lifecycle.Contract.Presenter
    {
        /** 获取信息 */
        Subscription fetchInfo();
    }
}
