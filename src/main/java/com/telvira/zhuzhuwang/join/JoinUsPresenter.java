package com.telvira.zhuzhuwang.join;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.join.shop.ShopApi;
import com.telvira.zhuzhuwang.join.shop.ShopListResponse;

import d.o;

class JoinUsPresenter extends BasePresenter<JoinUsContract.Presenter> implements JoinUsContract.View2 {
    private String regionId;

    JoinUsPresenter(JoinUsContract.Presenter view) {
        super(view);
    }

    @Override
    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    @Override
    public o loadStores() {
        return MediaTypes.create(ShopApi.class)
                .fetchComingSoonShops(regionId)
                .a(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .d(d.i.c_2.e())
                .a(d.a.b.a_2.a())
                .b(new ResponseObserver<ShopListResponse>(view) {
                    @Override
                    public void onSuccess(ShopListResponse shops) {
                        view.showStores(shops);
                    }
                });
    }
}
