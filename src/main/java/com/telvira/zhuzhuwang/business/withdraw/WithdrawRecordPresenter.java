/*
 * Loads one page of withdrawal records and hands it to the view. The call runs on an io thread and
 * delivers on the main thread. It is bound to the view's DESTROY event. The returned Subscription
 * lets the caller cancel the request.
 */
package com.telvira.zhuzhuwang.business.withdraw;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.withdraw.model.WithdrawRecordList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 提现列表Presenter
 */
class WithdrawRecordPresenter extends BasePresenter<WithdrawContract.View2>
        implements WithdrawContract.Presenter {

    WithdrawRecordPresenter(WithdrawContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription loadRecords(int page) {
        // A new service instance is built for every page requested.
        WithdrawApi api = ApiClient.createService(WithdrawApi.class);

        return api.fetchRecords(page)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<WithdrawRecordList>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(WithdrawRecordList data) {
                        view.showRecords(data);
                    }

                    @Override
                    public void onFailure(WithdrawRecordList data) {
                        // A response that is not a success is passed on too, so the view receives
                        // its data the same way as a success.
                        view.showRecords(data);
                    }

                    @Override
                    public void onError(Throwable exception) {
                        // On a thrown error the view receives null and must handle it.
                        view.showRecords(null);
                    }
                });
    }
}
