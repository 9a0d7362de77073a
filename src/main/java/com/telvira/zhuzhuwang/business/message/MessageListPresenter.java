package com.telvira.zhuzhuwang.business.message;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.message.notice.MessageListResponse;

import d.Subscription;

class MessageListPresenter extends BasePresenter<MessageListContract.View>
		implements MessageListContract.Presenter {

	/**
	 * Receiver type sent with every page request, so only shop messages are listed.
	 */
	private static final String SHOP_TYPE = "SHOP";

	MessageListPresenter(MessageListContract.View view) {
		super(view);
	}

	@Override
	public Subscription loadPage(int pageNumber) {
		return ApiClient.createService(MessageApi.class).getMessagePage(SHOP_TYPE, pageNumber)
				.a(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.d(d.i.c_2.e()).a(d.a.b.a_2.a())
				.b(new ResponseObserver<MessageListResponse>(view) {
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
						// Failures and errors also go to showMessageList. An error passes null, so
						// the adapter must handle missing data.
						view.showMessageList(messageListResponse);
					}

					@Override
					public void onError(Throwable throwable) {
						view.showMessageList(null);
					}
				});
	}

	@Override
	public void markRead(String recId) {
		MediaTypes.createService(MessageApi.class).markMessageRead(recId)
				.a(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.d(d.i.c_2.e()).a(d.a.b.a_2.a())
				.b(new ResponseObserver<BaseResponse>(view) {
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
						// The success result is routed to showError, and the view reloads the list
						// in response.
						view.showError(baseResponse.error);
					}
				});
	}
}
