/*
 * Pairs a view that displays rebate bill results with a data source whose two fetch calls take a
 * type id, date and page and return a cancellable Subscription.
 */
package com.telvira.zhuzhuwang.partner.analyze.info;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.partner.analyze.model.RebateBillResult;

import rx.Subscription;

interface ProfitAnalyzeContract {
    interface ProfitAnalyzeView extends Contract.View2<ProfitDataSource> {

        void showProfits(RebateBillResult model);
    }

    interface ProfitDataSource extends Contract.Presenter {

        Subscription fetchProfit(String profitTypeId, String date, int page);

        Subscription fetchProfitSummary(String profitTypeId, String date, int page);
    }
}
