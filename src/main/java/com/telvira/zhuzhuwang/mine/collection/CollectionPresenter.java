/*
 * Loads the user's favourite shops, goods and articles page by page, and sends single-item removal
 * requests, reporting each result to a FavouriteView. Every method gets a MineApi from
 * MediaTypes.create and binds the request to the view's DESTROY lifecycle event. The request runs
 * on the io scheduler and its callbacks arrive on the Android main thread, so view methods are
 * only called on the UI thread. The three fetch methods follow one pattern: success and failure
 * both pass the received page to showList, and an error passes null, so showList must accept null.
 * The three cancel methods forward response.info to a callback for that kind of item, and only on
 * success.
 */
package com.telvira.zhuzhuwang.mine.collection;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.bean.ArticlePage;
import com.telvira.zhuzhuwang.mine.bean.GoodsPage;
import com.telvira.zhuzhuwang.mine.bean.ShopPage;
import com.telvira.zhuzhuwang.mine.collection.FavouriteContract.FavouritePresenter;
import com.telvira.zhuzhuwang.mine.collection.FavouriteContract.FavouriteView;

import rx.Subscription;

class CollectionPresenter extends BasePresenter<FavouriteView> implements FavouritePresenter {

    /**
     * Sent as the first argument of getUserLikesArticle in fetchArticles; no other request here
     * uses it.
     */
    private static final String GUIDE_TYPE = "guide";

    CollectionPresenter(FavouriteView view) {
        super(view);
    }

    /**
     * The Subscription is returned so the caller can unsubscribe and stop a page load it no longer
     * wants; fetchGoods and fetchArticles do the same.
     */
    @Override
    public Subscription fetchShops(int page) {
        return MediaTypes.create(MineApi.class)
                .getFavoritesShop(page)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ShopPage>(view) {
                    // onStart and onFinish are overridden with empty bodies, so whatever
                    // ResponseObserver would do at those points is replaced by nothing; only the
                    // result callbacks act.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(ShopPage shopPage) {
                        CollectionPresenter.this.view.showList(shopPage);
                    }

                    // A failed response still goes to showList, so the view must accept whatever
                    // page a failure carries.
                    @Override
                    public void onFailure(ShopPage shopPage) {
                        CollectionPresenter.this.view.showList(shopPage);
                    }

                    // A thrown error carries no page, so the view gets null and must treat it as
                    // having no data to show.
                    @Override
                    public void onError(Throwable throwable) {
                        CollectionPresenter.this.view.showList(null);
                    }
                });
    }

    @Override
    public Subscription fetchGoods(int page) {
        return MediaTypes.create(MineApi.class)
                .getFavoritesGoods(page)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GoodsPage>(view) {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(GoodsPage goodsPage) {
                        CollectionPresenter.this.view.showList(goodsPage);
                    }

                    @Override
                    public void onFailure(GoodsPage goodsPage) {
                        CollectionPresenter.this.view.showList(goodsPage);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        CollectionPresenter.this.view.showList(null);
                    }
                });
    }

    @Override
    public Subscription fetchArticles(int page) {
        return MediaTypes.create(MineApi.class)
                .getUserLikesArticle(GUIDE_TYPE, page)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ArticlePage>(view) {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(ArticlePage articlePage) {
                        CollectionPresenter.this.view.showList(articlePage);
                    }

                    @Override
                    public void onFailure(ArticlePage articlePage) {
                        CollectionPresenter.this.view.showList(articlePage);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        CollectionPresenter.this.view.showList(null);
                    }
                });
    }


    /**
     * Calls likeArticle with the id and returns nothing, so the caller cannot cancel this request.
     * Only onSuccess is overridden, which leaves every other outcome to ResponseObserver's own
     * handling.
     */
    @Override
    public void cancelArticle(String id) {
        MediaTypes.create(MineApi.class)
                .likeArticle(id)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // response.info is handed over as-is; no list is reloaded here, so
                        // updating the shown page is left to the view.
                        CollectionPresenter.this.view.onArticleCancelled(response.info);
                    }
                });
    }

    @Override
    public void cancelShop(String id) {
        // Same shape as cancelArticle, but it calls favoritesShop and reports through
        // onShopCancelled.
        MediaTypes.create(MineApi.class)
                .favoritesShop(id)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        CollectionPresenter.this.view.onShopCancelled(response.info);
                    }
                });
    }

    @Override
    public void cancelGood(String id) {
        // Calls favoritesGoods and reports success through onGoodCancelled with the response's
        // info.
        MediaTypes.create(MineApi.class)
                .favoritesGoods(id)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        CollectionPresenter.this.view.onGoodCancelled(response.info);
                    }
                });
    }
}
