/*
 * Answers each loadWelfare call synchronously with a new WelfareGoodsList passed to showWelfare.
 * It ignores offset and returns null as the Subscription.
 */
package com.telvira.zhuzhuwang.welfare;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.zhuzhuwang.welfare.model.WelfareGoodsList;

import rx.Subscription;

public class WelfarePresenterImpl extends BasePresenter<WelfareContract.WelfareView> implements WelfareContract.WelfarePresenter {
    public WelfarePresenterImpl(WelfareContract.WelfareView view) {
        super(view);
    }

    @Override
    public Subscription loadWelfare(int offset) {
        view.showWelfare(new WelfareGoodsList());
        return null;
    }
}
