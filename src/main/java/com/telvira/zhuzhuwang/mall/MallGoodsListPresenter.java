/*
 * Loads one page of a category's goods together with the region's banner list and hands the merged
 * result to the view. The region is read once at construction from the router's region provider,
 * with an empty RegionInfoBean when none is stored. Its district id selects the banners, and its
 * coordinates locate the goods. loadGoods zips both requests, so nothing is delivered until each
 * has emitted. Success and failure pass the merged data to view.showGoods, and an error passes
 * null.
 */
package com.telvira.zhuzhuwang.mall;

import com.telvira.library.region.model.RegionInfoStore;
import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mall.bean.BannerListResult;
import com.telvira.zhuzhuwang.mall.bean.MallHomeData;

import cn.valdevia.library.router.Router;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.Subscription;

/**
 * 商城-首页,商品列表逻辑
 */
class MallGoodsListPresenter extends BasePresenter<GoodsContract.GoodsView> implements GoodsContract.GoodsPresenter {

    private String categoryId;
    /**
     * Set only in the constructor, so later region changes are not read by this presenter.
     */
    private RegionInfoBean regionInfo;

    MallGoodsListPresenter(GoodsContract.GoodsView view) {
        super(view);
        regionInfo = ((RegionInfoStore) Router.getInstance().build("region/provider/region").getProvider()).getRegionInfo();
        // A blank bean keeps loadGoods from dereferencing null, and its fields go into the
        // requests as they are.
        if (regionInfo == null) {
            regionInfo = new RegionInfoBean();
        }
    }

    @Override
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * 加载商品列表
     *
     * @param sortField 排序字段
     * @param sortOrder 排序顺序
     * @param pageNum   第几页
     * @return Subscription
     */
    @Override
    public Subscription loadGoods(String sortField, String sortOrder, int pageNum) {
        // Both requests are built anew on every call, including calls for later pages, so the
        // banners are fetched again with each page.
        return Observable.zip(
                MediaTypes.create(MallApi.class).getRegionThemes(regionInfo.districtId)
                , MediaTypes.create(MallApi.class).getGeoShopGoodsByCate(regionInfo.longitude, regionInfo.latitude, categoryId, sortField, sortOrder, pageNum)
                , new Func2<BannerListResult, MallHomeData, MallHomeData>() {
                    @Override
                    public MallHomeData call(BannerListResult bannerListResult, MallHomeData mallHomeData) {
                        // A null from either side makes the zipped result null, and that null is
                        // passed on as the result.
                        if (bannerListResult == null || mallHomeData == null) {
                            return null;
                        }

                        // When the banner info fails isSuccess(), its info replaces the goods info,
                        // so the view sees the banner failure. Banners are attached only when both
                        // infos pass isSuccess().
                        if (!bannerListResult.info.isSuccess()) {
                            mallHomeData.info = bannerListResult.info;
                        } else if (mallHomeData.info.isSuccess()) {
                            mallHomeData.banners = bannerListResult.result;
                        }
                        return mallHomeData;
                    }
                })
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<MallHomeData>(view) {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(MallHomeData mallHomeData) {
                        view.showGoods(mallHomeData);
                    }

                    @Override
                    public void onFailure(MallHomeData mallHomeData) {
                        // A failure still goes to showGoods, so the view reads the failure from
                        // the info carried inside the data, including a banner failure copied in
                        // above.
                        view.showGoods(mallHomeData);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Null tells the view that the request or its processing raised an error.
                        view.showGoods(null);
                    }
                });
    }
}
