/*
 * Fetches one of three daily reports from DataApi and routes the outcome to the view. Each method
 * runs the same pipeline: bound to the view until its DESTROY event, subscribed on the io
 * scheduler and observed on the main thread. Success goes to showChart, a server failure to
 * showList with the response's info, and an error to showList with null. The Subscription is not
 * returned, so callers cannot cancel a request.
 */
package com.telvira.zhuzhuwang.business.data.list;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.data.list.model.BillListResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class DataListPresenter extends BasePresenter<DataListContract.View2> implements DataListContract.Presenter {

    DataListPresenter(DataListContract.View2 view) {
        super(view);
    }

    @Override
    public void fetchUserCount(String startDate, String endDate) {
        ApiClient.createService(DataApi.class)
                .getUserCount(startDate, endDate)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BillListResponse>(view) {
                    // The start and finish hooks are overridden empty, so the observer does
                    // nothing extra around the request.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(BillListResponse response) {
                        DataListPresenter.this.view.showChart(response);
                    }

                    @Override
                    public void onFailure(BillListResponse response) {
                        // Assumes a failure still delivers a non-null response; only its info
                        // reaches the view, so the chart is left as it was.
                        DataListPresenter.this.view.showList(response.info);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error carries no response, so showList receives null info.
                        DataListPresenter.this.view.showList(null);
                    }
                });
    }

    @Override
    public void fetchBillMoney(String startDate, String endDate) {
        // Uses the same pipeline as fetchUserCount, against the daily bill money endpoint.
        ApiClient.createService(DataApi.class)
                .getBillMoney(startDate, endDate)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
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
                        // The response goes straight to showChart, which ends the refresh and
                        // draws the items if there are any.
                        DataListPresenter.this.view.showChart(response);
                    }

                    @Override
                    public void onFailure(BillListResponse response) {
                        DataListPresenter.this.view.showList(response.info);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        DataListPresenter.this.view.showList(null);
                    }
                });
    }

    @Override
    public void fetchIncome(String startDate, String endDate) {
        // Uses the same pipeline again, against the daily income endpoint; any change to result
        // handling must be made in all three methods to keep the tabs consistent.
        ApiClient.createService(DataApi.class)
                .getIncome(startDate, endDate)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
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
                        DataListPresenter.this.view.showChart(response);
                    }

                    @Override
                    public void onFailure(BillListResponse response) {
                        DataListPresenter.this.view.showList(response.info);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        DataListPresenter.this.view.showList(null);
                    }
                });
    }
}
