/*
 * Turns the goods fragment's requests into GoodsApi calls. loadGoodsPage must run first, because
 * it maps the integer goods code to the type and saleType strings that every later fetchGoodsPage
 * sends. Each request is subscribed on the io scheduler, delivered on the Android main thread, and
 * bound to the view's DESTROY event. Results return to the view through showGoodsList,
 * onGoodsChanged or onGoodsStateChanged.
 */
package com.telvira.zhuzhuwang.business.goods;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.goods.model.GoodsListResult;
import com.telvira.zhuzhuwang.business.goods.model.GoodsSummary;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class GoodsListPresenter extends BasePresenter<GoodsListContract.GoodsView>
        implements GoodsListContract.GoodsPresenter {
    /**
     * Query state shared by all page fetches. Both fields stay null until loadGoodsPage receives a
     * code from 1 to 4.
     */
    private String goodsType;
    private String saleType;

    GoodsListPresenter(GoodsListContract.GoodsView view) {
        super(view);
    }

    @Override
    public void loadGoodsPage(int goodsType) {
        // For example, code 2 sends type apply with saleType ONLINE, while codes 1, 3 and 4 all
        // use saleType ALL. Any other code leaves the previous values in place.
        switch (goodsType) {
            case 1:
                this.goodsType = GoodsApi.TYPE_ALL;
                this.saleType = "ALL";
                break;

            case 2:
                this.goodsType = GoodsApi.TYPE_APPLY;
                this.saleType = "ONLINE";
                break;

            case 3:
                this.goodsType = GoodsApi.TYPE_SALE;
                this.saleType = "ALL";
                break;

            case 4:
                this.goodsType = GoodsApi.TYPE_OTHER;
                this.saleType = "ALL";
                break;
        }
    }

    @Override
    public Subscription fetchGoodsPage(int pageNum) {
        // A new service is created on each call. The returned Subscription lets the list adapter
        // cancel a page load that is still in flight.
        return ApiClient.createService(GoodsApi.class)
                .getGoodsList(goodsType, saleType, pageNum)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GoodsListResult>(view) {
                    // onStart and onFinish are overridden with no body and no super call, so the
                    // base class does nothing at these points for this request.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(GoodsListResult response) {
                        view.showGoodsList(response);
                    }

                    @Override
                    public void onFailure(GoodsListResult response) {
                        // A failure response still reaches the view, so the adapter gets the
                        // server's result in both the success and failure cases.
                        view.showGoodsList(response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors pass null, so showGoodsList must accept null.
                        view.showGoodsList(null);
                    }
                });
    }

    @Override
    public void deleteGoods(GoodsSummary summary) {
        // Only onSuccess is overridden here. Failures and errors use ResponseObserver's own
        // handling.
        ApiClient.createService(GoodsApi.class)
                .deleteGoods(summary.goodsId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.onGoodsChanged(response.info);
                    }
                });
    }

    @Override
    public void takeOffShelf(GoodsSummary summary) {
        // Calls the downGoods endpoint. On success it reports through onGoodsStateChanged, not
        // onGoodsChanged.
        ApiClient.createService(GoodsApi.class)
                .downGoods(summary.goodsId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.onGoodsStateChanged(response.info);
                    }
                });
    }
}
