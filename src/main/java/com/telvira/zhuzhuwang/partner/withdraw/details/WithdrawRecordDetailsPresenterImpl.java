/*
 * Fetches one withdrawal record by id and reports back to the view, as the record on success or as
 * an error status otherwise.
 */
package com.telvira.zhuzhuwang.partner.withdraw.details;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.partner.network.ServiceManager;
import com.telvira.zhuzhuwang.partner.withdraw.WithdrawApi;
import com.telvira.zhuzhuwang.partner.withdraw.data.WithdrawRecord;

class WithdrawRecordDetailsPresenterImpl extends BasePresenter<WithdrawRecordDetailsContract
        .WithdrawRecordDetailsView> implements WithdrawRecordDetailsContract
        .WithdrawRecordDetailsPresenter {

    WithdrawRecordDetailsPresenterImpl(WithdrawRecordDetailsContract.WithdrawRecordDetailsView view) {
        super(view);
    }

    @Override
    public void loadRecord(String recordId) {
        // The request is tied to the view until its DESTROY event and runs on an IO thread, while
        // its callbacks arrive on the main thread, where the view is updated.
        ServiceManager.createService(WithdrawApi.class).fetchWithdrawDetail(recordId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<WithdrawRecord>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(WithdrawRecord info) {
                        view.showRecord(info);
                    }

                    @Override
                    public void onFailure(WithdrawRecord info) {
                        // onFailure still hands over a response; its status, not the record, is
                        // passed on to end the refresh.
                        view.showError(info.info);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A thrown error has no response, so null is passed and the view ends the
                        // refresh without a status.
                        view.showError(null);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
    
}
