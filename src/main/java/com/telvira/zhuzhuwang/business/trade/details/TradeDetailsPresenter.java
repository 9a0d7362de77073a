/*
 * Fetches one order through TradeApi and routes the outcome to the view. The request runs on an io
 * thread and its results arrive on the main thread. The stream is bound, through the view's
 * bindUntilEvent, to its DESTROY event. A success shows the order, while a failed response or a
 * thrown error is shown as an error.
 */
package com.telvira.zhuzhuwang.business.trade.details;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.trade.TradeApi;
import com.telvira.zhuzhuwang.business.trade.bill.TradeOrder;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * MVP的Presenter层
 */
class TradeDetailsPresenter extends BasePresenter<TradeDetailsContract.View2>
        implements TradeDetailsContract.Presenter {

    TradeDetailsPresenter(TradeDetailsContract.View2 view) {
        super(view);
    }

    @Override
    public void loadOrder(String orderId) {
        // A service is created on each call rather than kept in a field.
        TradeApi tradeApi = ApiClient.createService(TradeApi.class);

        tradeApi.fetchOrderDetail(orderId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<TradeOrder>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(TradeOrder data) {
                        view.showOrder(data);
                    }

                    @Override
                    public void onFailure(TradeOrder data) {
                        // A response that arrives but is not a success still carries info, and
                        // that info becomes the error shown.
                        view.showError(data.info);
                    }

                    @Override
                    public void onError(Throwable exception) {
                        // A thrown exception has no response info, so the view gets null.
                        view.showError(null);
                    }
                });
    }
}
