/*
 * Loads one consumption record from the remote API and routes the outcome to the view. The request
 * runs on an IO thread, its results arrive on the main thread, and delivery stops once the view
 * reaches its destroy event. Success goes to showDetail, while a failure reply or a thrown error
 * goes to showError.
 */
package com.telvira.zhuzhuwang.mine.bill.details;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.bean.OrderPayInfo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class ConsumptionRecordDetailsPresenter extends BasePresenter<ConsumptionRecordContract.ConsumptionRecordView> implements ConsumptionRecordContract.ConsumptionRecordPresenter{
    ConsumptionRecordDetailsPresenter(ConsumptionRecordContract.ConsumptionRecordView view) {
        super(view);
    }

    @Override
    public void loadDetail(String consumeId) {
        MineApi mineApi=MediaTypes.create(MineApi.class);
        // Binding to the DESTROY lifecycle event ends the subscription with the screen, so no
        // callback reaches a destroyed view. Observing on the main thread lets the callbacks
        // update views directly.
        mineApi.getCustBill(consumeId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<OrderPayInfo
                        >(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(OrderPayInfo bean) {
                        view.showDetail(bean);
                    }

                    // A server reply with a failure status still carries info, which goes to
                    // the view.
                    @Override
                    public void onFailure(OrderPayInfo data) {
                        view.showError(data.info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception carries no server info, so null is passed and the view ends
                        // its refresh without it.
                        view.showError(null);
                    }
                });
    }
}
