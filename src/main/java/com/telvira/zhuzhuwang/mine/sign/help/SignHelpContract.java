/*
 * Pairs the sign-help screen with its loader: the presenter fetches help text and the view shows
 * it or an error.
 */
package com.telvira.zhuzhuwang.mine.sign.help;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.mine.bean.ExplainListBean;

import rx.Subscription;

interface SignHelpContract {
    interface Presenter extends Contract.Presenter {
        /**
         * Returns the live subscription so the caller can cancel the request.
         */
        Subscription loadData();
    }

    interface View2 extends Contract.View2<Presenter> {
        void showError(BasicInfo g);

        void showSignHelp(ExplainListBean item);
    }
}
