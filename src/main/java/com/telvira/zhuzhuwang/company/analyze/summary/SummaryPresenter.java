/*
 * Fetches one page of partner rebate groups for the cached user's company and the given month, and
 * passes each outcome to the view's showData. The request subscribes on the io scheduler, delivers
 * on the Android main thread and is bound to the view's DESTROY lifecycle event. The returned
 * Subscription lets the fragment cancel it.
 */
package com.telvira.zhuzhuwang.company.analyze.summary;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.company.analyze.RebateApi;
import com.telvira.zhuzhuwang.company.analyze.model.PartnerRebateResult;
import com.telvira.zhuzhuwang.company.network.ApiClient;

import rx.Subscription;

class SummaryPresenter extends BasePresenter<SummaryContract.View2> implements SummaryContract.Model {
    private static final String companyType = "COMP";

    SummaryPresenter(SummaryContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription loadData(String date, int page) {
        UserBean user = UserBean.loadFromCache();
        // With no cached user or company, an empty company id is sent rather than failing here.
        String companyId = user == null || user.company == null ? "" : user.company.companyId;
        return ApiClient.createService(RebateApi.class)
                .getPartnerGroups(companyType, companyId, date, page)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<PartnerRebateResult>(view) {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(PartnerRebateResult data) {
                        SummaryPresenter.this.view.showData(data);
                    }

                    
                    public void onResult(PartnerRebateResult data) {
                        // Forwards exactly as onSuccess does, so either callback ends in showData.
                        SummaryPresenter.this.view.showData(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request still reaches the view, as null, so showData must
                        // accept a null result.
                        SummaryPresenter.this.view.showData(null);
                    }
                });
    }
}
