/*
 * Runs the store edit screen's network requests and hands each result to one view method.
 * Single-image uploads send one file with a numeric kind and forward the returned url. Album and
 * photo uploads send one request per Uri, drop failures and collect the urls into one list. Save
 * builds one StoreSaveBody, and the full fetch zips three requests into one StoreInfoBean. The
 * class keeps no state between calls, so each method depends only on its arguments and the view
 * held by BasePresenter.
 */
package com.telvira.zhuzhuwang.partner.store.edit;

import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import android.net.Uri;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.api.FileUploadApi;
import com.telvira.resource.network.api.SmsCodeApi;
import com.telvira.resource.network.bean.PictureListBean;
import com.telvira.resource.network.body.FileUploadBody;
import com.telvira.zhuzhuwang.partner.network.ServiceManager;
import com.telvira.zhuzhuwang.partner.store.StoreSaveBody;
import com.telvira.zhuzhuwang.partner.store.StoreService;
import com.telvira.zhuzhuwang.partner.store.bean.StoreInfoBean;
import com.telvira.zhuzhuwang.partner.store.bean.StringListBean;

import rx.functions.Action2;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func3;
import rx.Observable;

import java.io.File;
import java.util.ArrayList;

/**
 * Presenter for the store edit screen. Single requests and the save are bound to
 * LifecycleEvent.DESTROY through view.bindUntilEvent. The album and photo uploads are bound the same way.
 */
class StoreEditPresenter extends BasePresenter<StoreEditContract.StoreEditView> implements StoreEditContract.StoreEditActions {

    /**
     * The view passed in here receives every result below, and it also supplies the lifecycle
     * binding that each request is composed with.
     */
    StoreEditPresenter(StoreEditContract.StoreEditView view) {
        super(view);
    }

    /**
     * Sends shopId through SmsCodeApi.sendVerificationCode. Like every request in this class, it
     * subscribes on Schedulers.io() and delivers its callbacks on the Android main thread.
     */
    @Override
    public void fetchStoreInfo(String shopId) {
        // Only the status in response.info is passed on. No other response field is read.
        ServiceManager.createService(SmsCodeApi.class).sendVerificationCode(shopId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.showLogo(response.info);
                    }
                });
    }

    @Override
    public void uploadLogo(Uri uri) {
        // The File is built from uri.getPath(), so the Uri must carry a file-system path. The
        // second FileUploadBody argument is the upload kind, 1 here, and the returned url goes to
        // showSubmitResult.
        ServiceManager.createService(FileUploadApi.class)
                .uploadFile(new FileUploadBody(new File(uri.getPath()), 1))
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.showSubmitResult(response.url);
                    }
                });
    }

    @Override
    public void uploadCover(Uri uri) {
        // The same single upload as uploadLogo, with kind 2, and the url goes to showStoreName.
        ServiceManager.createService(FileUploadApi.class)
                .uploadFile(new FileUploadBody(new File(uri.getPath()), 2))
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.showStoreName(response.url);
                    }
                });
    }

    @Override
    public void uploadFacade(Uri uri) {
        // This method and the five after it all send kind 6. They differ only in which view method
        // gets the url: facade goes to showPhone, interior to showHours, menu to showDescription,
        // license to showAddress, permit to showTag and certificate to showWebsite.
        ServiceManager.createService(FileUploadApi.class)
                .uploadFile(new FileUploadBody(new File(uri.getPath()), 6))
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.showPhone(response.url);
                    }
                });
    }

    @Override
    public void uploadInterior(Uri uri) {
        // Each call is a separate request, so several uploads started together can finish and
        // report in any order.
        ServiceManager.createService(FileUploadApi.class)
                .uploadFile(new FileUploadBody(new File(uri.getPath()), 6))
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.showHours(response.url);
                    }
                });
    }

    @Override
    public void uploadMenu(Uri uri) {
        ServiceManager.createService(FileUploadApi.class)
                .uploadFile(new FileUploadBody(new File(uri.getPath()), 6))
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.showDescription(response.url);
                    }
                });
    }

    @Override
    public void uploadLicense(Uri uri) {
        ServiceManager.createService(FileUploadApi.class)
                .uploadFile(new FileUploadBody(new File(uri.getPath()), 6))
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.showAddress(response.url);
                    }
                });
    }

    @Override
    public void uploadPermit(Uri uri) {
        ServiceManager.createService(FileUploadApi.class)
                .uploadFile(new FileUploadBody(new File(uri.getPath()), 6))
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.showTag(response.url);
                    }
                });
    }

    @Override
    public void uploadCertificate(Uri uri) {
        ServiceManager.createService(FileUploadApi.class)
                .uploadFile(new FileUploadBody(new File(uri.getPath()), 6))
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.showWebsite(response.url);
                    }
                });
    }

    @Override
    public void uploadAlbum(final ArrayList<Uri> album) {
        // Uploads every Uri as kind 3 and reports once for the whole batch. flatMap runs the
        // uploads together, so the urls are collected in the order the uploads finish, not in
        // album order.
        Observable.from(album)
                .flatMap(new Func1<Uri, Observable<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> call(Uri uri) {
                        // A failed upload becomes an empty stream instead of an error. One bad
                        // file therefore does not end the batch; it just adds no url.
                        return ServiceManager.createService(FileUploadApi.class)
                                .uploadFile(new FileUploadBody(new File(uri.getPath()), 3))
                                .onErrorResumeNext(Observable.<BaseResponse>empty());
                    }
                })
                .filter(new Func1<BaseResponse, Boolean>() {
                    @Override
                    public Boolean call(BaseResponse response) {
                        // Drops null responses and responses whose info is not a success. The
                        // check needs info to be non-null on every response that reaches it.
                        return response != null && response.info.isSuccess();
                    }
                })
                .collect(new Func0<StringListBean>() {
                    @Override
                    public StringListBean call() {
                        // collect starts from one fresh StringListBean and emits it once, after
                        // every upload has ended. An empty album emits it with no items.
                        return new StringListBean();
                    }
                }, new Action2<StringListBean, BaseResponse>() {
                    @Override
                    public void call(StringListBean stringListBean, BaseResponse response) {
                        // Each successful upload adds exactly one url, so the list size counts
                        // successes.
                        stringListBean.items.add(response.url);
                    }
                })
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<StringListBean>(view) {
                    @Override
                    public void onSuccess(StringListBean results) {
                        // Example: with three Uris where the second fails, two urls are collected
                        // and this calls showAlbum(false, list of two). An empty album gives
                        // showAlbum(true, empty list).
                        view.showAlbum(album.size() == results.items.size(), results.items);
                    }
                });
    }

    @Override
    public void uploadPhotos(final ArrayList<Uri> photos) {
        // The same batch flow as uploadAlbum, but with kind 4, and it reports through
        // showAlbumSubmitted.
        Observable.from(photos)
                .flatMap(new Func1<Uri, Observable<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> call(Uri uri) {
                        return ServiceManager.createService(FileUploadApi.class)
                                .uploadFile(new FileUploadBody(new File(uri.getPath()), 4))
                                .onErrorResumeNext(Observable.<BaseResponse>empty());
                    }
                })
                .filter(new Func1<BaseResponse, Boolean>() {
                    @Override
                    public Boolean call(BaseResponse response) {
                        return response != null && response.info.isSuccess();
                    }
                })
                .collect(new Func0<StringListBean>() {
                    @Override
                    public StringListBean call() {
                        return new StringListBean();
                    }
                }, new Action2<StringListBean, BaseResponse>() {
                    @Override
                    public void call(StringListBean stringListBean, BaseResponse response) {
                        stringListBean.items.add(response.url);
                    }
                })
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<StringListBean>(view) {
                    @Override
                    public void onSuccess(StringListBean results) {
                        // photos is captured as final so its size can be compared with the number
                        // of collected urls.
                        view.showAlbumSubmitted(photos.size() == results.items.size(), results.items);
                    }
                });
    }

    @Override
    public void submitStoreInfo(String shopId,
                                String shopName,
                                String master,
                                String phone,
                                String sex,
                                String cardNumber,
                                String zkm,
                                String lng,
                                String lat,
                                String startDate,
                                String endDate,
                                String contractType,
                                String attachmentNumber,
                                String address,
                                String mainBusines,
                                String businessType,
                                boolean isPhotoChanged,
                                ArrayList<Uri> photosAdd,
                                boolean isLevelPhotoChanged,
                                ArrayList<Uri> photosUpload,
                                Uri logo,
                                String shopName2,
                                String shopLevel,
                                String tradingArea,
                                String version,
                                String status,
                                boolean isParkChanged,
                                ArrayList<Uri> parkAdd,
                                String shopAgent,
                                String shopUrl,
                                String bankName,
                                int parkingSpace) {
        // All arguments go into StoreSaveBody in parameter order. The Uri lists and the logo are
        // passed as they are, and nothing is uploaded here first.
        StoreSaveBody body = new StoreSaveBody(shopId, shopName, master, phone, sex, cardNumber, zkm,
                lng, lat, startDate, endDate, contractType, attachmentNumber, address, mainBusines,
                businessType, isPhotoChanged,
                photosAdd, isLevelPhotoChanged, photosUpload, logo, shopName2, shopLevel, tradingArea, version, status,
                isParkChanged, parkAdd, shopAgent, shopUrl, bankName, parkingSpace);
        // A single save request whose response status goes to showCover.
        ServiceManager.createService(StoreService.class).saveShop(body)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.showCover(response.info);
                    }
                });
    }

    @Override
    public void fetchFullStoreInfo(String shopId) {
        // zip subscribes to the three requests and combines their emissions into one
        // StoreInfoBean. If any request errors, the zip errors and onError below reports it.
        Observable.zip(
                ServiceManager.createService(StoreService.class).getShopInfo(shopId),
                ServiceManager.createService(StoreService.class).getShopImages(shopId),
                ServiceManager.createService(StoreService.class).getShopDetail(shopId),
                // The first failed status is carried on the store info; on success both picture lists are attached
                new Func3<StoreInfoBean, PictureListBean, PictureListBean, StoreInfoBean>() {
                    @Override
                    public StoreInfoBean call(StoreInfoBean storeInfoBean,
                                           PictureListBean photoList,
                                           PictureListBean detailImageList) {
                        // If any of the three results is null, the combined value is null.
                        if (storeInfoBean != null && photoList != null && detailImageList != null) {
                            // A failed store info keeps its own status, and neither picture list
                            // is checked or attached.
                            if (storeInfoBean.info.isSuccess()) {
                                // The photo list is checked before the detail list. When both
                                // fail, the photo list's status is the one carried: store info
                                // success, photos fail and detail fail ends with
                                // storeInfoBean.info equal to photoList.info.
                                if (!photoList.info.isSuccess()) {
                                    storeInfoBean.info = photoList.info;
                                } else if (!detailImageList.info.isSuccess()) {
                                    storeInfoBean.info = detailImageList.info;
                                } else {
                                    // The picture lists are attached only when all three statuses
                                    // are successes.
                                    storeInfoBean.photoUris = photoList.toUriList();
                                    storeInfoBean.detailImageUris = detailImageList.toUriList();
                                }
                            }
                            // The same bean that came in is returned, changed in place.
                            return storeInfoBean;
                        }
                        return null;
                    }
                }
        ).compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<StoreInfoBean>(view) {
                    // Loading hooks are left empty for this request
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(StoreInfoBean response) {
                        // Hands the merged bean to the view. Its uri lists are filled only when
                        // all three parts succeeded.
                        view.showStoreInfo(response);
                    }

                    @Override
                    public void onFailure(StoreInfoBean response) {
                        // Reports only the carried status, which may come from one of the image
                        // requests rather than from the store info itself.
                        view.showFacade(response.info);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A thrown error, including one from any of the zipped requests, reaches
                        // the view as a null status, so showFacade has to accept null.
                        view.showFacade(null);
                    }
                });
    }
}
