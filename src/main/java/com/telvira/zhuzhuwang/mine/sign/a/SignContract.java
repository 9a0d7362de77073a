/*
 * Contract between the calendar dialog and its presenter: the presenter loads records for a month
 * string, and the view receives either the sign info or an error.
 */
package com.telvira.zhuzhuwang.mine.sign.a;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.mine.bean.SignInfo;

import rx.Subscription;

/**
 * @onClass 说明： 签到信息
 */
interface SignContract
{
    interface View extends Contract.View2<Presenter>
    {
        /**
         * 显示签到信息
         */
        void showSignInfo(SignInfo data);

        void showError(BasicInfo data);
    }

    interface Presenter extends Contract.Presenter
    {
        Subscription loadCalendar(String date);
    }
}
