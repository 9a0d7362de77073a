/*
 * Sends the old and new login passwords through the account API's updatePassword. The request runs
 * on an IO thread, the result arrives on the main thread, and the stream is bound to the view's
 * DESTROY event. A successful response's info object is handed to the view; other outcomes use
 * ResponseObserver's defaults.
 */
package com.telvira.zhuzhuwang.mine.account.password;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.account.AccountApi;


class ModifyLoginPasswordPresenterImpl extends BasePresenter<ModifyLoginPasswordContract.ModifyLoginPasswordView> implements ModifyLoginPasswordContract.ModifyLoginPasswordPresenter {
    ModifyLoginPasswordPresenterImpl(ModifyLoginPasswordContract.ModifyLoginPasswordView view) {
        super(view);
    }

    @Override
    public void submitLoginPassword(String oldPassword, String newPassword) {
        // Both parameters go into the request unchanged; trimming and validation have already
        // happened in the activity.
        MediaTypes.create(AccountApi.class)
                .updatePassword(oldPassword, newPassword)
                .compose(view.<BaseResponse>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Unlike the name and nickname presenters, this passes server data
                        // (response.info) to the view rather than echoing its input.
                        ModifyLoginPasswordPresenterImpl.this.view.onPasswordUpdated(response.info);
                    }
                });
    }
}
