/*
 * Fetches the lottery info for the pay-success screen and hands it to the view's showPaySuccess on
 * the main thread.
 */
package com.telvira.zhuzhuwang.cart.pay.success;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.cart.bean.LotteryInfoBean;
import com.telvira.zhuzhuwang.index.IndexApi;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

class CartPaySuccessPresenter extends BasePresenter<CartPaySuccessContract.View2> implements CartPaySuccessContract.Presenter {

    CartPaySuccessPresenter(CartPaySuccessContract.View2 view) {
        super(view);
    }

    @Override
    public void loadDetail() {
        // Runs on the io scheduler, delivers on the main thread and stops at the view's DESTROY
        // event. Only onSuccess is overridden, so failures take ResponseObserver's default
        // handling.
        MediaTypes.create(IndexApi.class).getLotteryInfo()
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<LotteryInfoBean>(view) {

                    @Override
                    public void onSuccess(LotteryInfoBean s) {
                        view.showPaySuccess(s);
                    }

                });
    }

}
