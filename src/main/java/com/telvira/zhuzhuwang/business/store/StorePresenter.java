/*
 * A presenter that turns each store action into a network call and reports the result to the view.
 * Every method builds a StoreApi service through ApiClient and passes the chain through the view's
 * bindUntilEvent(DESTROY) transformer. It runs the request on the io scheduler and delivers
 * callbacks on the Android main thread, so the view can update widgets directly. Loading routes
 * success and failure to separate view methods, while every save routes success to showSaveResult.
 * An image upload is a two-step chain: the file is uploaded first, and the url it returns is then
 * saved as the logo.
 */
package com.telvira.zhuzhuwang.business.store;

import android.net.Uri;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.body.FileUploadBody;
import com.telvira.resource.network.api.FileUploadApi;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.store.bean.BusinessTypeItemBean;
import com.telvira.zhuzhuwang.business.store.bean.StoreInfoBean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import java.io.File;

class StorePresenter extends BasePresenter<StoreContract.StoreViewContract> implements StoreContract.StorePresenterContract {

    StorePresenter(StoreContract.StoreViewContract view) {
        super(view);
    }

    /**
     * subscribeOn moves the subscription, and so the request itself, onto the io scheduler, and
     * observeOn then switches every callback below to the main thread.
     */
    @Override
    public void loadStoreInfo() {
        // On success the view gets showStoreInfo. On failure and on error the view gets
        // showStoreInfoFailed instead, with null on error, so that method must accept null.
        ApiClient.createService(StoreApi.class)
                .getShopInfo()
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<StoreInfoBean>(view) {
                    // These empty overrides replace ResponseObserver's own start and finish hooks,
                    // which the save calls in this class keep.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(StoreInfoBean response) {
                        view.showStoreInfo(response);
                    }

                    @Override
                    public void onFailure(StoreInfoBean response) {
                        view.showStoreInfoFailed(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable itself is not passed on, so the view only learns that
                        // loading failed.
                        view.showStoreInfoFailed(null);
                    }
                });
    }

    /**
     * Chains two requests: the file named by uri.getPath() is uploaded, and then the url in that
     * response is sent through saveLogo. If the upload emits an error, flatMap passes it
     * downstream and saveLogo is never called. The uri must carry a local file path, since its
     * path is used directly as a File.
     */
    @Override
    public void uploadImage(Uri uri) {
        Observable.just(uri)
                .flatMap(new Func1<Uri, Observable<BaseResponse>>() {
                    // This runs on the io scheduler, because subscribeOn applies to the whole
                    // chain, including Observable.just and both flatMap steps.
                    @Override
                    public Observable<BaseResponse> call(Uri uri) {
                        return ApiClient.createService(FileUploadApi.class)
                                .uploadFile(new FileUploadBody(new File(uri.getPath()), 1));
                    }
                })
                .flatMap(new Func1<BaseResponse, Observable<StoreInfoBean>>() {
                    @Override
                    public Observable<StoreInfoBean> call(BaseResponse baseResponse) {
                        // The upload response's url field becomes the logo form value, and a null
                        // url is left out of the form by Retrofit.
                        return ApiClient.createService(StoreApi.class)
                                .saveLogo(baseResponse.url);
                    }
                })
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<StoreInfoBean>(view) {
                    // Only onSuccess is overridden here, so failures and errors go to
                    // ResponseObserver's own handling.
                    @Override
                    public void onSuccess(StoreInfoBean response) {
                        view.showSaveResult(response);
                    }
                });
    }

    /**
     * The name is sent exactly as given, with no trimming or empty check, so an empty string goes
     * out as an empty shopName field.
     */
    @Override
    public void saveShopName(String shopName) {
        ApiClient.createService(StoreApi.class)
                .saveShopName(shopName)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<StoreInfoBean>(view) {
                    @Override
                    public void onSuccess(StoreInfoBean response) {
                        view.showSaveResult(response);
                    }
                });
    }

    /**
     * item must be non-null, because item.cateId is read on the caller's thread before anything is
     * subscribed. Only that id reaches the server, sent under the key shopCate.
     */
    @Override
    public void saveCategory(final BusinessTypeItemBean item) {
        ApiClient.createService(StoreApi.class)
                .saveShopCategory(item.cateId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<StoreInfoBean>(view) {
                    @Override
                    public void onSuccess(StoreInfoBean response) {
                        view.showSaveResult(response);
                    }
                });
    }

    @Override
    public void saveMainBusiness(String mainBusiness) {
        ApiClient.createService(StoreApi.class)
                .saveMainBusiness(mainBusiness)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<StoreInfoBean>(view) {
                    @Override
                    public void onSuccess(StoreInfoBean response) {
                        view.showSaveResult(response);
                    }
                });
    }

    /**
     * The remark is passed through unchanged as the single remark field.
     */
    @Override
    public void saveRemark(String remark) {
        ApiClient.createService(StoreApi.class)
                .saveRemark(remark)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<StoreInfoBean>(view) {
                    @Override
                    public void onSuccess(StoreInfoBean response) {
                        view.showSaveResult(response);
                    }
                });
    }

    /**
     * start and end go out unchanged, so their format is whatever the caller supplies;
     * BusinessTimeDialog supplies HH:mm strings.
     */
    @Override
    public void saveBusinessHours(String start, String end) {
        ApiClient.createService(StoreApi.class)
                .saveBusinessHours(start, end)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<StoreInfoBean>(view) {
                    @Override
                    public void onSuccess(StoreInfoBean response) {
                        view.showSaveResult(response);
                    }
                });
    }

    /**
     * The coordinates travel as strings in the order longitude then latitude, together with the
     * address in one request.
     */
    @Override
    public void saveLocation(String longitude, String latitude, String address) {
        ApiClient.createService(StoreApi.class)
                .saveLocation(longitude, latitude, address)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<StoreInfoBean>(view) {
                    @Override
                    public void onSuccess(StoreInfoBean response) {
                        view.showSaveResult(response);
                    }
                });
    }

    /**
     * The phone value goes out through saveTelephone under the form key telphone.
     */
    @Override
    public void savePhone(String phone) {
        ApiClient.createService(StoreApi.class)
                .saveTelephone(phone)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<StoreInfoBean>(view) {
                    @Override
                    public void onSuccess(StoreInfoBean response) {
                        view.showSaveResult(response);
                    }
                });
    }
}
