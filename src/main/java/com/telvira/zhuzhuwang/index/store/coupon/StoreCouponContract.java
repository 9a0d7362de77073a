/*
 * Pairs a coupon list view that can show an error info with a presenter that requests a coupon by
 * its ticket id.
 */
package com.telvira.zhuzhuwang.index.store.coupon;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;

interface StoreCouponContract
{
    interface CouponListView extends Contract.View2<CouponPresenterApi>
    {
        void showError(BasicInfo info);
    }

    interface CouponPresenterApi extends Contract.Presenter
    {
        void requestCoupons(String ticketId);
    }
}
