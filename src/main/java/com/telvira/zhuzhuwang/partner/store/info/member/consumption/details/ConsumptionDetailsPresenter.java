/*
 * Loads one consumption record by store id and consumption id and reports the result to the view.
 * The request runs on the io scheduler and its callbacks on the main thread. A success goes to
 * showDetail, a failed response goes to showError with its info, and a thrown error goes to
 * showError with null.
 */
package com.telvira.zhuzhuwang.partner.store.info.member.consumption.details;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.partner.network.ServiceManager;
import com.telvira.zhuzhuwang.partner.store.info.member.MemberApi;
import com.telvira.zhuzhuwang.partner.store.info.member.model.ConsumptionDetail;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class ConsumptionDetailsPresenter extends BasePresenter<ConsumptionDetailsContract.View2> implements ConsumptionDetailsContract.Presenter {
    private String storeId;
    /**
     * Both ids are set by the activity before the first loadDetail and stay null until then.
     */
    private String consumptionId;

    ConsumptionDetailsPresenter(ConsumptionDetailsContract.View2 view) {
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
        // Calls createService and starts a new request each time the refresh layout asks for one.
        return ServiceManager.createService(MemberApi.class).getShopBillInfo(storeId, consumptionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ConsumptionDetail>(view) {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(ConsumptionDetail detail) {
                        view.showDetail(detail);
                    }

                    @Override
                    public void onFailure(ConsumptionDetail detail) {
                        // A failed response carries its own info, which the view passes to
                        // finishRefresh.
                        view.showError(detail.info);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.showError(null);
                    }
                });
    }
}
