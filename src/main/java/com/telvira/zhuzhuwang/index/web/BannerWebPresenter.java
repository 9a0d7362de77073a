/*
 * Sends the banner screen's two server requests, a share-task reward and a lottery prize claim,
 * and hands each result back to the activity. Both run on an IO thread, deliver on the main thread
 * and are bound to the view's DESTROY event so no result reaches a destroyed screen.
 */
package com.telvira.zhuzhuwang.index.web;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.bean.ShopPoints;


public class BannerWebPresenter extends BasePresenter<BannerWebContract.Presenter> implements BannerWebContract.View2 {
    /**
     * Fixed subject sent as the first argument of every share-reward request.
     */
    private final String shareSubject = "SHARE_SUBJECT";

    public BannerWebPresenter(BannerWebContract.Presenter view) {
        super(view);
    }

    @Override
    public void loadShareInfo(String title) {
        // The title argument receives the activity's objId; a successful response's info goes to
        // showShareInfo.
        MediaTypes.create(MineApi.class)
                .saveUserFinishTaskReward(shareSubject, title)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.showShareInfo(response.info);
                    }
                });
    }

    @Override
    public void loadPrize(String prizeId) {
        // prizeId is the goodsId from the page's receivePrize call; the returned ShopPoints is
        // shown by showPrize.
        MediaTypes.create(MineApi.class)
                .receiveLotteryReward(prizeId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ShopPoints>(view) {
                    @Override
                    public void onSuccess(ShopPoints prize) {
                        view.showPrize(prize);
                    }
                });
    }
}
