/*
 * Loads one page of stores from the network and hands the result to the view. The request runs on
 * the IO scheduler, delivers on the main thread, and is cut off when the view reaches DESTROY. The
 * returned Subscription lets the caller cancel it earlier.
 */
package com.telvira.zhuzhuwang.partner.store;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.partner.network.ServiceManager;
import com.telvira.zhuzhuwang.partner.store.bean.ShopAuditListResponse;

import rx.Subscription;

class StoreListPresenter extends BasePresenter<StoreContract.View2> implements StoreContract.Presenter {

    StoreListPresenter(StoreContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription loadStores(int pageNum) {
        return ServiceManager.createService(StoreService.class)
                .getShops(pageNum)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ShopAuditListResponse>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(ShopAuditListResponse data) {
                        view.showStores(data);
                    }

                    @Override
                    public void onFailure(ShopAuditListResponse data) {
                        // A failure response is still passed to the view, so showStores receives
                        // it just as it would a success.
                        view.showStores(data);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On an error the view gets null, so showStores must accept a null
                        // response.
                        view.showStores(null);
                    }
                });
    }

}
