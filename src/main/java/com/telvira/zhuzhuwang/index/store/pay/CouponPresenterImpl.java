/*
 * Loads a shop's active coupons through ShopApi.getActiveTickets on an IO thread and hands the
 * result to the view's showCoupons on the main thread. The request is bound to the view's DESTROY
 * event, and its Subscription is returned so the caller can also cancel it.
 */
package com.telvira.zhuzhuwang.index.store.pay;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.index.bean.CouponResultBean;
import com.telvira.zhuzhuwang.index.store.ShopApi;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class CouponPresenterImpl extends BasePresenter<StorePayContract.View2> implements StorePayContract.Presenter {

    CouponPresenterImpl(StorePayContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription createOrder(String shopId) {
        return MediaTypes.create(ShopApi.class)
                .getActiveTickets(shopId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CouponResultBean>(view) {
                    // Only onNext is overridden, so failures and errors take ResponseObserver's
                    // default handling for this view.
                    @Override
                    public void onNext(CouponResultBean coupons) {
                        view.showCoupons(coupons);
                    }
                });
    }

}
