/*
 * Pairs a view that renders an express list response with a presenter that runs a paged,
 * keyword-filtered query and returns its cancellable Subscription.
 */
package com.telvira.express;

import com.telvira.express.bean.ExpressListResponse;
import com.telvira.resource.lifecycle.Contract;

import rx.Subscription;

interface ExpressContract {
    //渲染
    interface View extends Contract.View2<Presenter> {
        void showExpressList(ExpressListResponse response);
    }

    //逻辑
    interface Presenter extends Contract.Presenter {
        Subscription queryExpress(String key, int page);
    }
}
