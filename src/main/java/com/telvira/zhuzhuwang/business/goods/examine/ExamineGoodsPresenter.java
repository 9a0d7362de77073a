/*
 * Backs the goods examine screen. It stores the goods id, loads that goods' detail and submits the
 * examine request with the stock count and remark typed by the user. Both calls run on the IO
 * scheduler, deliver on the main thread and are bound to the view's DESTROY event. The detail load
 * returns its Subscription so that the refresh layout can cancel it.
 */
package com.telvira.zhuzhuwang.business.goods.examine;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.goods.GoodsApi;
import com.telvira.zhuzhuwang.business.goods.model.GoodsDetail;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class ExamineGoodsPresenter extends BasePresenter<ExamineContract.View> implements ExamineContract.Presenter {
    /**
     * Set once by setGoodsId from the launching intent, and read by both requests; it is null if
     * they run first.
     */
    private String goodsId;


    ExamineGoodsPresenter(ExamineContract.View view) {
        super(view);
    }


    @Override
    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }


    @Override
    public Subscription loadGoodsDetail() {
        // The returned Subscription is what the refresh layout unsubscribes when it cancels.
        Observable<GoodsDetail> observable = ApiClient.createService(GoodsApi.class).getGoodsInfo(goodsId);
        return observable
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GoodsDetail>(view) {
                    @Override
                    public void onStart() {
                        // no loading indicator for this request
                    }

                    @Override
                    public void onFinish() {
                        // no loading indicator for this request
                    }

                    @Override
                    public void onSuccess(GoodsDetail goodsDetail) {
                        view.showGoods(goodsDetail);
                    }

                    @Override
                    public void onFailure(GoodsDetail baseResponse) {
                        // A server failure forwards the response's info, while a transport error
                        // below forwards null, so the view ends its refresh in both cases.
                        view.showError(baseResponse.info);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        view.showError(null);
                    }
                });
    }


    @Override
    public void submitExamine(String stockCount, String remark) {
        // The stock count and remark are passed through as strings exactly as the activity sent
        // them.
        ApiClient.createService(GoodsApi.class).applyGoods(goodsId, stockCount, remark)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        // Only success is handled here; failures go to ResponseObserver's own
                        // handling, which is not shown.
                        view.onExamineSuccess(result.info);
                    }
                });
    }
}
