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
		// Bound to the view's DESTROY event. Only onSuccess is overridden, so errors and failures
		// never reach showRule.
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
				});
	}
}
