/*
 * Shows the details of one mail record. onCreate reads the record id from the launching intent,
 * creates the presenter and starts the refresh layout. The refresh layout's task listener asks the
 * presenter for the record and unsubscribes if the refresh is cancelled. The presenter answers
 * through showMailDetail or showError, and each of them ends the refresh. If the intent carries no
 * extras, the screen closes without sending any request.
 */
package com.telvira.zhuzhuwang.business.mail.info;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.MailInfoBinding;
import com.telvira.zhuzhuwang.business.mail.records.MailDetail;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

/**
 * 邮件详情
 */
public class MailInfoActivity extends BaseActivity<MailInfoContract.Presenter> implements MailInfoContract.View2 {

	/**
	 * Intent extra key under which callers pass the id of the record to show.
	 */
	public static final String EXTRA_RECORD_ID = "recordId";

	private MailInfoBinding binding;
	private String recordId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.business_activity_mail_info);
		binding.setNavigation(createBackNavigation());

		Bundle extras = getIntent().getExtras();
		if (null == extras) {
			// With no extras there is no record id, so the screen closes before a presenter or
			// listener is set up.
			finish();
		} else {
			recordId = extras.getString(EXTRA_RECORD_ID);
			new MailInfoPresenterImpl(this);

			setUpListeners();
			// This runs after setUpListeners so that the refresh has a task listener to run.
			binding.refreshLayout.startRefresh();
		}
	}

	private void setUpListeners() {
		binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
			@Override public Subscription getTask() {
				return presenter.requestMail(recordId);
			}

			@Override public void onCancel(Subscription subscription) {
				subscription.unsubscribe();
			}
		});
	}

	@Override public void showMailDetail(MailDetail detail) {
		// The response's status info is handed to finishRefresh before the detail is bound to the
		// layout.
		binding.refreshLayout.finishRefresh(detail.info);
		binding.setMail(detail);
	}

	@Override public void showError(BasicInfo error) {
		showMessage(error.name);
		binding.refreshLayout.finishRefresh();
	}
}
