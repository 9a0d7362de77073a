/*
 * Keeps the mall home's last-seen region and loads the goods category list. isRefreshing compares
 * the region now held by the router's region provider with the one cached from its previous call.
 * It caches the new region and returns true on first use or on a change. getSortField and
 * getSortOrder return the cached region's city code and city name. getSubscription fetches
 * categories off the main thread and reports them through showMall or showError.
 */
package com.telvira.zhuzhuwang.mall;

import com.telvira.library.region.model.RegionInfoStore;
import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mall.bean.CategoryListBean;

import cn.valdevia.library.router.Router;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscription;

/**
 * 商城-首页逻辑
 */
 class MallHomePresenter extends BasePresenter<MallContract.MallView> implements MallContract.MallPresenter {

    /**
     * Null until the first isRefreshing call, so both getters return null before then.
     */
    private RegionInfoBean regionInfo;

    MallHomePresenter(MallContract.MallView view) {
        super(view);
    }

    @Override
    public boolean isRefreshing() {
        // Example: the first call caches region A and returns true, a second call with A returns
        // false, and a call with B caches B and returns true. A null from the provider while A is
        // cached fails equals, so null is cached and true is returned.
        RegionInfoBean regionInfo = ((RegionInfoStore) Router.getInstance().build("region/provider/region").getProvider()).getRegionInfo();
        if (this.regionInfo == null) {
            this.regionInfo = regionInfo;
            return true;
        } else if (this.regionInfo.equals(regionInfo)) {
            return false;
        } else {
            this.regionInfo = regionInfo;
            return true;
        }
    }

    @Override
    public String getSortField() {
        return regionInfo != null ? regionInfo.cityCode : null;
    }

    @Override
    public String getSortOrder() {
        return regionInfo != null ? regionInfo.cityName : null;
    }

    /**
     * 加载商城首页的商品分类
     *
     * @return Subscription
     */
    @Override
    public Subscription getSubscription() {
        return MediaTypes.create(MallApi.class).getGoodsCategoryList()
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CategoryListBean>(view) {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(CategoryListBean result) {
                        view.showMall(result);
                    }

                    @Override
                    public void onFailure(CategoryListBean result) {
                        // result.info carries the server's failure info, while a thrown error
                        // passes null instead.
                        view.showError(result.info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(null);
                    }
                });
    }
}
