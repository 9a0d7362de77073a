/*
 * Links the profit list view and its data source: the view asks fetchRebates for one status and
 * page, and the source reports back through showProfit.
 */
package com.telvira.zhuzhuwang.partner.profit;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.partner.profit.bill.BillListResponse;

import rx.Subscription;

interface ProfitContract {
    interface ProfitDataSource extends Contract.Presenter {
        Subscription fetchRebates(int status, int page);
    }

    interface ProfitView extends Contract.View2<ProfitDataSource> {
        void showProfit(BillListResponse response);
    }
}
