/*
 * Carries out the goods screen's requests. Each method creates an API client through MediaTypes,
 * binds the call to the view until its DESTROY lifecycle event, runs it on the io scheduler and
 * delivers the result on the Android main thread to a ResponseObserver built with the view.
 * Results return only through View callbacks. Methods that return the Subscription let the caller
 * unsubscribe early, while the others rely on the lifecycle binding. Outcomes a method does not
 * override fall to ResponseObserver's own handling.
 */
package com.telvira.zhuzhuwang.index.store.goods;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscription;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.index.bean.GoodsBean;
import com.telvira.zhuzhuwang.index.store.ShopApi;
import com.telvira.zhuzhuwang.mall.MallApi;
import com.telvira.zhuzhuwang.mall.bean.RemindDetailBean;
import com.telvira.zhuzhuwang.mine.MineApi;


class GoodsPresenter extends BasePresenter<GoodsContract.View> implements GoodsContract.Presenter {

    /**
     * Fixed first argument of saveUserFinishTaskReward in shareGoods.
     */
    private final String shareTag = "SHARE_GOODS";

    GoodsPresenter(GoodsContract.View view) {
        super(view);
    }

    @Override
    public Subscription loadGoodsInfo(String id) {
        // Every outcome reaches showGoodsInfo: success and failure pass the returned bean, while
        // onError passes null, so the view must accept null.
        return MediaTypes.create(ShopApi.class)
                .getGoodsInfo(id)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GoodsBean>(view) {

                    // These empty overrides replace the base observer's start and finish handling
                    // for this request.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(GoodsBean goodsBean) {
                        view.showGoodsInfo(goodsBean);
                    }

                    @Override
                    public void onFailure(GoodsBean goodsBean) {
                        view.showGoodsInfo(goodsBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.showGoodsInfo(null);
                    }
                });
    }

    @Override
    public void addToCart(String id, int count) {
        // Only success is handled here; the server's info is forwarded as the add-to-cart result.
        MediaTypes.create(ShopApi.class)
                .addToCart(id, count)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse basicInfoBaseResponse) {
                        view.showAddToCartResult(basicInfoBaseResponse.info);
                    }
                });
    }

    @Override
    public void collectGoods(String id) {
        // Sends favoriteGoods with the id alone; only the success info is forwarded to
        // showCollectResult.
        MediaTypes.create(ShopApi.class)
                .favoriteGoods(id)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse basicInfoBaseResponse) {
                        view.showCollectResult(basicInfoBaseResponse.info);
                    }
                });
    }

    @Override
    public Subscription loadStoreInfo(String shareId) {
        // Issues remindRushBuy with shareId and an empty second argument; success delivers the
        // whole RemindDetailBean, while failure delivers only its info to showStoreResult.
        return MediaTypes.create(MallApi.class)
                .remindRushBuy(shareId,"")
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RemindDetailBean>(view) {
                    @Override
                    public void onSuccess(RemindDetailBean response) {
                        view.showStoreInfo(response);
                    }

                    @Override
                    public void onFailure(RemindDetailBean response) {
                        view.showStoreResult(response.info);
                    }
                });
    }

    @Override
    public Subscription loadStoreGoods(String shareId){
       // Issues removeRushBuyGoods with an empty second argument and hands shareId back with the
       // response, so the view can tell which item the result belongs to; the observer captures
       // shareId, which requires it to be effectively final.
       return MediaTypes.create(MallApi.class)
                .removeRushBuyGoods(shareId,"")
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.showStoreGoods(response,shareId);
                    }

                });

    }

    @Override
    public void shareGoods(String id) {
        // Records the share through saveUserFinishTaskReward with shareTag and the goods id, and
        // reports only the success info.
        MediaTypes.create(MineApi.class)
                .saveUserFinishTaskReward(shareTag,id)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.showShareResult(response.info);
                    }
                });
    }
}
