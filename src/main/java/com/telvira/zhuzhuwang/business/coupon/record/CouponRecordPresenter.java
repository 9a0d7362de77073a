/*
 * Loads one page of coupon recipients from CouponApi and hands every outcome to the view's
 * showRecords. The request is bound to the view until its DESTROY event, runs on the io scheduler
 * and delivers on the main thread. The returned Subscription lets the caller cancel it.
 */
package com.telvira.zhuzhuwang.business.coupon.record;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.coupon.CouponApi;
import com.telvira.zhuzhuwang.business.coupon.bean.CouponCustomerListBean;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class CouponRecordPresenter extends BasePresenter<CouponRecordContract.View2> implements CouponRecordContract.Presenter {
    CouponRecordPresenter(CouponRecordContract.View2 view) {
        super(view);
    }

    @Override public Subscription fetchRecords(String couponId, int page) {
        return ApiClient.createService(CouponApi.class)
                .getTicketCustList(couponId, page)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CouponCustomerListBean>(view) {
                    // Overridden empty, so nothing extra happens when the request starts.
                    @Override public void onStart() {

                    }

                    @Override public void onSuccess(CouponCustomerListBean couponCustomerListBean) {
                        CouponRecordPresenter.this.view.showRecords(couponCustomerListBean);
                    }

                    // A server failure passes its response to showRecords the same way success
                    // does.
                    @Override public void onFailure(CouponCustomerListBean couponCustomerListBean) {
                        CouponRecordPresenter.this.view.showRecords(couponCustomerListBean);
                    }

                    @Override public void onError(Throwable throwable) {
                        // A thrown error carries no bean, so the view receives null.
                        CouponRecordPresenter.this.view.showRecords(null);
                    }
                });
    }
}
