/*
 * Pairs the add-coupon screen with its presenter. The view collects and checks the form and calls
 * saveCoupon, and the presenter reports a successful save back through onSaveSuccess.
 */
package com.telvira.zhuzhuwang.business.coupon.add;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.network.BaseResponse;

interface AddCouponContract {
    interface Presenter extends Contract.Presenter {
        void saveCoupon(String ticketId, String title,
                        String sumMoney, String minUseMoney,
                        String beginTime, String endTime,
                        String quantity, String remark);
    }

    interface View2 extends Contract.View2<Presenter> {
        void onSaveSuccess(BaseResponse data);
    }
}
