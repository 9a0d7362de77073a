/*
 * Presenter that fetches one month of sign records through findSignRecordByUserId, bound to the
 * view's DESTROY event, run on io and delivered on the main thread.
 */
package com.telvira.zhuzhuwang.mine.sign.a;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.bean.SignInfo;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class SignInfoPresenter extends BasePresenter<SignContract.View> implements SignContract.Presenter
{
    SignInfoPresenter(SignContract.View view)
    { super(view); }

    @Override
    public Subscription loadCalendar(String date)
    {
        // The date is the yyyy-MM string built by the caller. Success passes the bean to
        // showSignInfo, a failure passes its info to showError, and a thrown error passes null,
        // which showError must tolerate.
        return MediaTypes.create(MineApi.class).findSignRecordByUserId(date)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SignInfo>(view)
                {
                    @Override
                    public void onSuccess(SignInfo response)
                    { view.showSignInfo(response); }

                    @Override
                    public void onFailure(SignInfo response)
                    { view.showError(response.info); }

                    @Override
                    public void onError(Throwable error)
                    { view.showError(null); }
                });
    }
}
