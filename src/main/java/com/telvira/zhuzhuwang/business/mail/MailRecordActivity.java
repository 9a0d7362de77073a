/*
 * Sets up a paged record list whose adapter asks for each page through a cancelable task, and
 * loads each page from MailRecordApi with the current keyword. The keyword field is the state
 * shared by the search box, the clear button and loadRecords: the first two change it and call
 * adapter.refresh, and the next load reads it. Tapping a row opens MailInfoActivity with the
 * record's logId.
 */
package com.telvira.zhuzhuwang.business.mail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.binding.MailRecordBinding;
import com.telvira.zhuzhuwang.business.mail.info.MailInfoActivity;
import com.telvira.zhuzhuwang.business.mail.records.MailList;
import com.telvira.zhuzhuwang.business.order.mail.MailRecordAdapter;
import com.telvira.zhuzhuwang.business.order.mail.MailRecordDivider;
import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RecyclerAdapter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The shop's mail records, newest first, searchable by a keyword; a record opens its details.
 */
public class MailRecordActivity extends BaseActivity<Contract.Presenter> {

	private MailRecordBinding binding;
	private MailRecordAdapter adapter;
	/**
	 * Null means no filter; a search sets it to the trimmed text, which may be an empty string.
	 */
	private String keyword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.business_activity_mail_record);
		binding.setViewModel(createBackNavigation());
		binding.searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.searchRecyclerView.addItemDecoration(new MailRecordDivider(this));
		adapter = new MailRecordAdapter(this);
		adapter.setRecyclerView(binding.searchRecyclerView);
		adapter.setRefreshLayout(binding.refreshLayout);
		// getTask returns the Subscription so the adapter can cancel a running load through
		// onCancel.
		adapter.setOnTaskListener(new CancelableTask<Subscription>() {
			@Override
			public Subscription getTask() {
				// The page number comes from the adapter, so the paging state lives there, not
				// here.
				return loadRecords(adapter.getCurrentPage());
			}

			@Override
			public void onCancel(Subscription task) {
				task.unsubscribe();
			}
		});
		adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(RecyclerAdapter.ItemHolder viewHolder) {
				Intent intent = new Intent(getContext(), MailInfoActivity.class);
				intent.putExtra(MailInfoActivity.EXTRA_RECORD_ID, adapter.getItem(viewHolder.getPosition()).logId);
				startActivity(intent);
			}
		});
		binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Any editor action runs the search, whatever actionId is, and returning true
				// consumes it.
				keyword = v.getText().toString().trim();
				adapter.refresh();
				return true;
			}
		});
		binding.setClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing the text alone would not reload, so keyword is reset too before the
				// refresh.
				binding.searchEdit.setText(null);
				keyword = null;
				adapter.refresh();
			}
		});
		// Starts the first load with no keyword once all the listeners are in place.
		adapter.refresh();
	}

	/**
	 * keyword is read when the call is built, so a load started after a search uses the new text.
	 */
	private Subscription loadRecords(int page) {
		return ApiClient.createService(MailRecordApi.class)
				.getMailRecords(keyword, page)
				.compose(this.<MailList>bindUntilEvent(LifecycleEvent.DESTROY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResponseObserver<MailList>(this) {
					@Override
					public void onSuccess(MailList data) {
						// Every outcome reaches updateData, the failure body included; a transport
						// error passes null because there is no body.
						adapter.updateData(data);
					}

					@Override
					public void onFailure(MailList data) {
						adapter.updateData(data);
					}

					@Override
					public void onError(Throwable e) {
						adapter.updateData(null);
					}
				});
	}
}
