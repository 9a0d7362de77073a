/*
 * Declares the presenter and view pair for the consumption record details screen: the presenter
 * loads one record by id, and the view shows it or reports an error.
 */
package com.telvira.zhuzhuwang.mine.bill.details;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.mine.bean.OrderPayInfo;

interface ConsumptionRecordContract {

    interface ConsumptionRecordPresenter extends Contract.Presenter {

        void loadDetail(String consumeId);
    }

    interface ConsumptionRecordView extends Contract.View2<ConsumptionRecordPresenter> {
        void showDetail(OrderPayInfo bean);

        void showError(BasicInfo basicInfo);
    }

}
