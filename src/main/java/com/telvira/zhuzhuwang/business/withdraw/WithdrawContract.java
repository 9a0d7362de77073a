package com.telvira.zhuzhuwang.business.withdraw;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.withdraw.model.WithdrawRecordList;

import rx.Subscription;

/**
 * 提现
 */
interface WithdrawContract {
    /**
     * 提现记录列表界面
     */
    interface View2 extends Contract.View2<Presenter> {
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
    interface Presenter extends Contract.Presenter {
        /**
         * 加载提现记录
         *
         * @param page 记录分页
         */
        Subscription loadRecords(int page);
    }
}
