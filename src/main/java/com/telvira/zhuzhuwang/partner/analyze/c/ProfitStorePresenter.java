/*
 * Fetches one page of shop rebates for a month and passes the result to the store view. The
 * partner id comes from the cached user, work runs on the io scheduler with results on the main
 * thread, and the stream stops when the view is destroyed. The fragment's task keeps the returned
 * Subscription to cancel it.
 */
package com.telvira.zhuzhuwang.partner.analyze.c;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.partner.analyze.RebateApi;
import com.telvira.zhuzhuwang.partner.analyze.model.RebateShopResult;
import com.telvira.zhuzhuwang.partner.network.ServiceManager;

import rx.Subscription;

class ProfitStorePresenter extends BasePresenter<ProfitStoreContract.StoreView>
        implements ProfitStoreContract.StorePresenter {

    private static final String TAG = "PARTNER";

    ProfitStorePresenter(ProfitStoreContract.StoreView view) {
        super(view);
    }

    @Override
    public Subscription requestStores(String date, int page) {
        UserBean userBean = UserBean.loadFromCache();
        // Uses an empty partner id when no user is cached or it lacks a partner, so the call is
        // still made.
        String partnerId = userBean == null || userBean.partner == null ? "" : userBean.partner.partnerId;
        // The DESTROY binding ends delivery once the fragment is destroyed, and observeOn keeps
        // showStores on the main thread where the bindings are updated.
        return ServiceManager.createService(RebateApi.class)
                .queryShopRebates(TAG, partnerId, date, page)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RebateShopResult>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onNext(RebateShopResult rebateShopResult) {
                        view.showStores(rebateShopResult);
                    }

                    @Override
                    public void onSuccess(RebateShopResult rebateShopResult) {
                        view.showStores(rebateShopResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach the view as null, so showStores and updateData must cope
                        // with a null result.
                        view.showStores(null);
                    }
                });
    }
}
