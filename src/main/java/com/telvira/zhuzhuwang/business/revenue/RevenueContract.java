/*
 * Pairs the revenue list view with its presenter. The presenter starts a paged request and returns
 * its Subscription so the caller can cancel it, and it hands the resulting page back through
 * showRevenue.
 */
package com.telvira.zhuzhuwang.business.revenue;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.revenue.bill.BillPageResponse;

import rx.Subscription;

interface RevenueContract {

    interface View2 extends Contract.View2<RevenueContract.Presenter> {

        void showRevenue(BillPageResponse page);
    }

    interface Presenter extends Contract.Presenter {

        Subscription requestRevenue(int status, int page);

        Subscription requestRebate(String accountType, int status, int page);
    }
}
