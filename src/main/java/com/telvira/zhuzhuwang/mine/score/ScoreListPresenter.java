/*
 * Loads one page of the customer's points. It creates the MineApi service through MediaTypes,
 * requests that page and binds the stream to the view's DESTROY lifecycle event. The request runs
 * on the io scheduler and its results are delivered on the Android main thread. Success and
 * failure both forward the response bean to showPoints, and an error forwards null. The returned
 * Subscription lets the caller cancel the request.
 */
package com.telvira.zhuzhuwang.mine.score;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.bean.PointsBean;

import rx.Subscription;

class ScoreListPresenter extends BasePresenter<ScoreListContract.View> implements ScoreListContract.Presenter {
    ScoreListPresenter(ScoreListContract.View view) {
        super(view);
    }

    @Override
    public Subscription loadPage(final int page) {
        return MediaTypes.create(MineApi.class)
                .getCustPointPage(page)
                .compose(view.<PointsBean>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<PointsBean>(view) {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(PointsBean data) {
                        ScoreListPresenter.this.view.showPoints(data);
                    }

                    @Override
                    public void onFailure(PointsBean data) {
                        // A failed response still carries a bean, and the view receives it in the
                        // same way as a success.
                        ScoreListPresenter.this.view.showPoints(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // null is the only signal of an error, so showPoints must handle a null
                        // argument.
                        ScoreListPresenter.this.view.showPoints(null);
                    }
                });
    }
}
