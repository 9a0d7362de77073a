/*
 * Fetches a withdrawal rule for the view, running the request on the IO scheduler and reporting on
 * the main thread. A successful response goes to showRule. A server failure passes its info to
 * showError, and a request error passes null.
 */
package com.telvira.common.withdraw;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;


class WithdrawRulePresenter
        extends BasePresenter<WithdrawRuleContract.View2>
        implements WithdrawRuleContract.Presenter {

	WithdrawRulePresenter(WithdrawRuleContract.View2 view) {
		super(view);
	}

	@Override
	public void loadRule(String ruleType) {
		// Bound to the view's DESTROY event. Errors and failures show their message and reach
		// showError, never showRule.
		MediaTypes.create(WithdrawRuleApi.class)
				.fetchRule(ruleType)
				.compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseObserver<WithdrawRule>(view) {
					@Override
					public void onSuccess(WithdrawRule rule) {
						WithdrawRulePresenter.this.view.showRule(rule);
					}

					@Override
					public void onFailure(WithdrawRule rule) {
						// The base observer's failure handling runs before the view ends its
						// refresh with the response's info.
						super.onFailure(rule);
						WithdrawRulePresenter.this.view.showError(rule.info);
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						// An error comes with no response, so the view receives null as the info.
						WithdrawRulePresenter.this.view.showError(null);
					}
				});
	}
}
