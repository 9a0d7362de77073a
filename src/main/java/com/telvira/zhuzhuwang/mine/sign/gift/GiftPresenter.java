/*
 * Presenter for the gift record list with two MineApi calls: a paged reward order query and a
 * receipt confirmation by order id. Both are bound to the view's DESTROY event, subscribed on io
 * and observed on the main thread, and both return their Subscription so the caller can cancel
 * them.
 */
package com.telvira.zhuzhuwang.mine.sign.gift;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.bean.ExchangeRecordListBean;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class GiftPresenter extends BasePresenter<GiftContract.View2> implements GiftContract.Presenter
{
    GiftPresenter(GiftContract.View2 view)
    { super(view); }

    @Override
    public Subscription loadGiftRecords(int page)
    {
        // onStart and onFinish are overridden empty, and every outcome ends in showGifts: the
        // response bean on success or failure, and null on error, so the adapter's updateData
        // receives null when the request throws.
        return MediaTypes.create(MineApi.class).findRewardOrderPageByUserId(page)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ExchangeRecordListBean>(view)
                {
                    @Override
                    public void onStart()
                    { }

                    @Override
                    public void onFinish()
                    { }

                    @Override
                    public void onSuccess(ExchangeRecordListBean response)
                    { view.showGifts(response); }

                    @Override
                    public void onFailure(ExchangeRecordListBean response)
                    { view.showGifts(response); }

                    @Override
                    public void onError(Throwable error)
                    { view.showGifts(null); }
                });
    }

    @Override
    public Subscription exchangeGift(String recordId)
    {
        // Only success and failure are overridden, so thrown errors go to the ResponseObserver
        // default. A success goes to showResult, which in the activity shows the message and
        // reloads the list; a failure sends its info to showError.
        return MediaTypes.create(MineApi.class).confirmReceipt(recordId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view)
                {
                    @Override
                    public void onSuccess(BaseResponse response)
                    { view.showResult(response); }

                    @Override
                    public void onFailure(BaseResponse response)
                    { view.showError(response.info); }
                });
    }
}
