/*
 * Fetches order pages through TradeApi on the IO scheduler and delivers them on the main thread.
 * The stream stays bound to the view until its DESTROY event. loadOrders sends no keyword, while
 * searchOrders sends one. Success and failure both pass the page they received to the view, and
 * errors pass null.
 */
package com.telvira.zhuzhuwang.business.trade;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.trade.bill.TradeBillPage;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class TradeListPresenter extends BasePresenter<TradeListContract.View2> implements TradeListContract.Presenter {
	
	TradeListPresenter(TradeListContract.View2 view) {
		super(view);
	}
	
	@Override
	public Subscription loadOrders(int pageNo) {
		// With no keyword argument, the keywords field gets an empty array.
		return ApiClient.createService(TradeApi.class).fetchOrders(pageNo)
				.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseObserver<TradeBillPage>(view) {
					@Override
					public void onStart() {
					}
					@Override
					public void onFinish() {
					}
					@Override
					public void onSuccess(TradeBillPage result) {
						view.showOrders(result);
					}
					@Override
					public void onFailure(TradeBillPage failure) {
						// A failure response still carries a page, and it is shown like a success.
						view.showOrders(failure);
					}
					@Override
					public void onError(Throwable error) {
						// Errors reach the view as null, which showOrders hands to the adapter's
						// updateData.
						view.showOrders(null);
					}
				});
	}
	
	@Override
	public Subscription searchOrders(int pageNo, String keyword) {
		// Same chain as loadOrders, except that a single keyword is sent and results go to
		// showSearchResults.
		return ApiClient.createService(TradeApi.class).fetchOrders(pageNo, keyword)
				.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseObserver<TradeBillPage>(view) {
					@Override
					public void onStart() {
					}
					@Override
					public void onFinish() {
					}
					@Override
					public void onSuccess(TradeBillPage result) {
						view.showSearchResults(result);
					}
					@Override
					public void onFailure(TradeBillPage failure) {
						view.showSearchResults(failure);
					}
					@Override
					public void onError(Throwable error) {
						view.showSearchResults(null);
					}
				});
	}
}
