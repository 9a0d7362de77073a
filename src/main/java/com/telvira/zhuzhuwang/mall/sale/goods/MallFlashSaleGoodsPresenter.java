/*
 * Performs the goods screen's three network requests through ShopApi. Each request is built by
 * MediaTypes.create and tied to the view until the DESTROY lifecycle event. It runs on the io
 * scheduler and is delivered on the Android main thread to a ResponseObserver. Results go back to
 * the view: the loaded goods to showGoodsInfo, a cart answer to onAddToCartSuccess and a favourite
 * answer to onAddToCartFailure.
 */
package com.telvira.zhuzhuwang.mall.sale.goods;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.index.bean.GoodsBean;
import com.telvira.zhuzhuwang.index.store.ShopApi;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

class MallFlashSaleGoodsPresenter
        extends BasePresenter<MallFlashSaleGoodsContract.View2>
        implements MallFlashSaleGoodsContract.Presenter {

    MallFlashSaleGoodsPresenter(MallFlashSaleGoodsContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription loadGoodsInfo(String goodsId) {
        // Returns the subscription so the caller can cancel the load. Success and failure both
        // pass the received goods to showGoodsInfo, and an error passes null, so the view must
        // accept a missing goods.
        return MediaTypes.create(ShopApi.class)
                .getGoodsInfo(goodsId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GoodsBean>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(GoodsBean response) {
                        view.showGoodsInfo(response);
                    }

                    @Override
                    public void onFailure(GoodsBean responseData) {
                        view.showGoodsInfo(responseData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showGoodsInfo(null);
                    }
                });
    }

    @Override
    public void addToCart(String chosenSpec, int count) {
        // Only onSuccess is overridden; other outcomes use ResponseObserver's own handling.
        MediaTypes.create(ShopApi.class)
                .addToCart(chosenSpec, count)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.onAddToCartSuccess(response.info);
                    }
                });
    }

    @Override
    public void addToFavourites(String goodsId) {
        MediaTypes.create(ShopApi.class)
                .favoriteGoods(goodsId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // A successful favourite request is reported through onAddToCartFailure,
                        // which in the activity flips the goods' favourite flag and shows the
                        // message.
                        view.onAddToCartFailure(response.info);
                    }
                });
    }
}
