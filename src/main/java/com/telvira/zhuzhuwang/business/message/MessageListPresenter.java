/*
 * Loads message pages for the shop receiver type and marks messages read. Both requests run on an
 * io thread, deliver results on the main thread and are bound to end when the view reaches
 * DESTROY. The success, failure and error outcomes of loadPage all go to showMessageList, carrying
 * the failure response or null on error. A successful markRead is reported through showError.
 */
package com.telvira.zhuzhuwang.business.message;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.message.notice.MessageListResponse;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

class MessageListPresenter extends BasePresenter<MessageListContract.View>
		implements MessageListContract.Presenter {

	/**
	 * The receiver type sent as recType with every page request.
	 */
	private static final String SHOP_TYPE = "SHOP";

	MessageListPresenter(MessageListContract.View view) {
		super(view);
	}

	@Override
	public Subscription loadPage(int pageNumber) {
		return ApiClient.createService(MessageApi.class).getMessagePage(SHOP_TYPE, pageNumber)
				.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseObserver<MessageListResponse>(view) {
					@Override
					public void onStart() {
						// no-op
					}

					@Override
					public void onFinish() {
						// no-op
					}

					@Override
					public void onSuccess(MessageListResponse messageListResponse) {
						view.showMessageList(messageListResponse);
					}

					@Override
					public void onFailure(MessageListResponse messageListResponse) {
						view.showMessageList(messageListResponse);
					}

					@Override
					public void onError(Throwable throwable) {
						// A thrown error reaches the view as a null response.
						view.showMessageList(null);
					}
				});
	}

	@Override
	public void markRead(String recId) {
		ApiClient.createService(MessageApi.class).markMessageRead(recId)
				.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseObserver<BaseResponse>(view) {
					@Override
					public void onStart() {
						// no-op
					}

					@Override
					public void onFinish() {
						// no-op
					}

					@Override
					public void onSuccess(BaseResponse baseResponse) {
						// The response's info goes to showError, which in MessageListActivity
						// reloads the list.
						view.showError(baseResponse.info);
					}
				});
	}
}
