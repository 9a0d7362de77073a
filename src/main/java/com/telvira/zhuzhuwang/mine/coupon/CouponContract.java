/*
 * Pairs a presenter, which fetches one coupon page by type and returns its Subscription, with a
 * view that receives the page.
 */
package com.telvira.zhuzhuwang.mine.coupon;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.mine.bean.CouponPage;

import rx.Subscription;

public interface CouponContract {

    interface CouponPresenterContract extends Contract.Presenter {
        Subscription fetchCoupons(int type, int page);
    }

    interface CouponViewContract extends Contract.View2<CouponPresenterContract> {
        void showCoupons(CouponPage page);
    }
}
