/*
 * Loads rebate pages for the cached company and sends every outcome back to the view's
 * showRebates. The request runs on an IO thread, is delivered on the main thread and is bound to
 * the view's DESTROY event. The returned Subscription lets the fragment cancel a load when its tab
 * is hidden.
 */
package com.telvira.zhuzhuwang.company.profit;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.company.network.ApiClient;
import com.telvira.zhuzhuwang.company.profit.bill.BillSummary;

import rx.Subscription;

class ProfitListPresenter extends BasePresenter<ProfitContract.ProfitView> implements ProfitContract.ProfitPresenter {

    ProfitListPresenter(ProfitContract.ProfitView view) {
        super(view);
    }

    @Override
    public Subscription loadRebates(int statusType, int currentPage) {
        // With no cached user, the company id is null and the request is still sent.
        UserBean userBean = UserBean.loadFromCache();
        String userId = userBean != null ? userBean.company.companyId : null;
        // bound to the view's lifecycle, requested on an io thread and delivered on the main thread
        return ApiClient.createService(ProfitApi.class)
                .fetchRebateList("COMP", userId, statusType, currentPage)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BillSummary>(view) {
                    // Left empty so the start and completion events cause no view changes; only
                    // data and errors reach the view.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BillSummary billSummary) {
                        ProfitListPresenter.this.view.showRebates(billSummary);
                    }

                    
                    // Cached summaries go through the same path as fresh ones, so the view can
                    // show cached bills before the network answer.
                    public void onCache(BillSummary billSummary) {
                        ProfitListPresenter.this.view.showRebates(billSummary);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors are reported as a null summary, which the fragment handles by
                        // clearing the amount from the header.
                        ProfitListPresenter.this.view.showRebates(null);
                    }
                });
    }
}
