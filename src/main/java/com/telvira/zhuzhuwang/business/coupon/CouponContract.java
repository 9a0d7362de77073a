/*
 * Declares the coupon screen's contract: the presenter loads a page of coupons, or deletes or
 * grants a coupon by its id, and the view receives either a page to append or a BasicInfo that
 * describes a success or a failure.
 */
package com.telvira.zhuzhuwang.business.coupon;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.coupon.bean.CouponListBean;

import rx.Subscription;

/**
 * Description:优惠券界面逻辑接口
 */
public interface CouponContract {

    interface CouponView extends Contract.View2<CouponPresenter> {
        /**
         * Description:操作成功
         */
        void onRequestSuccess(BasicInfo basicInfo);

        /**
         * Description:填充优惠券列表数据
         */
        void appendCoupons(CouponListBean bean);

        /**
         * Description:操作失败
         */
        void onRequestFailure(BasicInfo basicInfo);
    }

    /**
     * loadCoupons returns its Subscription so the list can cancel a page load that is still in
     * flight.
     */
    interface CouponPresenter extends Contract.Presenter {
        /**
         * Description:加载优惠券列表
         */
        Subscription loadCoupons(int pageNo);

        /**
         * Description:删除优惠券
         */
        void deleteCoupon(String coupon);

        /**
         * Description:赠送优惠券
         */
        void grantCoupon(String coupon);

    }
}
