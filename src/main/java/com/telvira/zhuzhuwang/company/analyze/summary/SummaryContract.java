/*
 * Pairs the partner summary view, which receives a whole rebate result, with a model whose
 * loadData returns a cancelable Subscription.
 */
package com.telvira.zhuzhuwang.company.analyze.summary;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.analyze.model.PartnerRebateResult;

import rx.Subscription;

interface SummaryContract {
    interface View2 extends Contract.View2<Model> {
        void showData(PartnerRebateResult result);
    }

    interface Model extends Contract.Presenter {
        Subscription loadData(String date, int page);
    }
}
