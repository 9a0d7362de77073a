/*
 * Loads one page of grouped store rebates for a month and passes it to the view. The request is
 * built from RebateApi, bound to the view's lifecycle until DESTROY, run on the IO scheduler and
 * delivered on the main thread.
 */
package com.telvira.zhuzhuwang.company.analyze.store;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.company.analyze.RebateApi;
import com.telvira.zhuzhuwang.company.analyze.model.PartnerGroupResult;
import com.telvira.zhuzhuwang.company.network.ApiClient;

import rx.Subscription;

class StorePresenter extends BasePresenter<StoreContract.View2> implements StoreContract.Presenter {

    private final static String moduleCode = "COMP";

    StorePresenter(StoreContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription loadProfit(String month, int pageIndex) {
        // The cached user is read on every call, so a company change is picked up by the next
        // page. With no cached user or company, an empty company id is sent.
        UserBean bean = UserBean.loadFromCache();
        String companyId = bean != null && bean.company != null ? bean.company.companyId : "";
        return ApiClient.createService(RebateApi.class)
                .getShopGroups(moduleCode, companyId, month, pageIndex)
                .compose(((StoreContract.View2)view).bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<PartnerGroupResult>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    // onNext and onSuccess both forward to showResult; ResponseObserver decides
                    // which of them fire.
                    @Override
                    public void onNext(PartnerGroupResult result) {
                        ((StoreContract.View2)view).showResult(result);
                    }

                    @Override
                    public void onSuccess(PartnerGroupResult result) {
                        ((StoreContract.View2)view).showResult(result);
                    }

                    // Errors reach the view as a null result.
                    @Override
                    public void onError(Throwable e) {
                        ((StoreContract.View2)view).showResult(null);
                    }
                });
    }
}
