/*
 * Submits a nickname through the account API's updateNickName. The request runs on an IO thread,
 * the result is delivered on the main thread, and the stream is bound with
 * bindUntilEvent(DESTROY). A successful response triggers onNicknameUpdated; other outcomes are
 * left to ResponseObserver.
 */
package com.telvira.zhuzhuwang.mine.account.nickname;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.account.AccountApi;


class ModifyNicknamePresenterImpl extends BasePresenter<ModifyNicknameContract.ModifyNicknameView> implements ModifyNicknameContract.ModifyNicknamePresenter {

    ModifyNicknamePresenterImpl(ModifyNicknameContract.ModifyNicknameView view) {
        super(view);
    }

    @Override
    public void submitNickname(final String nickname) {
        // The observer echoes the final nickname parameter back to the view rather than reading it
        // from the response body.
        MediaTypes.create(AccountApi.class)
                .updateNickName(nickname)
                .compose(view.<BaseResponse>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ModifyNicknamePresenterImpl.this.view.onNicknameUpdated(nickname);
                    }
                });
    }
}
