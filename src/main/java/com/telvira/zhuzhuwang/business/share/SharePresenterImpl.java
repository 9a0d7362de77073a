/*
 * Fetches the shop share info through ShareApi and hands the outcome to the view: the info on
 * success, or a load error otherwise.
 */
package com.telvira.zhuzhuwang.business.share;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.home.model.ShopShareInfo;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

class SharePresenterImpl extends BasePresenter<ShareContract.ShareContractView> implements ShareContract.ShareContractPresenter {
    SharePresenterImpl(ShareContract.ShareContractView view) {
        super(view);
    }

    @Override
    public void requestShareInfo() {
        // The request is tied to the view's DESTROY event, runs on the io scheduler and delivers
        // on the main thread, so the view methods below touch widgets on the UI thread.
        ApiClient.createService(ShareApi.class).fetchShopShareRegistUrl()
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ShopShareInfo>(view) {
                    // Start and finish need no work here, because the activity starts and stops
                    // its own spinner.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(ShopShareInfo shopShareInfo) {
                        view.showShareInfo(shopShareInfo);
                    }

                    // A failed reply passes its own info to the view, while an error with no reply
                    // passes null.
                    @Override
                    public void onFailure(ShopShareInfo shopShareInfo) {
                        view.showLoadError(shopShareInfo.info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showLoadError(null);
                    }
                });
    }
}
