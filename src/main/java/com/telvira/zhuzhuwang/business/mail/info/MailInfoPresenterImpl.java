/*
 * Fetches one mail record by id through the API client on an io thread and delivers the result on
 * the main thread. The stream is bound so that it ends when the view reaches its DESTROY event. A
 * successful response goes to showMailDetail, and a server-side failure goes to showError with the
 * response's info. A thrown error first goes through the base observer and then shows a new
 * BasicInfo. The returned Subscription lets the refresh layout cancel the request.
 */
package com.telvira.zhuzhuwang.business.mail.info;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.mail.MailRecordApi;
import com.telvira.zhuzhuwang.business.mail.records.MailDetail;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class MailInfoPresenterImpl extends BasePresenter<MailInfoContract.View2> implements MailInfoContract.Presenter {

	MailInfoPresenterImpl(MailInfoContract.View2 view) {
		super(view);
	}

	@Override public Subscription requestMail(String recordId) {
		return ApiClient.createService(MailRecordApi.class)
			.getMailRecordById(recordId)
			.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new ResponseObserver<MailDetail>(view) {
				@Override public void onStart() {}
				@Override public void onFinish() {}

				@Override public void onSuccess(MailDetail mailDetail) {
					view.showMailDetail(mailDetail);
				}

				@Override public void onFailure(MailDetail mailDetail) {
					view.showError(mailDetail.info);
				}

				@Override public void onError(Throwable e) {
					super.onError(e);
					view.showError(new BasicInfo());
				}
			});
	}

}
