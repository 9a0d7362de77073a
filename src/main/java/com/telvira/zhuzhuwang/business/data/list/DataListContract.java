/*
 * Pairs the chart fragment with its presenter. The presenter offers one fetch per report type,
 * each taking start and end dates, and answers with showChart on success or with showList and only
 * status info otherwise.
 */
package com.telvira.zhuzhuwang.business.data.list;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.data.list.model.BillListResponse;

interface DataListContract {
    interface View2 extends Contract.View2<Presenter> {
        void showList(BasicInfo info);

        void showChart(BillListResponse response);
    }

    interface Presenter extends Contract.Presenter {
        void fetchUserCount(String startDate, String endDate);

        void fetchBillMoney(String startDate, String endDate);

        void fetchIncome(String startDate, String endDate);
    }
}
