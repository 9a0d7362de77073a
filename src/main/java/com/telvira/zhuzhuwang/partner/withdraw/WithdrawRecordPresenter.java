/*
 * Fetches one page of withdrawal records for the list screen. The request runs on the io
 * scheduler, is observed on the main thread and is bound to the view until DESTROY. The
 * Subscription is returned so the caller can cancel it. Every outcome reaches the view through
 * showList: the parsed list on success or failure, and null on an exception.
 */
package com.telvira.zhuzhuwang.partner.withdraw;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.partner.network.ServiceManager;
import com.telvira.zhuzhuwang.partner.withdraw.data.WithdrawRecordList;

import rx.Subscription;

/**
 * 提现记录 P
 */
class WithdrawRecordPresenter extends BasePresenter<WithdrawRecordContract.WithdrawRecordView>
        implements WithdrawRecordContract.WithdrawRecordModel {

    WithdrawRecordPresenter(WithdrawRecordContract.WithdrawRecordView view) {
        super(view);
    }

    @Override
    public Subscription loadPage(int page) {
        final WithdrawApi service = ServiceManager.createService(WithdrawApi.class);
        // The page number is sent as the pageNum form field of getWithdrawPartnerList.action.
        return service.fetchWithdrawList(page)
                .compose(view.<WithdrawRecordList>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<WithdrawRecordList>(view) {
                    @Override
                    public void onStart() {}

                    @Override
                    public void onFinish() {}

                    @Override
                    public void onSuccess(WithdrawRecordList data) {
                        WithdrawRecordPresenter.this.view.showList(data);
                    }

                    @Override
                    public void onFailure(WithdrawRecordList data) {
                        // A failed response takes the same path as success, so the view gets the
                        // response body either way.
                        WithdrawRecordPresenter.this.view.showList(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        WithdrawRecordPresenter.this.view.showList(null);
                    }
                });
    }

}
