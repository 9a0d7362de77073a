/*
 * Fetches coming-soon shops for a stored region and passes them to the join screen. setRegionId
 * has to be called before loadStores, which reads the field when building the request; results are
 * delivered on the main thread until the view is destroyed.
 */
package com.telvira.zhuzhuwang.join;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscription;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.join.shop.ShopApi;
import com.telvira.zhuzhuwang.join.shop.ShopListResponse;


class JoinUsPresenter extends BasePresenter<JoinUsContract.Presenter> implements JoinUsContract.View2 {
    /**
     * Null until setRegionId is called, and sent as is to fetchComingSoonShops.
     */
    private String regionId;

    JoinUsPresenter(JoinUsContract.Presenter view) {
        super(view);
    }

    @Override
    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    @Override
    public Subscription loadStores() {
        // Returns the Subscription so a caller could cancel it; the activity does not keep it.
        return MediaTypes.create(ShopApi.class)
                .fetchComingSoonShops(regionId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ShopListResponse>(view) {
                    @Override
                    public void onSuccess(ShopListResponse shops) {
                        view.showStores(shops);
                    }
                });
    }
}
