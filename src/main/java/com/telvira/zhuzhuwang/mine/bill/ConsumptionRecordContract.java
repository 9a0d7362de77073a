/*
 * Pairs a data source that starts a record fetch for a month and page, returning its Subscription
 * for cancelling, with a view that receives the BillSummary.
 */
package com.telvira.zhuzhuwang.mine.bill;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.mine.bean.BillSummary;

import rx.Subscription;

public interface ConsumptionRecordContract {

    interface ConsumptionRecordDataSource extends Contract.Presenter {
        Subscription fetchRecords(String date, int page);
    }

    interface ConsumptionRecordView extends Contract.View2<ConsumptionRecordDataSource> {
        void showRecords(BillSummary summary);
    }
}
