/*
 * Loads the member page data: fetchInfo requests the user center info on the io scheduler,
 * delivers it on the main thread to showInfo, and returns the Subscription so the adapter's
 * refresh task can cancel it.
 */
package com.telvira.zhuzhuwang.mine.member;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.bean.UserInfo;

import rx.Subscription;

/** 会员 */

class MemberInfoPresenter extends BasePresenter<MemberContract.View2>
        implements MemberContract.Presenter
{

    MemberInfoPresenter(MemberContract.View2 view)
    {
        super(view);
    }

    @Override
    public Subscription fetchInfo()
    {
        return MediaTypes.create(MineApi.class).getUserCenterPageInfo()
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<UserInfo>(view) {
                    @Override
                    public void onStart()
                    {

                    }

                    @Override
                    public void onFinish()
                    {

                    }

                    @Override
                    public void onSuccess(UserInfo info)
                    {
                        // Network results get updateNextGrade before display, while the cached
                        // results below are shown as they arrive.
                        info.updateNextGrade();
                        view.showInfo(info);
                    }

                    
    public void onCacheSuccess(UserInfo info)
                    {
                        view.showInfo(info);
                    }

                    @Override
                    public void onError(Throwable throwable)
                    {
                        // Failure hands the view null, which then reaches the adapter through
                        // showInfo.
                        view.showInfo(null);
                    }
                });
    }
}
