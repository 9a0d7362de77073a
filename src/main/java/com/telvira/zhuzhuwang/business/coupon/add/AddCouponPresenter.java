/*
 * Sends the add or edit form to saveTicket on the io scheduler and hands the response to the view
 * on the main thread. Only the success path is handled here; other outcomes are left to
 * ResponseObserver, which receives the view.
 */
package com.telvira.zhuzhuwang.business.coupon.add;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.coupon.CouponApi;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;


class AddCouponPresenter extends BasePresenter<AddCouponContract.View2> implements AddCouponContract.Presenter {
    AddCouponPresenter(AddCouponContract.View2 view) {
        super(view);
    }

    @Override
    public void saveCoupon(String ticketId, String title, String sumMoney, String minUseMoney,
                           String beginTime, String endTime, String quantity, String remark) {
        ApiClient.createService(CouponApi.class)
                .saveTicket(ticketId, title, sumMoney, minUseMoney, beginTime, endTime, quantity, remark)
                .compose(view.<BaseResponse>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        AddCouponPresenter.this.view.onSaveSuccess(data);
                    }
                });
    }
}
