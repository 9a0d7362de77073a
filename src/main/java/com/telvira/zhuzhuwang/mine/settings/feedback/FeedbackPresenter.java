package com.telvira.zhuzhuwang.mine.settings.feedback;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.MineApi;

import d.i.c_2;

class FeedbackPresenter extends BasePresenter<FeedbackContract.View> implements FeedbackContract.Presenter {

    FeedbackPresenter(FeedbackContract.View view) {
        super(view);
    }

    @Override
    public void showMessage(String content) {
        // Content reaching this method is trimmed and non-empty, because FeedbackActivity checks
        // it first. On success, response.data is handed to the view as the BasicInfo to show.
        MediaTypes.create(MineApi.class)
                .saveFeedBack(content)
                .a(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .d(c_2.e())
                .a(d.a.b.a_2.a())
                .b(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        FeedbackPresenter.this.view.onFeedbackSuccess(response.data);
                    }
                });
    }

}
