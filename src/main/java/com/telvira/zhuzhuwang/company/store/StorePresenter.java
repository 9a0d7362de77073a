/*
 * Presenter that turns StoreApi calls into view updates. Each load creates the service and binds
 * the stream to end at the view's DESTROY event. It runs the request on the io scheduler and
 * delivers results on the Android main thread. It then returns the Subscription so the caller can
 * cancel it.
 */
package com.telvira.zhuzhuwang.company.store;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.company.network.ApiClient;
import com.telvira.zhuzhuwang.company.store.shop.PartnerListResponse;
import com.telvira.zhuzhuwang.company.store.shop.ShopListRequest;

import rx.Subscription;

class StorePresenter extends BasePresenter<StoreContract.View2> implements StoreContract.Presenter {
	StorePresenter(StoreContract.View2 view) {
		super(view);
	}

	@Override
	public Subscription loadStores(String partnerId, int pageNum) {
		return ApiClient.createService(StoreApi.class)
				.getStores(partnerId, pageNum)
				.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseObserver<ShopListRequest>(view) {

					
					public void onNetworkError() {
					}

					
					public void onServerError() {
					}

					// showStores is called on success, with the response on failure, and with null
					// on error.
					@Override
					public void onSuccess(ShopListRequest data) {
						view.showStores(data);
					}

					@Override
					public void onFailure(ShopListRequest data) {
						view.showStores(data);
					}

					@Override
					public void onError(Throwable throwable) {
						view.showStores(null);
					}
				});
	}

	@Override
	public Subscription loadPartners() {
		return ApiClient.createService(StoreApi.class)
				.getPartners()
				.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseObserver<PartnerListResponse>(view) {
					// Only success is handled here; other outcomes are left to ResponseObserver,
					// so showFilters and the dialog appear only after a successful response.
					@Override
					public void onSuccess(PartnerListResponse data) {
						view.showFilters(data);
					}
				});
	}
}
