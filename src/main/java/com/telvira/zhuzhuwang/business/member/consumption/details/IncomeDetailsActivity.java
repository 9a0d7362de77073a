/*
 * Shows one rebate (income) bill, mirroring ConsumptionDetailsActivity but running loadIncome
 * through its refresh layout. The ids come from the intent extras, and the shared presenter
 * fetches the rebate bill. showIncome or showError then ends the refresh. showConsumption stays
 * empty because this screen never calls loadConsumption.
 */
package com.telvira.zhuzhuwang.business.member.consumption.details;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.ActivityIncomeDetailsBinding;
import com.telvira.zhuzhuwang.business.member.records.MemberBill;
import com.telvira.zhuzhuwang.business.member.records.RebateBill;
import com.belvebex.library.refresh.CancelableTask;
import com.telvira.library.proxy.basic.BasicInfo;

import rx.Subscription;

public class IncomeDetailsActivity extends BaseActivity<ConsumptionDetailsContract.Presenter>
		implements ConsumptionDetailsContract.View {

	public static final String BUSINESS_ID = "businessId";
	public static final String CONSUMPTION_ID = "consumptionId";

	private ActivityIncomeDetailsBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.business_activity_income_details);
		// The layout variable set here receives the back-button title bar config.
		binding.setPresenter(TitleBarConfig.createBackButton(this));

		Bundle extras = getIntent().getExtras();
		// Missing extras close the screen before a presenter exists, so nothing is loaded.
		if (extras == null) {
			finish();
			return;
		}

		// the presenter attaches itself to this view
		new ConsumptionDetailsPresenter(this);
		presenter.setBusinessId(extras.getString(BUSINESS_ID));
		presenter.setConsumptionId(extras.getString(CONSUMPTION_ID));

		setupRefresh();
		binding.refreshLayout.startRefresh();
	}

	private void setupRefresh() {
		binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
			@Override
			public Subscription getTask() {
				// The returned Subscription is the one onCancel later unsubscribes.
				return presenter.loadIncome();
			}

			@Override
			public void onCancel(Subscription subscription) {
				subscription.unsubscribe();
			}
		});
	}

	@Override
	public void showConsumption(MemberBill bill) {

	}

	@Override
	public void showIncome(RebateBill bill) {
		// The refresh is ended with bill.info first; executePendingBindings then pushes the bill
		// into the views immediately.
		binding.refreshLayout.finishRefresh(bill.info);
		binding.setIncomeBean(bill);
		binding.executePendingBindings();
	}

	@Override
	public void showError(BasicInfo error) {
		// error is null when the request threw rather than returning a failure response.
		binding.refreshLayout.finishRefresh(error);
	}
}
