/*
 * Drives the goods edit screen by turning view requests into network calls and handing each result
 * back to the same view. One goods id is stored by loadGoodsById and reused by the detail load,
 * the save and the delete, so it has to be set before any of those run. Every call builds its
 * service through ApiClient, runs on the IO scheduler and delivers to the main thread. All calls
 * except the batch detail-picture upload are also bound to the view's DESTROY event. Picture
 * uploads return a URL that the view appends or shows, and those URLs are later sent back through
 * submitGoods.
 */
package com.telvira.zhuzhuwang.business.goods.edit;

import android.net.Uri;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.api.FileUploadApi;
import com.telvira.resource.network.body.FileUploadBody;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.goods.GoodsApi;
import com.telvira.zhuzhuwang.business.goods.model.GoodsCategory;
import com.telvira.zhuzhuwang.business.goods.model.GoodsCategoryResult;
import com.telvira.zhuzhuwang.business.goods.model.GoodsDetail;
import com.telvira.zhuzhuwang.business.goods.model.GoodsIdList;
import com.telvira.zhuzhuwang.business.goods.model.GoodsSaveRequestBody;

import java.io.File;
import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class GoodsEditPresenter extends BasePresenter<EditGoodsContract.EditGoodsView> implements EditGoodsContract.EditGoodsPresenter {
    /**
     * Holds the id from loadGoodsById, and stays null until that is called; loadGoods, submitGoods
     * and deleteGoods all read it.
     */
    private String goodsId;

    GoodsEditPresenter(EditGoodsContract.EditGoodsView view) {
        super(view);
    }


    @Override
    public void loadGoodsById(String goodsId) {
        // Only records the id and starts no request; the caller must call loadGoods afterwards to
        // fetch the detail.
        this.goodsId = goodsId;
    }


    @Override
    public Subscription loadGoods() {
        // Returns the Subscription so the caller can cancel the request; the DESTROY binding also
        // ends it when the view is destroyed.
        Observable<GoodsDetail> observable = ApiClient.createService(GoodsApi.class).getGoodsInfo(goodsId);
        return observable
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GoodsDetail>(view) {
                    @Override
                    public void onStart() {
                        // no loading indicator for this request
                    }

                    @Override
                    public void onFinish() {
                        // no loading indicator for this request
                    }

                    @Override
                    public void onSuccess(GoodsDetail baseResponse) {
                        view.showGoodsDetail(baseResponse);
                    }

                    @Override
                    public void onFailure(GoodsDetail baseResponse) {
                        // A server-side failure passes the response's info to showPageData, while
                        // a transport error below passes null, so the view can tell the two cases
                        // apart.
                        view.showPageData(baseResponse.info);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        view.showPageData(null);
                    }
                });
    }


    @Override
    public Subscription loadGoodsTypes() {
        // Only onSuccess is overridden, so failures and errors are left to ResponseObserver's own
        // handling, which is not shown here.
        Observable<GoodsCategoryResult> observable = ApiClient.createService(GoodsApi.class).getBigCategoryList();
        return observable
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GoodsCategoryResult>(view) {
                    @Override
                    public void onSuccess(GoodsCategoryResult baseResponse) {
                        view.showGoodsTypes(baseResponse);
                    }
                });
    }


    @Override
    public void uploadThumbnail(Uri uri) {
        // The File is built from the URI's path component only, so the URI has to carry a local
        // file path rather than an opaque reference.
        FileUploadBody request = new FileUploadBody(new File(uri.getPath()), 3);
        Observable<BaseResponse> observable = ApiClient.createService(FileUploadApi.class).uploadFile(request);
        observable.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The uploaded thumbnail's URL is passed to showMessage2.
                        view.showMessage2(baseResponse.url);
                    }
                });
    }


    @Override
    public void uploadBanner(Uri uri) {
        FileUploadBody request = new FileUploadBody(new File(uri.getPath()), 3);
        Observable<BaseResponse> observable = ApiClient.createService(FileUploadApi.class).uploadFile(request);
        observable.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Each call is an independent request, so when several banners are
                        // uploaded at once the URLs are appended in completion order, not call
                        // order.
                        view.appendBannerPicture(baseResponse.url);
                    }
                });
    }


    @Override
    public void uploadDetailPicture(Uri uri) {
        FileUploadBody request = new FileUploadBody(new File(uri.getPath()), 3);
        Observable<BaseResponse> observable = ApiClient.createService(FileUploadApi.class).uploadFile(request);
        observable.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Same flow as uploadBanner, but the URL goes to the detail picture list.
                        view.appendDetailPicture(baseResponse.url);
                    }
                });
    }


    @Override
    public void uploadDetailPictures(final ArrayList<Uri> uris) {
        // uploads every picture and collects the urls of the successful uploads
        Observable<GoodsIdList> observable = Observable
                .from(uris)
                .flatMap(new Func1<Uri, Observable<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> call(Uri detailPicture) {
                        // A failed upload is swapped for an empty stream, so it contributes
                        // nothing while the other uploads and the final collect still finish.
                        return ApiClient
                                .createService(FileUploadApi.class)
                                .uploadFile(new FileUploadBody(new File(detailPicture.getPath()), 3))
                                .onErrorResumeNext(Observable.<BaseResponse>empty());
                    }
                })
                .filter(new Func1<BaseResponse, Boolean>() {
                    @Override
                    public Boolean call(BaseResponse baseResponse) {
                        // Responses that are null or not marked successful are dropped before
                        // collecting.
                        return baseResponse != null && baseResponse.info.isSuccess();
                    }
                })
                .collect(new Func0<GoodsIdList>() {
                    @Override
                    public GoodsIdList call() {
                        // A new GoodsIdList is made for each subscription, so repeated calls never
                        // share URLs.
                        return new GoodsIdList();
                    }
                }, new Action2<GoodsIdList, BaseResponse>() {
                    @Override
                    public void call(GoodsIdList idList, BaseResponse baseResponse) {
                        idList.ids.add(baseResponse.url);
                    }
                });

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GoodsIdList>(view) {
                    @Override
                    public void onSuccess(GoodsIdList idList) {
                        // The flag is true only when every URI produced a URL; for example 3 URIs
                        // with one failure give 2 ids and false. An empty input gives 0 == 0, so
                        // true with no ids.
                        view.onDetailPicturesUploaded(uris.size() == idList.ids.size(), idList.ids);
                    }
                });
    }


    @Override
    public void submitGoods(String goodsName, String goodsPrice, String originalPrice, String description, GoodsCategory category, String thumbnail, String advert,
                            String material, boolean isPresell, ArrayList<Uri> banners, boolean putaway, ArrayList<Uri> details) {
        // category must be non-null because its cateId is read here; goodsId is whatever
        // loadGoodsById last stored, possibly null.
        GoodsSaveRequestBody request = new GoodsSaveRequestBody(goodsId, goodsName, goodsPrice, originalPrice, description, category.cateId, thumbnail, advert, material, isPresell, banners, putaway, details);
        ApiClient.createService(GoodsApi.class)
                .saveGoods(request)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The save response's info goes to onUpdateSuccess; deleteGoods uses the
                        // same callback, so the view handles both outcomes the same way.
                        view.onUpdateSuccess(baseResponse.info);
                    }
                });
    }


    @Override
    public void deleteGoods() {
        // Deletes the goods identified by the stored goodsId.
        Observable<BaseResponse> observable = ApiClient.createService(GoodsApi.class).deleteGoods(goodsId);
        observable
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        view.onUpdateSuccess(baseResponse.info);
                    }
                });
    }
}
