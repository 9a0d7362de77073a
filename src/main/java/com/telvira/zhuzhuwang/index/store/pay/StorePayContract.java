/*
 * Pairs the store payment screen with its presenter: the view shows a CouponResultBean of usable
 * coupons, and the presenter's createOrder requests them for a store id and returns an rx
 * Subscription.
 */
package com.telvira.zhuzhuwang.index.store.pay;

import rx.Subscription;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.index.bean.CouponResultBean;

/**
 * 门店支付契约
 */
public interface StorePayContract {
    interface View2 extends Contract.View2<Presenter> {
        /**
         * 可用优惠券
         */
        void showCoupons(CouponResultBean data);
    }

    interface Presenter extends Contract.Presenter {
        /**
         * 请求可用优惠券
         */
        Subscription createOrder(String storeId);
    }
}
