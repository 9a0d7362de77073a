/*
 * Presenter for a shop screen. It fetches shop details and one page of goods in parallel and
 * merges them into a single ShopDetailBean. It also sends favourite, coupon, share-link and
 * share-reward requests. Every request runs on the io scheduler, delivers on the main thread and
 * is bound to the view's DESTROY event. sortOrder, set by onTabChanged, is read only when the next
 * loadStoreInfo builds its goods request. shareUrl caches the share link after the first
 * successful fetch.
 */
package com.telvira.zhuzhuwang.index.store.info;

import rx.functions.Func2;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Subscription;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.index.bean.GoodsListResponse;
import com.telvira.zhuzhuwang.index.bean.ShopDetailBean;
import com.telvira.zhuzhuwang.index.store.ShopApi;
import com.telvira.zhuzhuwang.mine.MineApi;


/**
 * 类描述：店铺信息{@link StoreInfoPresenter}
 */

public class StoreInfoPresenter extends BasePresenter<StoreInfoContract.StoreInfoView>
        implements StoreInfoContract.Presenter {

    /**
     * Type argument passed to getGoodsList for every goods page.
     */
    private final String shopInfoType = "SHOPINFO";
    /**
     * Business type sent with the share-reward report.
     */
    private final String shareBusType = "SHARE_BUS";

    /**
     * Null until onTabChanged runs; it is passed unchanged into the goods request.
     */
    private String sortOrder;
    /**
     * Null means the link has not been fetched yet; once set, it is reused for every later share.
     */
    private String shareUrl;

    public StoreInfoPresenter(StoreInfoContract.StoreInfoView view) {
        super(view);
    }

    /**
     * 根据TAB的选择，修改sortOrder参数
     *
     * @param tab TAB.id
     */
    @Override
    public void onTabChanged(int tab) {
        // Replaces the previous order; it only affects the next loadStoreInfo call, not a request
        // already in flight.
        sortOrder = DeliveryHelper.getSortOrder(tab);
    }

    /**
     * 获取店铺信息及商品列表
     *
     * @param id     shopId
     * @param pindex 页码
     */
    @Override
    public Subscription loadStoreInfo(String id, int pindex) {
        // Both observables are only built here; no request starts until subscribeShopInfo
        // subscribes.
        Observable<ShopDetailBean> shopObservable = MediaTypes
                .create(ShopApi.class).getShopInfo(id);

        Observable<GoodsListResponse> goodsObservable = MediaTypes
                .create(ShopApi.class).getGoodsList(id, shopInfoType, sortOrder, pindex);

        // zip waits for one item from each source and pairs them. If either source errors, the
        // combined stream errors and the view receives null.
        Observable<ShopDetailBean> mergeObservable = Observable
                .zip(shopObservable, goodsObservable, new Func2<ShopDetailBean, GoodsListResponse, ShopDetailBean>() {
                    @Override
                    public ShopDetailBean call(ShopDetailBean depositBean, GoodsListResponse goodsListBean) {
                        // If either side is missing, the result is null rather than a partly
                        // filled bean.
                        if (depositBean == null || goodsListBean == null) {
                            return null;
                        }
                        // Goods are merged only when the shop call succeeded; a shop failure keeps
                        // its own info untouched.
                        if (depositBean.info.isSuccess()) {
                            if (!goodsListBean.info.isSuccess()) {
                                // The goods failure info replaces the shop's info, so the view
                                // sees a failure even though shop fields are present.
                                depositBean.info = goodsListBean.info;
                            } else {
                                depositBean.shopTags = goodsListBean.goodsList;
                                depositBean.tagCount = goodsListBean.pageCount;
                            }
                        }
                        return depositBean;
                    }
                });
        // Returning the Subscription lets the caller cancel a load, for example before paging
        // again.
        return subscribeShopInfo(mergeObservable);
    }

    /**
     * 收藏店铺
     *
     * @param id shopId
     */
    @Override
    public void toggleFavour(String id) {
        // Hands the response info to onFavourSuccess; this presenter keeps no favourite state.
        MediaTypes.create(ShopApi.class).favoriteShop(id)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.onFavourSuccess(response.info);
                    }
                });
    }

    /**
     * 领取优惠券
     *
     * @param id -shopId
     */
    @Override
    public void receiveCoupon(String id) {
        MediaTypes.create(ShopApi.class).drawTicket(id)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.onNoticeMessage(response.info);
                    }
                });
    }

    /**
     * 获取分享URL
     */
    @Override
    public void loadStoreDetail(String id) {
        // A cached link skips the network. The cache ignores id, so a link fetched for one shop is
        // reused for any id later passed in.
        if (shareUrl != null) {
            view.showShareDialog(shareUrl);
        } else {
            MediaTypes.create(ShopApi.class).getShareUrl(id)
                    .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<BaseResponse>(view) {

                        @Override
                        public void onSuccess(BaseResponse response) {
                            // Cached before the dialog is shown, so the next call opens the dialog
                            // straight away.
                            shareUrl = response.url;
                            view.showShareDialog(shareUrl);
                        }
                    });
        }
    }

    /**
     * 上报分享，获取奖励
     */
    @Override
    public void reportShare(String id) {
        // Reports through MineApi with shareBusType and the shop id; the reward message goes to
        // onNoticeMessage.
        MediaTypes.create(MineApi.class).saveUserFinishTaskReward(shareBusType, id)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.onNoticeMessage(response.info);
                    }
                });
    }

    /**
     * onStart and onFinish are left empty for this load. Both success and failure hand the bean to
     * showStoreDetail, while a stream error passes null, so the view must accept null.
     */
    private Subscription subscribeShopInfo(Observable<ShopDetailBean> observable) {
        return observable.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ShopDetailBean>(view) {
                    @Override
                    public void onStart() {
                        /*no op*/
                    }

                    @Override
                    public void onFinish() {
                        /*no op*/
                    }

                    @Override
                    public void onSuccess(ShopDetailBean response) {
                        view.showStoreDetail(response);
                    }

                    @Override
                    public void onFailure(ShopDetailBean response) {
                        view.showStoreDetail(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showStoreDetail(null);
                    }
                });
    }
}
