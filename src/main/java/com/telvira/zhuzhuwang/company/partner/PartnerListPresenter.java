/*
 * Loads one page of partners and delivers the result to the view on the main thread. The network
 * call runs on the IO scheduler and ends automatically when the view reaches DESTROY. Success,
 * server failure and error all end in showPartners, so the view always hears back.
 */
package com.telvira.zhuzhuwang.company.partner;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.company.network.ApiClient;
import com.telvira.zhuzhuwang.company.partner.bean.PartnerPageResponse;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class PartnerListPresenter extends BasePresenter<PartnerListContract.View2> implements PartnerListContract.Presenter {
	PartnerListPresenter(PartnerListContract.View2 view) {
		super(view);
	}

	@Override public Subscription fetchPartnerPage(int page) {
		// compose comes first, so the lifecycle binding wraps the whole request.
		return ApiClient.createService(PartnerApi.class).getPartnerPage(page)
				.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseObserver<PartnerPageResponse>(view) {
					@Override public void onStart() {

					}

					@Override public void onFinish() {

					}

					@Override public void onSuccess(PartnerPageResponse response) {
						PartnerListPresenter.this.view.showPartners(response);
					}

					@Override public void onFailure(PartnerPageResponse response) {
						// A failed response still carries the server's body, so it is shown the
						// same way as a success.
						PartnerListPresenter.this.view.showPartners(response);
					}

					@Override public void onError(Throwable ex) {
						// Errors send null, so showPartners and anything it feeds must accept
						// null.
						PartnerListPresenter.this.view.showPartners(null);
					}
				});
	}

}
