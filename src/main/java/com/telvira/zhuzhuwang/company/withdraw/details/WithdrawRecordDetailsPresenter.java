/*
 * Loads one withdraw record by id from WithdrawApi and hands the result to the details view. The
 * request runs on the io scheduler, its callbacks run on the main thread, and the subscription
 * ends at the view's DESTROY event. A successful reply goes to showRecord, a failed reply passes
 * its info to showError, and an exception passes null.
 */
package com.telvira.zhuzhuwang.company.withdraw.details;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.company.network.ApiClient;
import com.telvira.zhuzhuwang.company.withdraw.WithdrawApi;
import com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawRecord;

class WithdrawRecordDetailsPresenter extends BasePresenter<WithdrawRecordDetailsContract.View2>
        implements WithdrawRecordDetailsContract.Presenter {

    WithdrawRecordDetailsPresenter(WithdrawRecordDetailsContract.View2 view) {
        super(view);
    }

    @Override
    public void loadRecord(String recordId) {
        ApiClient.createService(WithdrawApi.class)
                .getRecordDetail(recordId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<WithdrawRecord>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(WithdrawRecord data) {
                        view.showRecord(data);
                    }

                    @Override
                    public void onFailure(WithdrawRecord data) {
                        // A failed reply still carries info, which the view uses to end its
                        // refresh.
                        view.showError(data.info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception carries no BasicInfo, so null is passed and the view ends
                        // the refresh without one.
                        view.showError(null);
                    }
                });
    }
}
