/*
 * Fetches one page of bills per call from StoreService: the first tab uses getBillList and the
 * second uses getAgentBillList, each with the store id, filter date and page number. Each request
 * runs on the io scheduler, delivers on the Android main thread and is bound to the view's DESTROY
 * event. Success, failure and error all reach the view, and an error passes null. The returned
 * Subscription lets the caller cancel the request.
 */
package com.telvira.zhuzhuwang.partner.store.order;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.partner.network.ServiceManager;
import com.telvira.zhuzhuwang.partner.store.StoreService;
import com.telvira.zhuzhuwang.partner.store.bean.BillListResponse;

import rx.Subscription;

class OrderListPresenter extends BasePresenter<OrderContract.View2> implements OrderContract.Presenter {

    OrderListPresenter(OrderContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription fetchFirstTabOrders(String storeId, String filterDate, int page) {
        return ServiceManager.createService(StoreService.class)
                .getBillList(storeId, filterDate, page)
                .compose(view.<BillListResponse>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BillListResponse>(view) {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(BillListResponse response) {
                        // Both onSuccess and onFailure pass the response on unchanged, leaving the
                        // fragment to decide through info.isSuccess what to show.
                        view.showRefreshResult(response);
                    }

                    @Override
                    public void onFailure(BillListResponse response) {
                        view.showRefreshResult(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null stands for a thrown error; the fragment treats it as a failure and
                        // still hands it to the adapter.
                        view.showRefreshResult(null);
                    }
                });
    }

    @Override
    public Subscription fetchSecondTabOrders(String storeId, String filterDate, int page) {
        return ServiceManager.createService(StoreService.class)
                .getAgentBillList(storeId, filterDate, page)
                .compose(view.<BillListResponse>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BillListResponse>(view) {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(BillListResponse response) {
                        // Second-tab results go to showLoadMoreResult, which the fragment handles
                        // the same way as showRefreshResult.
                        view.showLoadMoreResult(response);
                    }

                    @Override
                    public void onFailure(BillListResponse response) {
                        view.showLoadMoreResult(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showLoadMoreResult(null);
                    }
                });
    }
}
