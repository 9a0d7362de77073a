package com.telvira.zhuzhuwang.company.partner.info.store.info.member.consumption.details;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.company.network.ApiClient;
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.MemberApi;
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.model.OrderBill;

import rx.Subscription;

/**
 * Holds the store and consumption ids for the details screen and loads one bill from MemberApi.
 * Both ids must be set before loadDetail runs, because the request reads them when it is built.
 * Each outcome ends in exactly one view call: a success shows the bill, and a failure or error
 * shows an error status.
 */
class ConsumptionDetailsPresenterImpl extends BasePresenter<ConsumptionDetailsContract.ConsumptionDetailsView> implements ConsumptionDetailsContract.ConsumptionDetailsPresenter {

    private String storeId;
    private String consumptionId;

    ConsumptionDetailsPresenterImpl(ConsumptionDetailsContract.ConsumptionDetailsView view) {
        super(view);
    }

    @Override
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public String getStoreId() {
        return storeId;
    }

    @Override
    public void setConsumptionId(String consumptionId) {
        this.consumptionId = consumptionId;
    }

    @Override
    public Subscription loadDetail() {
        // The request runs on an IO thread and calls back on the main thread. The returned
        // Subscription is what the refresh layout's onCancel unsubscribes.
        return ApiClient.create(MemberApi.class).fetchBillInfo(this.storeId, consumptionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<OrderBill>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(OrderBill orderBill) {
                        view.showDetail(orderBill);
                    }

                    @Override
                    public void onFailure(OrderBill orderBill) {
                        // Only the response's info is forwarded, and the rest of the bill is not
                        // shown.
                        view.showError(orderBill.info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No response exists here, so null is passed as the error info.
                        view.showError(null);
                    }
                });
    }
}
