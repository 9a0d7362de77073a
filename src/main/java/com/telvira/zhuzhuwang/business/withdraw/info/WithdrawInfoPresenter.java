/*
 * Fetches a single withdrawal record by id and hands the outcome to the view. The request runs on
 * the io scheduler and its callbacks arrive on the Android main thread. It is bound until the
 * view's DESTROY event, so a screen that has been destroyed gets no callbacks.
 */
package com.telvira.zhuzhuwang.business.withdraw.info;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.withdraw.WithdrawApi;
import com.telvira.zhuzhuwang.business.withdraw.model.WithdrawRecord;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class WithdrawInfoPresenter extends BasePresenter<WithdrawInfoContract.View2> implements WithdrawInfoContract.Presenter {

    WithdrawInfoPresenter(WithdrawInfoContract.View2 view) {
        super(view);
    }

    @Override
    public void loadRecord(String recordId) {
        // The compose call comes before subscribeOn and observeOn, so the lifecycle binding wraps
        // the raw request and then the thread switches apply to the whole chain.
        ApiClient.createService(WithdrawApi.class)
                .fetchRecordInfo(recordId)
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
                    public void onSuccess(WithdrawRecord response) {
                        view.showRecord(response);
                    }

                    @Override
                    public void onFailure(WithdrawRecord response) {
                        // A response that arrived but reports failure passes its own info, so the
                        // refresh layout can show the server's status.
                        view.showError(response.info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors carry no response, so null is passed as the
                        // info.
                        view.showError(null);
                    }

                });
    }

}
