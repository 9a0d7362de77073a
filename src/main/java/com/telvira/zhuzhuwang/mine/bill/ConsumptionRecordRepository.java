/*
 * Fetches one page of bill records for a month through MineApi and reports the outcome to the
 * view's showRecords: the returned data on success or failure, and null on error.
 */
package com.telvira.zhuzhuwang.mine.bill;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.bean.BillSummary;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class ConsumptionRecordRepository
        extends BasePresenter<ConsumptionRecordContract.ConsumptionRecordView>
        implements ConsumptionRecordContract.ConsumptionRecordDataSource {

    ConsumptionRecordRepository(ConsumptionRecordContract.ConsumptionRecordView view) {
        super(view);
    }

    /**
     * The request runs on an IO thread, its result is delivered on the main thread and is bound to
     * the view's lifecycle up to DESTROY; the returned Subscription is what the adapter's onCancel
     * unsubscribes.
     */
    @Override public Subscription fetchRecords(String date, int pageNum) {
        return MediaTypes.create(MineApi.class)
                .getBillCustList(date, pageNum)
                .compose(view.<BillSummary>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BillSummary>(view) {

                    @Override public void onStart() {

                    }

                    @Override public void onFinish() {

                    }

                    @Override public void onSuccess(BillSummary data) {
                        view.showRecords(data);
                    }

                    @Override
                    public void onFailure(BillSummary data) {
                        view.showRecords(data);
                    }

                    @Override
                    public void onError(Throwable tr) {
                        // An error carries no summary, so the view receives null and keeps its
                        // previous amount.
                        view.showRecords(null);
                    }
                });
    }
}
