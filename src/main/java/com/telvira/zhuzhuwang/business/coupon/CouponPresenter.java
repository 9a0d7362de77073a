/*
 * Drives the coupon list screen: each method builds a fresh CouponApi service, runs the request on
 * the io scheduler and delivers the result to the view on the Android main thread. Paged loading
 * hands each page, or null on a thrown error, to appendCoupons and returns the Subscription so the
 * caller can cancel it. Deletion and publishing both pass the server's info to onRequestSuccess.
 */
package com.telvira.zhuzhuwang.business.coupon;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.coupon.bean.CouponListBean;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

class CouponPresenter extends BasePresenter<CouponContract.CouponView> implements CouponContract.CouponPresenter {
    CouponPresenter(CouponContract.CouponView view) {
        super(view);
    }

    @Override
    public Subscription loadCoupons(int pageNum) {
        return ApiClient.createService(CouponApi.class)
                .getTicketList(pageNum)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CouponListBean>(view) {
                    // Left empty, so completing the stream needs no action from this presenter.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onSuccess(CouponListBean couponListBean) {
                        CouponPresenter.this.view.appendCoupons(couponListBean);
                    }

                    // A failure response still goes to appendCoupons, so the view receives the
                    // bean in both cases and has to check its status itself.
                    @Override
                    public void onFailure(CouponListBean couponListBean) {
                        CouponPresenter.this.view.appendCoupons(couponListBean);
                    }

                    // A thrown error, for example a failed connection, reaches the view as null,
                    // so appendCoupons must accept a null page.
                    @Override
                    public void onError(Throwable e) {
                        CouponPresenter.this.view.appendCoupons(null);
                    }
                });
    }

    @Override
    public void deleteCoupon(String ticketId) {
        ApiClient.createService(CouponApi.class)
                .deleteTicket(ticketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    // data.info is handed on unchanged, and the view decides what to show.
                    @Override
                    public void onSuccess(BaseResponse data) {
                        CouponPresenter.this.view.onRequestSuccess(data.info);
                    }
                });
    }

    /**
     * Publishes the coupon through publishTicket. Success is reported exactly as it is for
     * deletion, so the callback alone does not tell the view which action finished.
     */
    @Override
    public void grantCoupon(String ticketId) {
        ApiClient.createService(CouponApi.class)
                .publishTicket(ticketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        CouponPresenter.this.view.onRequestSuccess(data.info);
                    }
                });
    }
}
