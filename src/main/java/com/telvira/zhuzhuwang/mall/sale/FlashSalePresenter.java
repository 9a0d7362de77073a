/*
 * Turns the flash-sale contract's requests into MallApi calls and routes each outcome to a View2
 * callback. Each method builds the API through MediaTypes.create and ends the stream when the view
 * reaches its DESTROY event. The request runs on the io scheduler and results arrive on the
 * Android main thread, so callbacks can touch views directly. Each method returns its Subscription
 * so the refresh layouts can cancel a load.
 */
package com.telvira.zhuzhuwang.mall.sale;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mall.MallApi;
import com.telvira.zhuzhuwang.mall.bean.FlashSaleGoodsResult;
import com.telvira.zhuzhuwang.mall.bean.FlashSaleTimeResult;
import com.telvira.zhuzhuwang.mall.bean.RemindBean;
import com.telvira.zhuzhuwang.mall.bean.RemindDetailBean;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class FlashSalePresenter extends BasePresenter<FlashSaleContract.View2> implements FlashSaleContract.Presenter {
    /**
     * Keeps the given view; both fragments create this in onViewCreated, before any request.
     */
    FlashSalePresenter(FlashSaleContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription loadTimeline() {
        // Fetches today's sessions for the timeline tabs.
        return MediaTypes.create(MallApi.class)
                .getTodayRushBuy()
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<FlashSaleTimeResult>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(FlashSaleTimeResult result) {
                        view.showTimeline(result);
                    }

                    @Override
                    public void onFailure(FlashSaleTimeResult result) {
                        // A failed response passes its info so the refresh indicator can show it,
                        // while a thrown error passes null.
                        view.showError(result.info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(null);
                    }
                });
    }

    @Override
    public Subscription loadGoodsPage(String buyId) {
        // Loads the goods for one session, identified by its buyId.
        return MediaTypes.create(MallApi.class)
                .getRushBuyGoods(buyId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<FlashSaleGoodsResult>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(FlashSaleGoodsResult goodsResult) {
                        view.showGoodsList(goodsResult);
                    }

                    // Failure and error still reach showGoodsList, the latter with null, so the
                    // goods view handles every outcome in one method.
                    @Override
                    public void onFailure(FlashSaleGoodsResult goodsResult) {
                        view.showGoodsList(goodsResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showGoodsList(null);
                    }
                });
    }

    @Override
    public Subscription loadReminder(String goodsId, String listId) {
        // Registers a reminder for the goods item in the given list.
        return MediaTypes.create(MallApi.class)
                .remindRushBuy(goodsId, listId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RemindDetailBean>(view) {
                    @Override
                    public void onSuccess(RemindDetailBean remindBean) {
                        view.onReminderAdded(remindBean);
                    }

                    // Failure reports only the response info through dismissError; there is no
                    // onError override here, so thrown errors are left to ResponseObserver.
                    @Override
                    public void onFailure(RemindDetailBean remindBean) {
                        view.dismissError(remindBean.info);
                    }
                });
    }

    /**
     * goodsId is final so the observer can hand it to onReminderRemoved.
     */
    @Override
    public Subscription cancelReminder(final String goodsId, String listId) {
        // Removes the reminder; only the success case is handled here.
        return MediaTypes.create(MallApi.class)
                .removeRushBuyGoods(goodsId, listId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RemindBean>(view) {
                    @Override
                    public void onSuccess(RemindBean remindBean) {
                        view.onReminderRemoved(remindBean, goodsId);
                    }
                });
    }
}
