/*
 * Sends the new real name through the account API's updateRealName on an IO thread and observes
 * the result on the main thread. The stream is composed with the view's bindUntilEvent(DESTROY),
 * which ties it to that lifecycle event. Only success is handled here; failures go to
 * ResponseObserver's own handling.
 */
package com.telvira.zhuzhuwang.mine.account.name;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.account.AccountApi;


class ModifyNamePresenterImpl extends BasePresenter<ModifyNameContract.ModifyNameView> implements ModifyNameContract.ModifyNamePresenter {

    ModifyNamePresenterImpl(ModifyNameContract.ModifyNameView view) {
        super(view);
    }

    @Override
    public void submitName(final String name) {
        // name is final so the anonymous observer can hand the submitted value, not anything read
        // from the response, back to onNameUpdated.
        MediaTypes.create(AccountApi.class)
                .updateRealName(name)
                .compose(view.<BaseResponse>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ModifyNamePresenterImpl.this.view.onNameUpdated(name);
                    }
                });
    }
}
