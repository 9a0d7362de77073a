/*
 * Loads one page of withdrawal records and delivers it to the view on the main thread. The request
 * runs on the io scheduler and is bound to stop when the view is destroyed. Success, failure and
 * error each end in showRecords, so every load not cut off by destruction reports back to the
 * list.
 */
package com.telvira.zhuzhuwang.company.withdraw;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.company.network.ApiClient;
import com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawRecordPage;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class WithdrawRecordPresenter extends BasePresenter<WithdrawRecordContract.View2> implements WithdrawRecordContract.Presenter {

    WithdrawRecordPresenter(WithdrawRecordContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription loadRecordPage(int pageNum) {
        return ApiClient.createService(WithdrawApi.class)
                .getRecordPage(pageNum)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<WithdrawRecordPage>(view) {
                    @Override
                    public void onStart() {}

                    @Override
                    public void onFinish() {}

                    @Override
                    public void onSuccess(WithdrawRecordPage data) {
                        WithdrawRecordPresenter.this.view.showRecords(data);
                    }

                    @Override
                    public void onFailure(WithdrawRecordPage data) {
                        // A failure still passes the received page object on unchanged.
                        WithdrawRecordPresenter.this.view.showRecords(data);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // An error carries no page, so null is sent and the view must accept it.
                        WithdrawRecordPresenter.this.view.showRecords(null);
                    }
                });
    }
}
