/*
 * Loads one store bill for the detail screen. The setters only store the ids, and
 * fetchProfitDetails reads them when it runs, so both setters must be called before it. The
 * request runs on the io scheduler, its results arrive on the main thread, and it is tied to the
 * view's destroy event. Every outcome is routed back to the view.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.profit.details;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.company.network.ApiClient;
import com.telvira.zhuzhuwang.company.partner.PartnerApi;
import com.telvira.zhuzhuwang.company.partner.info.store.info.profit.model.StoreProfitOrder;

import rx.Subscription;

/**
 * 营收明细 Presenter
 */
class StoreProfitDetailsPresenter extends BasePresenter<StoreProfitDetailsContract.View2> implements StoreProfitDetailsContract.Presenter {
    private String storeId;
    private String orderId;

    StoreProfitDetailsPresenter(StoreProfitDetailsContract.View2 view) {
        super(view);
    }

    @Override
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public String getStoreId() {
        return this.storeId;
    }

    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public Subscription fetchProfitDetails() {
        // Returning the Subscription lets the refresh layout cancel a request that is still
        // running.
        return ApiClient.createService(PartnerApi.class)
                .getShopBillDetail(storeId, orderId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<StoreProfitOrder>(view){
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(StoreProfitOrder order) {
                        StoreProfitDetailsPresenter.this.view.showProfitDetails(order);
                    }

                    @Override
                    public void onFailure(StoreProfitOrder order) {
                        // A failed business response still carries its status info, which is
                        // passed on so the refresh layout can show it.
                        StoreProfitDetailsPresenter.this.view.showError(order.info);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A thrown error has no response, so showError gets null and the view must
                        // accept a null status.
                        StoreProfitDetailsPresenter.this.view.showError(null);
                    }
                });
    }
}
