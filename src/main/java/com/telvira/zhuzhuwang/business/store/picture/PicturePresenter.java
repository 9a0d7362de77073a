/*
 * Runs the network calls behind the two picture screens and reports back on the View2 callbacks.
 * Every chain binds to the view's DESTROY event, does its work on the io scheduler and delivers on
 * the main thread, where the callbacks update views. Loads report both server failures and
 * exceptions through showError so the refresh can end; uploads and saves override only onSuccess.
 */
package com.telvira.zhuzhuwang.business.store.picture;

import android.net.Uri;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.api.FileUploadApi;
import com.telvira.resource.network.bean.PictureListBean;
import com.telvira.resource.network.body.FileUploadBody;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.store.StoreApi;
import com.telvira.zhuzhuwang.business.store.bean.ImageMultipartBody;
import com.telvira.zhuzhuwang.business.store.bean.StringListBean;

import rx.functions.Action2;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.Observable;

import java.io.File;
import java.util.ArrayList;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * {@link PictureContract.View2} presenter.
 */

class PicturePresenter extends BasePresenter<PictureContract.View2> implements PictureContract.Presenter {
	PicturePresenter(PictureContract.View2 view) {
		super(view);
	}

	@Override
	public void loadExhibitions() {
		// Binding to DESTROY ends the subscription when the view is destroyed, so later results
		// are not delivered.
		ApiClient.createService(StoreApi.class)
				.getShopImg()
				.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseObserver<PictureListBean>(view) {
					@Override
					public void onStart() {
					}

					@Override
					public void onFinish() {
					}

					@Override
					public void onSuccess(PictureListBean bean) {
						view.showPictureData(bean);
					}

					@Override
					public void onFailure(PictureListBean output) {
						// A server-side failure passes the response's own info, so the refresh
						// layout can finish with it.
						view.showError(output.info);
					}

					@Override
					public void onError(Throwable throwable) {
						// An exception has no response, so null info is passed.
						view.showError(null);
					}
				});
	}

	@Override
	public void loadDecorations() {
		// Same flow as loadExhibitions, but against getShopDetail.
		ApiClient.createService(StoreApi.class)
				.getShopDetail()
				.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseObserver<PictureListBean>(view) {
					@Override
					public void onStart() {
					}

					@Override
					public void onFinish() {
					}

					@Override
					public void onSuccess(PictureListBean bean) {
						view.showPictureData(bean);
					}

					@Override
					public void onFailure(PictureListBean output) {
						view.showError(output.info);
					}

					@Override
					public void onError(Throwable throwable) {
						view.showError(null);
					}
				});
	}

	@Override
	public void uploadPicture(Uri uri, final int type) {
		// The file is built from the Uri's path and sent with the type to the upload service.
		ApiClient.createService(FileUploadApi.class)
				.uploadFile(new FileUploadBody(new File(uri.getPath()), type))
				.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseObserver<BaseResponse>(view) {
					@Override
					public void onSuccess(BaseResponse bean) {
						view.onUploadSuccess(bean.url);
					}
				});
	}

	@Override
	public void uploadPictures(final ArrayList<Uri> uris, final int type) {
		// Starts one upload per Uri; flatMap runs them concurrently, so URLs arrive in completion
		// order, not input order. The destroy binding sits after collect and so covers the whole
		// chain.
		Observable.from(uris)
				.flatMap(new Func1<Uri, Observable<BaseResponse>>() {
					@Override
					public Observable<BaseResponse> call(Uri uri) {
						// Each upload's error becomes an empty stream, so a failed file is dropped
						// instead of ending the batch.
						return ApiClient.createService(FileUploadApi.class)
								.uploadFile(new FileUploadBody(new File(uri.getPath()), type))
								.onErrorResumeNext(Observable.<BaseResponse>empty());
					}
				})
				.filter(new Func1<BaseResponse, Boolean>() {
					@Override
					public Boolean call(BaseResponse bean) {
						// Keeps only responses whose info reports success.
						return bean != null && bean.info.isSuccess();
					}
				})
				.collect(new Func0<StringListBean>() {
					@Override
					public StringListBean call() {
						// A fresh StringListBean gathers the URLs; collect emits it once, after
						// every upload has completed.
						return new StringListBean();
					}
				}, new Action2<StringListBean, BaseResponse>() {
					@Override
					public void call(StringListBean list, BaseResponse bean) {
						list.values.add(bean.url);
					}
				})
				.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseObserver<StringListBean>(view) {
					@Override
					public void onSuccess(StringListBean bean) {
						// Success compares counts, e.g. 3 Uris with 2 URLs gives false along with
						// the 2 URLs.
						view.onUploadFinished(uris.size() == bean.values.size(), bean.values);
					}
				});
	}

	@Override
	public void saveExhibitions(ArrayList<Uri> uris) {
		// The whole current list is posted at once, and the response info goes to onSaveSuccess.
		ApiClient.createService(StoreApi.class)
				.uploadShopImg(new ImageMultipartBody(uris))
				.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseObserver<BaseResponse>(view) {
					@Override
					public void onSuccess(BaseResponse bean) {
						view.onSaveSuccess(bean.info);
					}
				});
	}

	@Override
	public void saveDecorations(ArrayList<Uri> uris) {
		// Same as saveExhibitions, but sent to saveShopDetail.
		ApiClient.createService(StoreApi.class)
				.saveShopDetail(new ImageMultipartBody(uris))
				.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseObserver<BaseResponse>(view) {
					@Override
					public void onSuccess(BaseResponse bean) {
						view.onSaveSuccess(bean.info);
					}
				});
	}
}
