package com.telvira.zhuzhuwang.business.trade.details;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.trade.bill.TradeOrder;

/**
 * Pairs the order-details view and presenter: the presenter's loadOrder fetches one order by id,
 * and the view receives either the order through showOrder or a status through showError, whose
 * argument can be null.
 */
interface TradeDetailsContract {
    /**
     * MVP的View层
     */
    interface View2 extends Contract.View2<Presenter> {
        /**
         * 展示订单信息
         *
         * @param order 订单信息
         */
        void showOrder(TradeOrder order);

        /**
         * 展示异常消息
         *
         * @param message 异常消息
         */
        void showError(BasicInfo message);
    }

    /**
     * MVP的Presenter层
     */
    interface Presenter extends Contract.Presenter {
        /**
         * 加载账单对应的订单
         *
         * @param orderId 订单Id
         */
        void loadOrder(String orderId);
    }
}
