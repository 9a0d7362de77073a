/*
 * Queries one page of a partner's rebate summary. Each request sends the fixed type PARTNER, runs
 * on the io scheduler, delivers on the main thread and is tied to the view's destroy event.
 * Success, failure and thrown errors all go to showOrderList, errors as null, so the view alone
 * decides how each result is shown.
 */
package com.telvira.zhuzhuwang.company.partner.order;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.company.network.ApiClient;
import com.telvira.zhuzhuwang.company.partner.PartnerApi;
import com.telvira.zhuzhuwang.company.partner.bean.RebateListBean;

import rx.Subscription;

class OrderListPresenter extends BasePresenter<OrderListContract.View2> implements OrderListContract.Presenter {
    private static final String partnerType = "PARTNER";

    OrderListPresenter(OrderListContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription queryPartnerOrders(String partnerId, String partnerName, int pageNum){
        // Returning the Subscription lets the adapter's refresh task cancel a request that is
        // still running.
        return ApiClient.createService(PartnerApi.class)
                .getRebateSummary(partnerType, partnerId, partnerName, pageNum)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RebateListBean>(view){
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(RebateListBean result) {
                        OrderListPresenter.this.view.showOrderList(result);
                    }

                    @Override
                    public void onFailure(RebateListBean result) {
                        OrderListPresenter.this.view.showOrderList(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A thrown error leaves no response to pass, so null is sent and the view
                        // must handle it.
                        OrderListPresenter.this.view.showOrderList(null);
                    }
                });
    }
}
