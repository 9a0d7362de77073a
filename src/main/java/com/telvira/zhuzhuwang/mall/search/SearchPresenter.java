/*
 * Connects the search screens to data: keywords come from the SearchHistory singleton, and goods
 * come from the mall API by location and keyword. The user's region is looked up once through the
 * router at construction and reused for every goods request. Each load runs on the io scheduler,
 * delivers on the Android main thread, and returns its Subscription so the caller can cancel it.
 */
package com.telvira.zhuzhuwang.mall.search;

import com.telvira.library.region.model.RegionInfoStore;
import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mall.MallApi;
import com.telvira.zhuzhuwang.mall.bean.NearbyGoodsResult;
import com.telvira.zhuzhuwang.mall.bean.SearchHistory;

import cn.valdevia.library.router.Router;
import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

class SearchPresenter extends BasePresenter<SearchContract.View2> implements SearchContract.Presenter {

    private RegionInfoBean regionInfo;

    SearchPresenter(SearchContract.View2 view) {
        super(view);
        RegionInfoStore store = (RegionInfoStore) Router.getInstance().build("region/provider/region").getProvider();
        regionInfo = store.getRegionInfo();
        // Falls back to an empty RegionInfoBean when no region is stored, so loadGoods can read
        // longitude and latitude without a null check.
        if (regionInfo == null) {
            regionInfo = new RegionInfoBean();
        }
    }

    @Override
    public Subscription loadKeywords() {
        // just() reads the singleton on the calling thread when this runs; the io scheduler only
        // moves the emission.
        return Observable.just(SearchHistory.getInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        showKeywords((SearchHistory) o);
                    }

                    public void showKeywords(SearchHistory history) {
                        view.showKeywords(history);
                    }
                });
    }

    @Override
    public void saveKeyword(String keyword) {
        SearchHistory.addKeyword(keyword);
        // Pushes the updated history straight to the view on the calling thread, with no scheduler
        // involved.
        view.showKeywords(SearchHistory.getInstance());
    }

    @Override
    public Subscription loadGoods(String keyword, int page) {
        // Asks for the given page of goods near the stored coordinates that match the keyword.
        return MediaTypes.create(MallApi.class)
                .getGeoShopGoods(regionInfo.longitude, regionInfo.latitude, keyword, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<NearbyGoodsResult>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(NearbyGoodsResult result) {
                        view.showGoods(result);
                    }

                    @Override
                    public void onNext(NearbyGoodsResult result) {
                        view.showGoods(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the view receives null instead of a result, so showGoods has
                        // to handle null.
                        view.showGoods(null);
                    }
                });
    }
}
