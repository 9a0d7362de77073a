/*
 * Fetches the shop's payment QR code text and hands it, or an error, back to the view.
 */
package com.telvira.zhuzhuwang.business.gathering;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;


class GatheringPresenterImpl extends BasePresenter<GatheringContract.GatheringView>
        implements GatheringContract.GatheringPresenter {
    GatheringPresenterImpl(GatheringContract.GatheringView view) {
        super(view);
    }

    @Override
    public void loadQrCode() {
        // The request is bound to the view until its DESTROY event, so nothing arrives after that.
        // It runs on an io thread and is observed on the main thread, so the view's callbacks can
        // update widgets.
        ApiClient.createService(GatheringService.class)
                .fetchPayQrcode()
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.showQrCode(response.url);
                    }

                    @Override
                    public void onFailure(BaseResponse response) {
                        view.showError(response.info);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // A thrown error carries no BasicInfo, so showError receives null.
                        view.showError(null);
                    }
                });
    }
}
