/*
 * Loads the invite share data for the invite screen. requestInvite calls MineApi's share endpoint
 * and, off the main thread, appends the current user's id to the returned link. It then delivers
 * the result on the main thread to the view's showInviteInfo or showError. The chain is bound to
 * the view's DESTROY event, so no results are delivered after that event.
 */
package com.telvira.zhuzhuwang.mine.invite;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telvira.library.lifecycle.FragmentEvent;
import com.telvira.library.net.base.ProgressSubscriber;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.provider.ResourceProviders;
import com.telvira.library.resource.mvp.ResourcePresenter;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.bean.ShareInfo;

import okhttp3.HttpUrl;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class InvitePresenterImpl extends ResourcePresenter<InviteContract.InviteView> implements InviteContract.InvitePresenter {

    InvitePresenterImpl(InviteContract.InviteView view) {
        super(view);
    }

    @Override
    public Subscription requestInvite(int showProgress) {
        return ResourceProviders.getProvider(MineApi.class)
                .getShareUserUrl()
                .map(new Func1<ShareInfo, ShareInfo>() {
                    @Override
                    public ShareInfo call(ShareInfo response) {
                        // A null response passes through as is. The URL is rewritten only when
                        // response.data.isSuccess() returns true; otherwise shareUrl is left
                        // untouched.
                        if (response == null) {
                            response = null;
                        } else if (response.data.isSuccess()) {

                            // 给分享链接追加当前用户的 shareUserId 参数
                            HttpUrl.Builder builder = HttpUrl.parse(response.shareUrl).newBuilder();
                            // addQueryParameter appends an encoded parameter and does not replace
                            // an existing shareUserId. For example, a link whose query is a=1,
                            // with user id 42, ends in ?a=1&shareUserId=42.
                            builder.addQueryParameter("shareUserId", UserBean.loadFromCache().userId);
                            response.shareUrl = builder.build().toString();
                        }
                        return response;
                    }
                })
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ShareInfo>(view, showProgress) {
                    @Override
                    public void onSuccess(@NonNull ShareInfo shareInfo) {
                        // Receives the mapped ShareInfo, whose shareUrl already carries
                        // shareUserId.
                        view.showInviteInfo(shareInfo);
                    }

                    @Override
                    public void onDataLoaded(@Nullable BasicInfo basicInfo) {
                        // Forwards this outcome to showError, which closes the screen unless
                        // basicInfo reports success.
                        view.showError(basicInfo);
                    }
                });
    }
}
