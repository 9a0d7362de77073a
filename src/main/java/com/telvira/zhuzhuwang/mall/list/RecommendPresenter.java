/*
 * Loads the mall home modules through MallApi and hands them to the view. The request is made on
 * the io scheduler, results are delivered on the Android main thread, and the stream is tied to
 * the view's DESTROY event. A successful result reaches view.showRecommend; an error sends null
 * there, which empties the list.
 */
package com.telvira.zhuzhuwang.mall.list;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mall.MallApi;
import com.telvira.zhuzhuwang.mall.bean.HomeModuleResult;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 内容逻辑
 */
class RecommendPresenter extends BasePresenter<RecommendContract.View2> implements RecommendContract.Presenter {

    RecommendPresenter(RecommendContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription subscribe() {
        // bindUntilEvent ends the stream when the view reaches DESTROY, so showRecommend is not
        // called on a destroyed fragment. observeOn makes sure the adapter is updated on the main
        // thread.
        MediaTypes.create(MallApi.class)
                .getHome()
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<HomeModuleResult>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(HomeModuleResult module) {
                        RecommendPresenter.this.view.showRecommend(module);
                    }

                    @Override
                    public void onNext(HomeModuleResult module) {
                        RecommendPresenter.this.view.showRecommend(module);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is not passed on; null makes the adapter's count 0.
                        RecommendPresenter.this.view.showRecommend(null);
                    }
                });
        return null;
    }
}
