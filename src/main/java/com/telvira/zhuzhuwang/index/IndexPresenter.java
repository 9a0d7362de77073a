/*
 * Loads the home page for the region currently chosen in the region store. A full load zips four
 * requests into one HomeData, and a shop-only load fetches one page of nearby shops. Either
 * result, or null on error, is passed to the view through updateBanner on the main thread.
 * regionInfo is filled by the constructor and later refreshed by isRegionSelected, and the request
 * builders read it without a null check. Favourite changes are sent separately and reported back
 * together with the row position.
 */
package com.telvira.zhuzhuwang.index;

import cn.valdevia.library.router.Router;

import com.telvira.library.region.model.RegionInfoStore;
import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.index.bean.AdvertListResponse;
import com.telvira.zhuzhuwang.index.bean.CategoryListResponse;
import com.telvira.zhuzhuwang.index.bean.HomeData;
import com.telvira.zhuzhuwang.index.bean.ShopGoodsListResponse;
import com.telvira.zhuzhuwang.index.store.ShopApi;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func4;
import rx.schedulers.Schedulers;

/**
 * 首页的Presenter类
 */
class IndexPresenter extends BasePresenter<IndexContract.View> implements IndexContract.Presenter {

    // 当前的区域信息， 用来进行数据请求
    private RegionInfoBean regionInfo;

    IndexPresenter(IndexContract.View view) {
        // isRegionSelected is called here so regionInfo is never null when fetchFullIndex or
        // fetchShopList dereference it.
        super(view);

        // 读取当前的区域信息
        isRegionSelected();
    }

    /**
     * 刷新区域信息， 判断区域是否发生了变化
     * @return boolean 判断结果
     */
    @Override
    public boolean isRegionSelected(){

        // Returns true on the first call and whenever the stored region is not equal to the region
        // store's current one.
        boolean changed = false;

        // 获取区域信息
        RegionInfoBean newRegion = ((RegionInfoStore)Router.getInstance().build("region/provider/region").getProvider())
                .getRegionInfo();

        // 防止区域信息为空
        if (newRegion == null){
            // A missing region is replaced by an empty bean, so regionInfo is always non-null
            // afterwards.
            newRegion = new RegionInfoBean();
        }

        if (regionInfo == null){

            regionInfo = newRegion;
            changed = true;

        } else if (!regionInfo.equals(newRegion)){

            // Replacing the region here means later requests use the new coordinates and district
            // at once.
            regionInfo = newRegion;
            changed = true;
        }

        return changed;
    }

    /**
     * 获取当前的区域编码信息
     * @return 区域编码
     */
    @Override
    public String getRegionCode() {
        // Returns the districtCode, which is a different field from the districtId sent by
        // fetchFullIndex.
        return regionInfo != null ? regionInfo.districtCode : null;
    }

    /**
     * 获取当前区域的名称信息
     * @return 区域名称
     */
    @Override
    public String getRegionName() {
        return regionInfo != null ? regionInfo.districtName : null;
    }

    /**
     * 获取主页界面的所有数据， 包括banner信息等等综合的数据
     * @return 本次请求的订阅
     */
    @Override
    public Subscription requestData(boolean fullIndex, int pageNo) {

        // 获取当前界面所有的数据
        Observable<HomeData> observable;

        // fullIndex selects the four-request zip, while false fetches only the shop page, for
        // example when loading more.
        if (fullIndex){
            // 批量获取所有的首页信息
            observable = fetchFullIndex(pageNo);
        } else {
            // 获取商家信息
            observable = fetchShopList(pageNo);
        }

        // The request is bound to the view's DESTROY event, so it stops once the view is
        // destroyed. Network work runs on the IO scheduler and results are delivered on the main
        // thread.
        return observable.compose(((IndexContract.View)view).bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<HomeData>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    // Both full and shop-only results go to updateBanner. A shop-only result
                    // carries no adverts, categories or goods.
                    @Override
                    public void onNext(HomeData data) {

                        // 更新Banner界面
                        ((IndexContract.View)IndexPresenter.this.view).updateBanner(data);
                    }

                    // Handles a cached HomeData the same way as a network result.
                    public void onCache(HomeData data) {
                        ((IndexContract.View)IndexPresenter.this.view).updateBanner(data);
                    }

                    // Any failure, including a failure of one of the four zipped requests, reaches
                    // the view as null.
                    @Override
                    public void onError(Throwable error) {
                        ((IndexContract.View)IndexPresenter.this.view).updateBanner(null);
                    }
                });
    }

    /**
     * 批量获取初始化数据
     * @param pageNo 页码
     * @return HomePage的观察者
     */
    private Observable<HomeData> fetchFullIndex(int pageNo){

        // 地点的经纬度信息
        final String longtitude = regionInfo.longitude;
        // These coordinates and cityCode feed the shop-list request, while districtId goes to the
        // three region-scoped calls.
        final String latitude = regionInfo.latitude;
        final String cityName = regionInfo.cityName;
        final String cityCode = regionInfo.cityCode;
        // This variable holds regionInfo.districtId. It is sent as the regionId form field of the
        // three region-scoped calls. The shop list call uses coordinates and cityCode instead.
        final String regionCode = regionInfo.districtId;

        // zip waits for all four responses and combines them once. If any of the four requests
        // errors, the whole result errors.
        return Observable.zip(
                // 请求服务端主页的Banner数据
                MediaTypes.create(IndexApi.class).getHomeBanner(regionCode),
                // 请求主页的分类菜单数据
                MediaTypes.create(IndexApi.class).getHomeShopCates(regionCode),
                // 请求主页的推荐商品数据
                MediaTypes.create(IndexApi.class).getHomeGoods(regionCode),
                // 请求当前地区的商家列表
                MediaTypes.create(IndexApi.class).getGeoShopList(longtitude, latitude, cityCode , pageNo),
                new Func4<AdvertListResponse, CategoryListResponse, ShopGoodsListResponse, HomeData, HomeData>() {
                    @Override
                    public HomeData call(AdvertListResponse bannerResponse, CategoryListResponse categoryResponse,
                                      ShopGoodsListResponse shopGoodsListResponse, HomeData shopListResponse) {

                        // 检查请求结果的正确性
                        if (bannerResponse == null || categoryResponse == null ||
                                shopListResponse == null || shopGoodsListResponse == null){
                            // A null for any of the four parts yields a null HomeData for the
                            // view.
                            return null;
                        }

                        // 只要服务器有一个请求错误，就返回错误数据
                        if (!bannerResponse.info.isSuccess()){
                            // Errors are checked in a fixed order: banner, then categories, then
                            // goods. The first failing info replaces the shop response's own info,
                            // so the view sees that error.
                            shopListResponse.info = bannerResponse.info;
                        } else if (!categoryResponse.info.isSuccess()){
                            shopListResponse.info = categoryResponse.info;
                        } else if (!shopGoodsListResponse.info.isSuccess()){
                            shopListResponse.info = shopGoodsListResponse.info;
                        } else if (shopListResponse.info.isSuccess()){
                            // 请求成功, 保存数据
                            shopListResponse.adverts = bannerResponse.adverts;
                            // 请求成功，保存数据
                            shopListResponse.categories = categoryResponse.categories;
                            shopListResponse.shopGoods = shopGoodsListResponse.shopGoods;
                        }

                        // If the shop list itself failed, its own error info stays, and nothing is
                        // merged into it.
                        return shopListResponse;
                    }
                }
        );
    }

    /**
     * 获取商家信息
     * @param pageNo 页码
     * @return 商家信息的观察者
     */
    private Observable<HomeData> fetchShopList(int pageNo){

        // 地点的经纬度信息
        String longtitude = regionInfo.longitude;
        String latitude = regionInfo.latitude;
        String cityCode = regionInfo.cityCode;

        // Returns the raw shop page, and the adapter merges it into the existing list.
        return MediaTypes.create(IndexApi.class).getGeoShopList(longtitude, latitude, cityCode , pageNo);
    }

    // ================================================= 商家收藏功能 =================================================

    /**
     * 根据商家的ID进行收藏操作
     * @param shopId 商家的ID信息
     */
    @Override
    public void updateFavour(String shopId, final int position) {

        // 发送服务端信息进行收藏和取消收藏操作
        MediaTypes.create(ShopApi.class).favoriteShop(shopId)  // 对应的收藏操作
                .compose(((IndexContract.View)view).bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view){

                    // The server result and the original row position are both passed back, so the
                    // view can update the row that was tapped.
                    @Override
                    public void onNext(BaseResponse data) {

                        // 通知界面收藏结果
                        ((IndexContract.View)IndexPresenter.this.view).onItemSelected(data.info, position);

                    }
                });
    }
}
