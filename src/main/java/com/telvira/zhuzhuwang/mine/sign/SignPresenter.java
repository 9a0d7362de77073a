/*
 * Presenter for the sign-in page that issues three MineApi requests, each bound to the view's
 * DESTROY lifecycle event, run on the io scheduler and delivered on the Android main thread.
 * Results go back through ResponseObserver callbacks to methods of SignContract.View, and each
 * method returns its Subscription so the caller can cancel it. Every method reads the inherited
 * view field, which is passed up through the constructor.
 */
package com.telvira.zhuzhuwang.mine.sign;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.bean.SignInfoBean;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class SignPresenter extends BasePresenter<SignContract.View> implements SignContract.Presenter
{
    SignPresenter(SignContract.View view)
    { super(view); }

    @Override
    public Subscription loadSignData()
    {
        // onStart and onFinish are overridden empty, replacing whatever the ResponseObserver base
        // does at those points. Success, failure and error all end in onSignInfoLoaded, with the
        // error path passing null, so the view must accept a null bean.
        return MediaTypes.create(MineApi.class).getUserSignPageInfo()
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SignInfoBean>(view)
                {
                    @Override
                    public void onStart()
                    { }

                    @Override
                    public void onFinish()
                    { }

                    @Override
                    public void onSuccess(SignInfoBean signInfo)
                    {
                        view.onSignInfoLoaded(signInfo);
                    }

                    @Override
                    public void onFailure(SignInfoBean signInfo)
                    {
                        view.onSignInfoLoaded(signInfo);
                    }

                    @Override
                    public void onError(Throwable error)
                    {
                        view.onSignInfoLoaded(null);
                    }
                });
    }

    @Override
    public Subscription signIn()
    {
        // Only onSuccess is overridden, so failure and error handling are left to
        // ResponseObserver; on success the response's info is forwarded to view.onLoadError.
        return MediaTypes.create(MineApi.class).userSign()
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view)
                {
                    @Override
                    public void onSuccess(BaseResponse response)
                    { view.onLoadError(response.info); }
                });
    }

    @Override
    public Subscription loadCalendar(String date)
    {
        // The date string is sent to checkUserRuleReward. A success hands the whole BaseResponse
        // to onGiftReceiveRequested, while a failure passes only its info to onSignError.
        return MediaTypes.create(MineApi.class).checkUserRuleReward(date)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view)
                {
                    @Override
                    public void onSuccess(BaseResponse response)
                    {
                        view.onGiftReceiveRequested(response);
                    }

                    @Override
                    public void onFailure(BaseResponse response)
                    {
                        view.onSignError(response.info);
                    }
                });
    }
}
