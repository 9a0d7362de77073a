package com.telvira.zhuzhuwang.company.partner.info.store.info.member.consumption;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.company.network.ApiClient;
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.MemberApi;
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.model.OrderListResult;

import rx.Subscription;

/**
 * Keeps the store id for the list screen and loads a member's order pages from MemberApi. Success,
 * failure and error all end in view.showConsumptions, so the view has a single entry point for
 * every outcome.
 */
class ConsumptionListPresenterImpl extends BasePresenter<ConsumptionListContract.ConsumptionListView> implements ConsumptionListContract.ConsumptionListPresenter {

    private String storeId;

    ConsumptionListPresenterImpl(ConsumptionListContract.ConsumptionListView view) {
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
    public Subscription fetchConsumptions(String userId, int currentPage) {
        // The request is bound to end at the view's DESTROY event. It runs on an IO thread and
        // delivers callbacks on the main thread, where the view's updates are made. The returned
        // Subscription lets the adapter's task cancel it.
        return ApiClient.create(MemberApi.class).fetchMemberOrders(storeId, userId, currentPage)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<OrderListResult>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(OrderListResult result) {
                        // The full result carries both the page of records and sumMoney for the
                        // header.
                        view.showConsumptions(result);
                    }

                    @Override
                    public void onFailure(OrderListResult result) {
                        // A failure response is passed on as is, so the view treats it like any
                        // other non-null result.
                        view.showConsumptions(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null tells the view that no response arrived, so it skips the amount
                        // update.
                        view.showConsumptions(null);
                    }
                });
    }
}
