/*
 * Loads rebate bill pages for the partner stored in the cached user and delivers each outcome to
 * the view. Both fetch methods build a RebateApi request with the fixed business type, run it on
 * the io scheduler, deliver on the main thread and end the stream when the view reaches DESTROY.
 * They differ only in calling getShopRebateList or getCustRebateList. Success and failure results
 * both go to showProfits; an error passes null.
 */
package com.telvira.zhuzhuwang.partner.analyze.info;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.partner.analyze.RebateApi;
import com.telvira.zhuzhuwang.partner.analyze.model.RebateBillResult;
import com.telvira.zhuzhuwang.partner.network.ServiceManager;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class ProfitAnalyzePresenter extends BasePresenter<ProfitAnalyzeContract.ProfitAnalyzeView>
        implements ProfitAnalyzeContract.ProfitDataSource {

    private static final String BIZ_TYPE = "PARTNER";

    /**
     * Stays null when no cached user or partner exists, and is still sent in each request.
     */
    private String partnerId;

    ProfitAnalyzePresenter(ProfitAnalyzeContract.ProfitAnalyzeView view) {
        super(view);
        UserBean user = UserBean.loadFromCache();
        if (user != null && user.partner != null) {
            partnerId = user.partner.partnerId;
        }
    }

    @Override
    public Subscription fetchProfit(String profitTypeId, String date, int page) {
        // The returned Subscription lets the adapter's task cancel an in-flight page; compose
        // binds the stream to the view's DESTROY event, so it ends with the screen.
        return ServiceManager.createService(RebateApi.class)
                .getShopRebateList(profitTypeId, BIZ_TYPE, partnerId, date, page)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RebateBillResult>(view) {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(RebateBillResult model) {
                        view.showProfits(model);
                    }

                    @Override
                    public void onFailure(RebateBillResult model) {
                        view.showProfits(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach the view as null rather than as an exception.
                        view.showProfits(null);
                    }
                });
    }

    @Override
    public Subscription fetchProfitSummary(String profitTypeId, String date, int page) {
        // Same chain as fetchProfit but against getCustRebateList; used when the screen was opened
        // with TYPE_SECOND.
        return ServiceManager.createService(RebateApi.class)
                .getCustRebateList(profitTypeId, BIZ_TYPE, partnerId, date, page)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RebateBillResult>(view) {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(RebateBillResult model) {
                        view.showProfits(model);
                    }

                    @Override
                    public void onFailure(RebateBillResult model) {
                        view.showProfits(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showProfits(null);
                    }
                });
    }
}
