/*
 * Sends a coupon request for a ticket id through ShopApi's drawTicket and routes the reply back to
 * the coupon list view. The call is bound to end at the view's DESTROY lifecycle event, runs on
 * the io scheduler and is observed on the Android main thread.
 */
package com.telvira.zhuzhuwang.index.store.coupon;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.index.store.ShopApi;

class StoreCouponPresenter
        extends BasePresenter<StoreCouponContract.CouponListView>
        implements StoreCouponContract.CouponPresenterApi
{
    StoreCouponPresenter(StoreCouponContract.CouponListView view)
    { super(view); }

    @Override
    public void requestCoupons(String ticketId)
    {
        MediaTypes.create(ShopApi.class).
                drawTicket(ticketId).
                compose(view.<BaseResponse>bindUntilEvent(LifecycleEvent.DESTROY)).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ResponseObserver<BaseResponse>(view)
                {
                    @Override
                    public void onSuccess(BaseResponse info) { view.showError(info.info); }
                });
    }
}
