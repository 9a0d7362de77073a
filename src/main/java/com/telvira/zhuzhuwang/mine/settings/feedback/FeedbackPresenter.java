/*
 * Posts feedback text to the server through MineApi and reports the response info to the feedback
 * view.
 */
package com.telvira.zhuzhuwang.mine.settings.feedback;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.MineApi;


class FeedbackPresenter extends BasePresenter<FeedbackContract.View> implements FeedbackContract.Presenter {

    FeedbackPresenter(FeedbackContract.View view) {
        super(view);
    }

    @Override
    public void showMessage(String content) {
        // Uses the same pipeline as the logout call: bound to the view until DESTROY, subscribed
        // on io and observed on the main thread. Only the info field of a successful response
        // reaches the view, and failures are left to ResponseObserver.
        MediaTypes.create(MineApi.class)
                .saveFeedBack(content)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        FeedbackPresenter.this.view.onFeedbackSuccess(response.info);
                    }
                });
    }

}
