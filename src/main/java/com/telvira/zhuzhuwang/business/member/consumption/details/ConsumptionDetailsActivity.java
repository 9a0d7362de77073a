/*
 * Shows one consumption bill. onCreate reads the business and consumption ids from the launching
 * intent and hands them to the presenter. It then starts the refresh layout, whose task calls
 * loadConsumption. The presenter reports back through showConsumption or showError, and both end
 * the refresh. showIncome is not reached from here, because this screen never calls loadIncome.
 */
package com.telvira.zhuzhuwang.business.member.consumption.details;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.ConsumptionDetailsBinding;
import com.telvira.zhuzhuwang.business.member.records.MemberBill;
import com.telvira.zhuzhuwang.business.member.records.RebateBill;
import com.belvebex.library.refresh.CancelableTask;
import com.telvira.library.proxy.basic.BasicInfo;

import rx.Subscription;

public class ConsumptionDetailsActivity extends BaseActivity<ConsumptionDetailsContract.Presenter>
		implements ConsumptionDetailsContract.View {

	/**
	 * Intent extra keys read in onCreate; IncomeDetailsActivity declares the same two values.
	 */
	public static final String BUSINESS_ID = "businessId";
	public static final String CONSUMPTION_ID = "consumptionId";

	private ConsumptionDetailsBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.business_activity_consumption_details);
		binding.setDetail(TitleBarConfig.createBackButton(this));

		Bundle extras = getIntent().getExtras();
		// Without extras the screen closes before any presenter is built, so no request is made.
		if (extras == null) {
			finish();
			return;
		}

		// the presenter attaches itself to this view
		new ConsumptionDetailsPresenter(this);
		presenter.setBusinessId(extras.getString(BUSINESS_ID));
		presenter.setConsumptionId(extras.getString(CONSUMPTION_ID));

		// The task listener is set before startRefresh. getTask hands back the Subscription of
		// loadConsumption so that onCancel can unsubscribe that request.
		setupRefresh();
		binding.refreshLayoutOrder.startRefresh();
	}

	private void setupRefresh() {
		binding.refreshLayoutOrder.setOnTaskListener(new CancelableTask<Subscription>() {
			@Override
			public Subscription getTask() {
				return presenter.loadConsumption();
			}

			@Override
			public void onCancel(Subscription subscription) {
				subscription.unsubscribe();
			}
		});
	}

	@Override
	public void showConsumption(MemberBill bill) {
		// The refresh ends with bill.info before the bill is bound. executePendingBindings then
		// applies the new bill to the views at once instead of on the next frame.
		binding.refreshLayoutOrder.finishRefresh(bill.info);
		binding.setOrder(bill);
		binding.executePendingBindings();
	}

	@Override
	public void showIncome(RebateBill bill) {

	}

	@Override
	public void showError(BasicInfo error) {
		// error is null when the request threw rather than returning a failure response.
		binding.refreshLayoutOrder.finishRefresh(error);
	}
}
