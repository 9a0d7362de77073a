/*
 * Runs the message-list network calls through MineApi. fetchMessages requests one page of USER
 * messages and forwards the result to the view's showMessages. showMessage sends a read mark for
 * one message id. Each request runs on the io scheduler, delivers on the main thread and is bound
 * to the view's DESTROY event.
 */
package com.telvira.zhuzhuwang.mine.message;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.bean.MessagePage;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的消息页面PresenterImpl
 *
 */
class MessagePresenterImpl extends BasePresenter<MessageContract.MessageView> implements MessageContract.MessagePresenter {
    private static final String USER_TYPE = "USER";

    MessagePresenterImpl(MessageContract.MessageView view) {
        super(view);
    }

    @Override
    public Subscription fetchMessages(int page) {
        // The second argument is always an empty string, so only the page number changes between
        // calls. The Subscription is returned so the adapter's task listener can cancel the load.
        return MediaTypes.create(MineApi.class)
                .getMessagePageList(USER_TYPE, "", page)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<MessagePage>(view) {
                    // These empty overrides make the observer's start and finish hooks do nothing
                    // for this request.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(MessagePage response) {
                        view.showMessages(response);
                    }

                    @Override
                    public void onFailure(MessagePage response) {
                        // Failed responses also go to showMessages, so the adapter gets whatever
                        // page data the response holds.
                        view.showMessages(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors carry no response, so the view receives a null page.
                        view.showMessages(null);
                    }
                });
    }

    @Override
    public void showMessage(String messageId) {
        // The Subscription is not returned, so this read request can only end early through the
        // DESTROY binding.
        MediaTypes.create(MineApi.class)
                .readMsg(messageId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    // As in fetchMessages, the start and finish hooks are left empty for the read
                    // request.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.showError(response.info);
                    }
                });
    }
}
