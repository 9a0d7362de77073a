/*
 * Pairs the coupon record screen with its presenter: the view receives each loaded page, and the
 * presenter returns the request's Subscription so the caller can cancel it.
 */
package com.telvira.zhuzhuwang.business.coupon.record;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.coupon.bean.CouponCustomerListBean;

import rx.Subscription;

public interface CouponRecordContract {
    interface View2 extends Contract.View2<Presenter> {
        void showRecords(CouponCustomerListBean records);
    }

    interface Presenter extends Contract.Presenter {
        Subscription fetchRecords(String couponId, int page);
    }
}
