package com.telvira.zhuzhuwang.business.withdraw;

import com.telvira.resource.lifecycle.BaseContract;
import com.telvira.zhuzhuwang.business.withdraw.model.WithdrawRecordList;

import rx.Subscription;

/**
 * 提现
 */
interface WithdrawContract {
    /**
     * 提现记录列表界面
     */
    interface View2 extends BaseContract.View<Presenter> {
        /**
         * 展示提现记录
         *
         * @param records 提现记录
         */
        void showRecords(WithdrawRecordList records);
    }

    /**
     * 提现记录列表Presenter
     */
    interface Presenter extends BaseContract.Presenter {
        /**
         * 加载提现记录
         *
         * @param page 记录分页
         */
        Subscription loadRecords(int page);
    }
}
