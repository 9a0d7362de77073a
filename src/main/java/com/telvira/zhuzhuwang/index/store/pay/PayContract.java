/*
 * Declares the pay screen's view and presenter: the presenter loads the bill amount with payment
 * types and creates orders for the different payment channels, and the view receives each result
 * through its matching show or start method.
 */
package com.telvira.zhuzhuwang.index.store.pay;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.index.bean.CouponOrderBean;
import com.telvira.zhuzhuwang.index.bean.WxPayBean;
import com.telvira.zhuzhuwang.widget.bean.SYXUnionPayInfoBean;

interface PayContract {

    interface PayView extends Contract.View2<PayPresenter> {

        /**
         * Receives null when the request failed with an error rather than a failure response.
         */
        void showFailure(BasicInfo basic);

        /**
         * Gets the bill bean with the payment-type list attached as rateList.
         */
        void showPayInfo(CouponOrderBean orderBean);

        void showOrderDetail(WxPayBean data);

        void showOrder(WxPayBean order);

        /**
         * Takes the order string returned by confirmPay.
         */
        void startAlipay(String orderInfo);

        void showUnionPayInfo(SYXUnionPayInfoBean unionPayInfoBean);
    }

    interface PayPresenter extends Contract.Presenter {

        void loadPayInfo(String billId, String userId, String payMoney);
        /**
         * Result goes to showUnionPayInfo.
         */
        void loadUnionPayInfo(String billId,String userId,String amount, String payType);
        void confirmPay(String billId, String userId, String content, String payType);
        /**
         * Result goes to showOrder, while loadOrderDetail's result goes to showOrderDetail.
         */
        void loadOrder(String billId, String userId, String payMoney, String payType);
        void loadOrderDetail(
                String billId, String userId, String payMoney, String type
        );
    }
}
