/*
 * Pairs the pay-success screen with its presenter: loadDetail fetches lottery info, and the view
 * receives it through showPaySuccess.
 */
package com.telvira.zhuzhuwang.cart.pay.success;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.cart.bean.LotteryInfoBean;

interface CartPaySuccessContract {

    interface View2 extends Contract.View2<Presenter> {

        void showPaySuccess(LotteryInfoBean orderId);
    }

    interface Presenter extends Contract.Presenter {

        void loadDetail();
    }

}
