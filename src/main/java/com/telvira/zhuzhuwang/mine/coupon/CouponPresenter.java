/*
 * Fetches one page of coupons of a given type and hands every outcome back to the coupon view
 * through showCoupons. The MineApi request is bound to the view's DESTROY event, runs on the io
 * scheduler and reports on the Android main thread. The returned Subscription lets CouponFragment
 * cancel the request.
 */
package com.telvira.zhuzhuwang.mine.coupon;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.bean.CouponPage;
import com.telvira.zhuzhuwang.mine.coupon.CouponContract.CouponPresenterContract;
import com.telvira.zhuzhuwang.mine.coupon.CouponContract.CouponViewContract;

import rx.Subscription;

public class CouponPresenter extends BasePresenter<CouponViewContract> implements CouponPresenterContract {

    public CouponPresenter(CouponViewContract view) {
        super(view);
    }

    @Override
    public Subscription fetchCoupons(int type, int page) {
        // type is one of the CouponAdapter TYPE_ values and page is the adapter's current page;
        // both are passed straight to getTicketList.
        return MediaTypes.create(MineApi.class)
                .getTicketList(type, page)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CouponPage>(view) {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(CouponPage couponPage) {
                        CouponPresenter.this.view.showCoupons(couponPage);
                    }

                    // A failure still forwards its page and an error sends null, so showCoupons
                    // and CouponAdapter.updateData must cope with both.
                    @Override
                    public void onFailure(CouponPage couponPage) {
                        CouponPresenter.this.view.showCoupons(couponPage);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        CouponPresenter.this.view.showCoupons(null);
                    }
                });
    }
}
