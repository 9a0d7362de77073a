/*
 * Couples the rebate list screen to its presenter: the view asks for a page of rebates by status
 * and gets the result back through showRebates.
 */
package com.telvira.zhuzhuwang.company.profit;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.profit.bill.BillSummary;

import rx.Subscription;

interface ProfitContract {

    interface ProfitPresenter extends Contract.Presenter {

        Subscription loadRebates(int statusType, int currentPage);
    }

    interface ProfitView extends Contract.View2<ProfitPresenter> {

        void showRebates(BillSummary billSummary);
    }
}
