/*
 * Fetches a shop's basic info, its photo list and its detail image list as three requests, merges
 * them into one StoreInfoBean and hands it to the view; it also deletes a shop on request.
 * Requests run on the io scheduler, deliver on the main thread and are tied to the view's
 * lifecycle until its DESTROY event.
 */
package com.telvira.zhuzhuwang.partner.store.info;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.bean.PictureListBean;
import com.telvira.zhuzhuwang.partner.network.ServiceManager;
import com.telvira.zhuzhuwang.partner.store.StoreService;
import com.telvira.zhuzhuwang.partner.store.bean.StoreInfoBean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

class StoreInfoPresenterImpl extends BasePresenter<StoreInfoContract.StoreInfoView>
        implements StoreInfoContract.StoreInfoPresenter {

    StoreInfoPresenterImpl(StoreInfoContract.StoreInfoView view) {
        super(view);
    }

    @Override
    public void loadStoreInfo(String shopId) {
        // zip emits once, after each of the three requests has produced a value; an error from any
        // of them sends the whole load to onError.
        Observable.zip(
            ServiceManager.createService(StoreService.class)
                    .getShopInfo(shopId),
            ServiceManager.createService(StoreService.class)
                    .getShopImages(shopId),
            ServiceManager.createService(StoreService.class)
                    .getShopDetail(shopId),
            new Func3<StoreInfoBean, PictureListBean, PictureListBean, StoreInfoBean>() {
                // The first failed status of the image requests replaces the shop info status.
                @Override
                public StoreInfoBean call(StoreInfoBean p1, PictureListBean p2, PictureListBean p3) {
                    // A missing response from any of the three makes the merged result null.
                    if(p1 != null && p2 != null && p3 != null) {
                        // If the shop info itself failed, its status is kept and both image
                        // results are ignored.
                        if( p1.info.isSuccess() ) {
                            if( !p2.info.isSuccess() ) {
                                p1.info = p2.info;
                            } else if( !p3.info.isSuccess() ) {
                                p1.info = p3.info;
                            } else {
                                // Picture lists are copied into the bean only when all three
                                // statuses succeed; for example, if the shop info succeeds but the
                                // detail images fail, the bean carries the detail request's status
                                // and neither photoUris nor detailImageUris is set.
                                p1.photoUris = p2.toUriList();
                                p1.detailImageUris = p3.toUriList();
                            }
                        }
                    } else {
                        p1 = null;
                    }
                    return p1;
                }
            })
                .compose(view.<StoreInfoBean>bindUntilEvent(LifecycleEvent.DESTROY))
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
                    public void onSuccess(StoreInfoBean storeInfoBean) {
                        // Reaches StoreInfoActivity.showStoreInfo, which also ends the refresh
                        // with the bean's status.
                        StoreInfoPresenterImpl.this.view.showStoreInfo(storeInfoBean);
                    }

                    @Override
                    public void onFailure(StoreInfoBean storeInfoBean) {
                        // The failed status, possibly one copied from an image request, is passed
                        // to the refresh layout.
                        StoreInfoPresenterImpl.this.view.showLoadError(storeInfoBean.info);
                    }

                    @Override
                    public void onError(Throwable tr) {
                        // A null status tells the view there is no server response to display.
                        StoreInfoPresenterImpl.this.view.showLoadError(null);
                    }
                });
    }

    @Override
    public void deleteStore(String shopId) {
        // Only onSuccess is overridden here; on it the view shows the response status and closes.
        ServiceManager.createService(StoreService.class)
                .deleteShop(shopId)
                .compose(view.<BaseResponse>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        StoreInfoPresenterImpl.this.view.showDeleteResult(baseResponse.info);
                    }
                });
    }
}
