/*
 * Pairs the welfare screen and its presenter: loadWelfare fetches by offset, delivers through
 * showWelfare, and returns a cancellable Subscription.
 */
package com.telvira.zhuzhuwang.welfare;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.welfare.model.WelfareGoodsList;

import rx.Subscription;

public interface WelfareContract {
    interface WelfareView extends Contract.View2<WelfarePresenter> {
        void showWelfare(WelfareGoodsList goodsList);
    }

    interface WelfarePresenter extends Contract.Presenter {
        Subscription loadWelfare(int offset);
    }
}
