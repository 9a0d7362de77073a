/*
 * Sends the logout request through AccountApi and passes a successful response back to the
 * settings view.
 */
package com.telvira.zhuzhuwang.mine.settings;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.account.AccountApi;


class SettingsPresenter extends BasePresenter<SettingsContract.View> implements SettingsContract.Presenter {

    SettingsPresenter(SettingsContract.View view) {
        super(view);
    }

    @Override
    public void logout() {
        // MediaTypes.create builds the request, which is tied to the view's lifecycle so it stops
        // at DESTROY. It runs on the io scheduler and is observed on the main thread, so onSuccess
        // may touch the UI. Failures are handled by ResponseObserver, which is given the view.
        MediaTypes.create(AccountApi.class)
                .logout()
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        SettingsPresenter.this.view.onLogoutSuccess(response);
                    }
                });
    }

}
