/*
 * Loads the sign-help explanation list from the mine API and forwards each outcome to the view.
 * The request runs on the IO scheduler, results arrive on the main thread, and the stream stops
 * when the view is destroyed. Successful replies go to showSignHelp; server-reported failures and
 * thrown errors both go to showError.
 */
package com.telvira.zhuzhuwang.mine.sign.help;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.bean.ExplainListBean;

import rx.Subscription;

class SignHelpPresenter extends BasePresenter<SignHelpContract.View2>
        implements SignHelpContract.Presenter {
    SignHelpPresenter(SignHelpContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription loadData() {
        return MediaTypes.create(MineApi.class)
                .findHelpCenterInfo("1")
                .compose(view.<ExplainListBean>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ExplainListBean>(view) {
                    @Override
                    public void onSuccess(ExplainListBean item) {
                        view.showSignHelp(item);
                    }

                    @Override
                    public void onFailure(ExplainListBean item) {
                        // The server answered but reported a failure; its info carries the
                        // message.
                        view.showError(item.info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No response body exists here, so null is passed and the view must accept
                        // a null info.
                        view.showError(null);
                    }
                });
    }
}
