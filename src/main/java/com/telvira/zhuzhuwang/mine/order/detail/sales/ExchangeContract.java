package com.telvira.zhuzhuwang.mine.order.detail.sales;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.mine.bean.MineBaseBean;

import rx.Subscription;

/**
 * Contract between the exchange goods view and its presenter.
 */
public interface ExchangeContract {

    /**
     * View side, which receives the goods the presenter loads.
     */
    interface View2 extends Contract.View2<Presenter> {
        /**
         * Shows the loaded goods.
         *
         * @param baseBean the loaded goods.
         */
        void showCartGoods(MineBaseBean baseBean);
    }

    /**
     * The value loadGoods returns is what the goods list passes to onCancel when a load is
     * cancelled.
     */
    interface Presenter extends Contract.Presenter {
        /**
         * Loads the goods of the given page.
         */
        Subscription loadGoods(int page);
    }

}
