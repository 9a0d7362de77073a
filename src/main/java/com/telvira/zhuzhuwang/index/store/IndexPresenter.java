/*
 * Drives the store index screen. It tracks the user's region and issues the network calls for
 * nearby shops, child regions, business areas, categories and favouriting, handing each result to
 * the View2 view. shouldLoadOnStart must run first, because it fills currentRegion, which the load
 * methods read for coordinates, city id and district id. The four load methods share one chain:
 * built from ShopApi, bound to the view until its DESTROY event, run on the io scheduler and
 * observed on the main thread. Success and server failure both pass the response bean to the view,
 * while an error passes null.
 */
package com.telvira.zhuzhuwang.index.store;

import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.library.region.model.RegionInfoStore;
import com.telvira.resource.lifecycle.BaseApplication;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.index.bean.CircleResultBean;
import com.telvira.zhuzhuwang.index.bean.FilterResultBean;
import com.telvira.zhuzhuwang.index.bean.FilterTypeItemBean;
import com.telvira.zhuzhuwang.index.bean.RegionBean;
import com.telvira.zhuzhuwang.index.bean.RegionResultBean;
import com.telvira.zhuzhuwang.index.bean.ShopListBean;

import cn.valdevia.library.router.Router;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class IndexPresenter extends BasePresenter<StoreContract.View2> implements StoreContract.Presenter {
    private RegionInfoBean currentRegion;

    IndexPresenter(StoreContract.View2 view) {
        super(view);
    }

    @Override
    public boolean shouldLoadOnStart() {
        boolean flag;
        // The region is fetched from a provider looked up by route path through Router, not kept
        // by this presenter, so it may have been changed elsewhere since the last check.
        RegionInfoBean info = ((RegionInfoStore) Router.getInstance().build("region/provider/region").getProvider()).getRegionInfo();
        // The first call always loads. Later calls load only when the region differs by equals.
        // For example, coming back after the city was switched returns true and stores the new
        // region, while an unchanged region returns false.
        if (currentRegion == null) {
            flag = true;
            currentRegion = info;
        } else if (currentRegion.equals(info)) {
            flag = false;
        } else {
            flag = true;
            currentRegion = info;
        }
        return flag;
    }

    @Override
    public Subscription loadStores(String region, String category, String sortType, String keyword, int page) {
        // Without a stored region there are no coordinates, so no request is made and null is
        // returned in place of a Subscription.
        if (currentRegion == null) {
            return null;
        }
        String longitude = currentRegion.longitude;
        String latitude = currentRegion.latitude;
        String regionId = currentRegion.cityId;
        // Location and city always come from the stored region. The caller's region goes out as
        // areaId, category as cateId, sortType as sort and keyword as keywords.
        return MediaTypes.create(ShopApi.class).getNearbyShops(longitude, latitude, regionId, region, category, sortType,
                keyword, page)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ShopListBean>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(ShopListBean data) {
                        view.updateStore(data);
                    }

                    @Override
                    public void onFailure(ShopListBean data) {
                        view.updateStore(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null lets the view tell a request that never completed apart from a
                        // failure bean carrying the server's reply.
                        view.updateStore(null);
                    }
                });
    }

    @Override
    public Subscription loadCircles() {
        // Child regions are requested under the current city id.
        return MediaTypes.create(ShopApi.class).getChildRegions(currentRegion.cityId)
                // Prepend the 'nearby' entry
                .map(new Func1<RegionResultBean, RegionResultBean>() {
                    @Override
                    public RegionResultBean call(RegionResultBean value) {
                        // The added entry carries a null id and sits at index 0, ahead of the
                        // server's regions. The map runs before observeOn, so the list is already
                        // changed when the view receives it.
                        value.regions.add(0, new RegionBean(null, BaseApplication.instance.getString(R.string.nearby)));
                        return value;
                    }
                })
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RegionResultBean>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(RegionResultBean data) {
                        view.showCircles(data);
                    }

                    @Override
                    public void onFailure(RegionResultBean data) {
                        view.showCircles(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showCircles(null);
                    }
                });
    }

    @Override
    public Subscription loadStoresByCircle(String regionId) {
        return MediaTypes.create(ShopApi.class).getBusinessAreas(regionId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CircleResultBean>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(CircleResultBean data) {
                        view.showStores(data);
                    }

                    @Override
                    public void onFailure(CircleResultBean data) {
                        view.showStores(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showStores(null);
                    }
                });
    }

    @Override
    public Subscription loadCategories() {
        // Categories are keyed by the region's district id, while shops and child regions use the
        // city id.
        return MediaTypes.create(ShopApi.class).getShopCategories(currentRegion.districtId)
                .map(new Func1<FilterResultBean, FilterResultBean>() {
                    @Override
                    public FilterResultBean call(FilterResultBean value) {
                        // An "all" entry with a null id is placed first, so even an empty category
                        // list from the server still shows it.
                        value.filters.add(0, new FilterTypeItemBean(null, BaseApplication.instance.getString(R.string.all)));
                        return value;
                    }
                })
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<FilterResultBean>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(FilterResultBean data) {
                        view.showFilters(data);
                    }

                    @Override
                    public void onFailure(FilterResultBean data) {
                        view.showFilters(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showFilters(null);
                    }
                });
    }

    @Override
    public void onStoreFavour(String storeId, final int pos) {
        // Only success is handled here; the request is still bound to the view's lifecycle and run
        // off the main thread.
        MediaTypes.create(ShopApi.class).favoriteShop(storeId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // pos is carried through from the tap, so the view can update the one row
                        // at that position using the response's info.
                        view.onStoreFavourChanged(data.info, pos);
                    }
                });
    }
}
