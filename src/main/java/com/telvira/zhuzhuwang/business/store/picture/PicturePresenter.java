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

import d.d.d_2;
import d.d.o;
import d.d.p;
import d.g_2;

import java.io.File;
import java.util.ArrayList;

/**
 * {@link PictureContract.View2} presenter.
 */

class PicturePresenter extends BasePresenter<PictureContract.View2> implements PictureContract.Presenter {
	/**
	 * Every request is bound to the view's DESTROY event and reports back through the view.
	 */
	PicturePresenter(PictureContract.View2 view) {
		super(view);
	}

	@Override
	public void loadExhibitions() {
		// Exhibitions come from getShopImg and decorations from getShopDetail. Both are shown
		// through showPictureData.
		ApiClient.createService(StoreApi.class)
				.getShopImg()
				.a(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.d(d.i.c_2.e())
				.a(d.a.b.a_2.a())
				.b(new ResponseObserver<PictureListBean>(view) {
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
						// An exception carries no response info, so null is passed.
						view.showError(null);
					}
				});
	}

	@Override
	public void loadDecorations() {
		ApiClient.createService(StoreApi.class)
				.getShopDetail()
				.a(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.d(d.i.c_2.e())
				.a(d.a.b.a_2.a())
				.b(new ResponseObserver<PictureListBean>(view) {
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
		// The URI's path is read as a local file path.
		ApiClient.createService(FileUploadApi.class)
				.upload(new FileUploadBody(new File(uri.getPath()), type))
				.a(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.d(d.i.c_2.e())
				.a(d.a.b.a_2.a())
				.b(new ResponseObserver<BaseResponse>(view) {
					@Override
					public void onSuccess(BaseResponse bean) {
						view.onUploadSuccess(bean.url);
					}
				});
	}

	@Override
	public void uploadPictures(final ArrayList<Uri> uris, final int type) {
		// Each URI becomes its own upload. Results are gathered into one StringListBean that
		// starts empty.
		g_2.d(uris)
				.n(new p<Uri, g_2<BaseResponse>>() {
					@Override
					public g_2<BaseResponse> a(Uri uri) {
						return ApiClient.createService(FileUploadApi.class)
								.upload(new FileUploadBody(new File(uri.getPath()), type));
					}
				})
				.l(new p<BaseResponse, Boolean>() {
					@Override
					public Boolean a(BaseResponse bean) {
						// Accepts only non-null responses whose info is valid. bean.info itself is
						// dereferenced without a check.
						return bean != null && bean.info.isValid();
					}
				})
				.a(new o<StringListBean>() {
					@Override
					public StringListBean call() {
						return new StringListBean();
					}
				}, new d_2<StringListBean, BaseResponse>() {
					@Override
					public void a(StringListBean list, BaseResponse bean) {
						list.values.add(bean.url);
					}
				})
				.a(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.d(d.i.c_2.e())
				.a(d.a.b.a_2.a())
				.b(new ResponseObserver<StringListBean>(view) {
					@Override
					public void onSuccess(StringListBean bean) {
						// Success means every URI produced a URL, e.g. 3 sent and 2 URLs gives
						// false with those 2.
						view.onUploadFinished(uris.size() == bean.values.size(), bean.values);
					}
				});
	}

	@Override
	public void saveExhibitions(ArrayList<Uri> uris) {
		// The full current list is sent, not only the changes.
		ApiClient.createService(StoreApi.class)
				.saveShopImg(new ImageMultipartBody(uris))
				.a(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.d(d.i.c_2.e())
				.a(d.a.b.a_2.a())
				.b(new ResponseObserver<BaseResponse>(view) {
					@Override
					public void onSuccess(BaseResponse bean) {
						view.onSaveSuccess(bean.info);
					}
				});
	}

	@Override
	public void saveDecorations(ArrayList<Uri> uris) {
		// The full current list is sent, not only the changes.
		ApiClient.createService(StoreApi.class)
				.saveShopDetail(new ImageMultipartBody(uris))
				.a(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.d(d.i.c_2.e())
				.a(d.a.b.a_2.a())
				.b(new ResponseObserver<BaseResponse>(view) {
					@Override
					public void onSuccess(BaseResponse bean) {
						view.onSaveSuccess(bean.info);
					}
				});
	}
}
