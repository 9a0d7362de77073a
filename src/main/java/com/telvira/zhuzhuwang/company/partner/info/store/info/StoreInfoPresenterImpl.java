/*
 * Loads a store's info, its gallery images and its detail images in parallel, then merges them
 * into one StoreInfoBean for the view. The partner id must be set through setPartnerId first,
 * because all three requests use it. Observable.zip waits for one response from each request. The
 * combiner then either keeps the first failing status or attaches both image lists as URIs. The
 * chain runs on IO, delivers on the main thread and stops at the view's DESTROY event.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.bean.PictureListBean;
import com.telvira.zhuzhuwang.company.network.ApiClient;
import com.telvira.zhuzhuwang.company.partner.PartnerApi;
import com.telvira.zhuzhuwang.company.partner.bean.StoreInfoBean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

class StoreInfoPresenterImpl extends BasePresenter<StoreInfoContract.StoreInfoView>
        implements StoreInfoContract.StoreInfoPresenter {
    private String partnerId;

    StoreInfoPresenterImpl(StoreInfoContract.StoreInfoView view) {
        super(view);
    }

    @Override
    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    @Override
    public String getPartnerId() {
        return partnerId;
    }

    @Override
    public void loadStoreInfo(String storeId) {
        // zip emits only after each of the three sources has emitted. If any source errors, the
        // whole chain errors and onError runs.
        Observable.zip(
                ApiClient.createService(PartnerApi.class).getShopInfo(partnerId, storeId),
                ApiClient.createService(PartnerApi.class).getShopImages(partnerId, storeId),
                ApiClient.createService(PartnerApi.class).getShopDetail(partnerId, storeId),
                new Func3<StoreInfoBean,
                        PictureListBean,
                        PictureListBean, StoreInfoBean>() {
                    @Override
                    public StoreInfoBean call(StoreInfoBean store,
                                              PictureListBean images,
                                              PictureListBean detailImages) {
                        // If any of the three results is null, the merged result becomes null.
                        if (store != null && images != null && detailImages != null) {
                            // Statuses are checked in a fixed order: store, then images, then
                            // detail images. A failed store keeps its own status. Example: the
                            // store succeeds, images fail and detail images also fail, so
                            // store.info becomes the images status and the detail status is never
                            // read.
                            if (store.info.isSuccess()) {
                                if (!images.info.isSuccess()) {
                                    store.info = images.info;
                                } else if (!detailImages.info.isSuccess()) {
                                    store.info = detailImages.info;
                                } else {
                                    // The image lists are attached only when all three responses
                                    // succeed.
                                    store.photoUris = images.toUriList();
                                    store.detailImages = detailImages.toUriList();
                                }
                            }
                        } else {
                            store = null;
                        }
                        return store;
                    }
                })
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<StoreInfoBean>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(StoreInfoBean data) {
                        view.showStoreInfo(data);
                    }

                    @Override
                    public void onFailure(StoreInfoBean data) {
                        // A failure passes the bean's status to the refresh indicator.
                        view.showRefreshState(data.info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error has no bean, so the refresh indicator receives null.
                        view.showRefreshState(null);
                    }
                });
    }

    @Override
    public void loadMembers(String partnerId) {

    }
}
