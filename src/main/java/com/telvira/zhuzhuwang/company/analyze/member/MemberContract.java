/*
 * Pairs the member list view, which receives a whole rebate result, with a model whose loadData
 * returns a cancelable Subscription.
 */
package com.telvira.zhuzhuwang.company.analyze.member;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.analyze.model.UserRebateResult;

import rx.Subscription;

interface MemberContract {
    interface View2 extends Contract.View2<Model> {
        void showData(UserRebateResult result);
    }

    interface Model extends Contract.Presenter {
        Subscription loadData(String date, int page);
    }
}
