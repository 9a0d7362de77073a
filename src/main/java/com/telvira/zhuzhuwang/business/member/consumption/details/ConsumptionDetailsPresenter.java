/*
 * Serves both detail screens. It stores the business and consumption ids set by the view, then
 * builds a request on an io thread, observes it on the main thread and routes the outcome to the
 * view. Success goes to showConsumption or showIncome, a server failure goes to showError with the
 * response's info, and a thrown error goes to showError(null). Each load returns its Subscription
 * so the refresh layout can cancel it.
 */
package com.telvira.zhuzhuwang.business.member.consumption.details;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.member.MemberService;
import com.telvira.zhuzhuwang.business.member.records.MemberBill;
import com.telvira.zhuzhuwang.business.member.records.RebateBill;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

class ConsumptionDetailsPresenter extends BasePresenter<ConsumptionDetailsContract.View>
		implements ConsumptionDetailsContract.Presenter {

	private String businessId;
	private String consumptionId;

	ConsumptionDetailsPresenter(ConsumptionDetailsContract.View view) {
		super(view);
	}

	@Override
	public void setBusinessId(String businessId) {
		this.businessId = businessId;
		// Only a null id falls back to the shop of the cached user; an empty string is kept as it
		// is. If no user is cached or the user has no shop, businessId stays null.
		if (this.businessId == null) {
			UserBean bean = UserBean.loadFromCache();
			if (bean != null && bean.shop != null) {
				this.businessId = bean.shop.shopId;
			}
		}
	}

	@Override
	public void setConsumptionId(String consumptionId) {
		this.consumptionId = consumptionId;
	}

	@Override
	public Subscription loadConsumption() {
		return ApiClient.createService(MemberService.class).fetchShopBillInfo(businessId, consumptionId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseObserver<MemberBill>(view) {
					@Override
					public void onStart() {
						// no-op
					}

					@Override
					public void onFinish() {
						// no-op
					}

					@Override
					public void onSuccess(MemberBill memberBill) {
						view.showConsumption(memberBill);
					}

					@Override
					public void onFailure(MemberBill memberBill) {
						// A failure response still carries info, which showError passes to the
						// refresh layout to end the refresh.
						view.showError(memberBill.info);
					}

					@Override
					public void onError(Throwable throwable) {
						view.showError(null);
					}
				});
	}

	@Override
	public Subscription loadIncome() {
		// The rebate request sends only consumptionId; businessId is not used here.
		return ApiClient.createService(MemberService.class).fetchRebateBill(consumptionId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseObserver<RebateBill>(view) {
					@Override
					public void onStart() {
						// no-op
					}

					@Override
					public void onFinish() {
						// no-op
					}

					@Override
					public void onSuccess(RebateBill rebateBill) {
						view.showIncome(rebateBill);
					}

					@Override
					public void onFailure(RebateBill rebateBill) {
						view.showError(rebateBill.info);
					}

					@Override
					public void onError(Throwable throwable) {
						view.showError(null);
					}
				});
	}
}
