package com.telvira.zhuzhuwang.mine.order.detail;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.index.bean.WxPayBean;
import com.telvira.zhuzhuwang.mine.bean.OrderDetailBean;
import com.telvira.zhuzhuwang.widget.bean.SYXUnionPayInfoBean;

import rx.Subscription;

/**
 * MVP的契约
 */
interface OrderDetailContract {
    /**
     * MVP的Presenter
     */
    interface OrderDetailPresenter extends Contract.Presenter {
        /**
         * 取消订单
         *
         * @param orderId the order id
         */
        void cancelOrder(String orderId);

        /**
         * 加载订单详情
         *
         * @param orderId the order id
         */
        Subscription cancelOrder2(String orderId);

        /**
         * 收货确认
         *
         * @param orderId the order id
         */
        void confirmReceipt(String orderId);

        /**
         * 使用支付宝的方式支付
         *  @param order    the order
         * @param couponId the coupon id
         * @param payFlag the payFlag
         *
         */
        void payWithAlipay(OrderDetailBean order, String couponId, String payFlag);

        /**
         * 使用微信方式支付
         *  @param order    the order
         * @param couponId the coupon id
         * @param payFlag the payFlag
         *
         */
        void payWithWechat(OrderDetailBean order, String couponId, String payFlag);

        /**
         * Union pay.
         *  @param order    the order
         * @param couponId the coupon id
         * @param payFlag the payFlag
         *
         */
       void payWithUnion(OrderDetailBean order, String couponId, String payFlag);

        /**
         * Balance payment. It takes the same arguments as the other pay methods: the order, its
         * coupon id (the order's ticketId) and the selected pay type's code.
         */
        void payWithBalance(OrderDetailBean order, String couponId, String payFlag);
    }


    /**
     * MVP的View
     */
    interface OrderDetailView extends Contract.View2<OrderDetailPresenter> {
        /**
         * Show the order's detail.
         *
         * @param order the order
         */
        void showOrder(OrderDetailBean order);

        /**
         * Show loading error.
         */
        void showLoadingError();

        /**
         * Called after a request that changes the order succeeds. The view shows data.name, then
         * closes with RESULT_OK.
         */
        void onRefreshSuccess(BasicInfo data);

        /**
         * Same handling as onRefreshSuccess: data.name is shown and the screen closes with
         * RESULT_OK.
         */
        void onActionSuccess(BasicInfo data);

        /**
         * 显示支付宝的支付信息
         *
         * @param alipayInfo the alipay info
         */
        void onAlipayInfo(String alipayInfo);

        /**
         * 显示微信的支付信息
         *
         * @param wechatPayInfo the wechatPayInfo
         */
        void onWechatPayInfo(WxPayBean wechatPayInfo);

        /**
         * On wechat pay retry.
         *
         * @param payInfo the wxPayBean
         */
        void onWechatPayRetry(WxPayBean payInfo);

        /**
         * 显示联动的支付信息
         *
         * @param payInfo the pay info
         */
        void onUnionPayInfo(SYXUnionPayInfoBean payInfo);
    }
}
