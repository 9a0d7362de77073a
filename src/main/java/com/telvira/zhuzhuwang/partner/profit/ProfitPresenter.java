/*
 * Fetches one page of partner rebate bills for a status and hands every outcome to the view's
 * showProfit. The request runs on the IO scheduler, results are delivered on the Android main
 * thread, and the stream is bound to the view's DESTROY event. The returned Subscription lets the
 * fragment's list task cancel the request.
 */
package com.telvira.zhuzhuwang.partner.profit;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.partner.network.ServiceManager;
import com.telvira.zhuzhuwang.partner.profit.bill.BillListResponse;

import rx.Subscription;

class ProfitPresenter extends BasePresenter<ProfitContract.ProfitView> implements ProfitContract.ProfitDataSource {
    ProfitPresenter(ProfitContract.ProfitView view) {
        super(view);
    }

    @Override
    public Subscription fetchRebates(int status, int pageNum) {
        // The partner id comes from the cached user; with no cached user, companyId is null and is
        // passed on as objId.
        UserBean userBean = UserBean.loadFromCache();
        String companyId = userBean != null ? userBean.partner.partnerId : null;

        return ServiceManager.createService(RebateApi.class)
                .fetchRebateList("PARTNER", companyId, status, pageNum)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BillListResponse>(view) {
                    @Override
                    public void onStart() {
                        //no-op
                    }

                    @Override
                    public void onFinish() {
                        //no-op
                    }

                    @Override
                    public void onSuccess(BillListResponse result) {
                        ProfitPresenter.this.view.showProfit(result);
                    }

                    @Override
                    public void onFailure(BillListResponse result) {
                        ProfitPresenter.this.view.showProfit(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProfitPresenter.this.view.showProfit(null);
                    }
                });
    }
}
