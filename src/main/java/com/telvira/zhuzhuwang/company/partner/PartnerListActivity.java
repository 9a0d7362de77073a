/*
 * Shows a paged, pull-to-refresh list of partners and opens a partner's details on tap. onCreate
 * binds the layout, creates the presenter with this view, configures the adapter and then calls
 * refresh. The adapter asks the CancelableTask for each page, which calls
 * presenter.fetchPartnerPage. The presenter then calls back into showPartners, which feeds the
 * response to both the adapter and the layout binding.
 */
package com.telvira.zhuzhuwang.company.partner;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.binding.PartnerListActivityBinding;
import com.telvira.zhuzhuwang.company.partner.bean.PartnerItemBean;
import com.telvira.zhuzhuwang.company.partner.bean.PartnerPageResponse;
import com.telvira.zhuzhuwang.company.partner.info.PartnerInfoActivity;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class PartnerListActivity extends BaseActivity<PartnerListContract.Presenter> implements PartnerListContract.View2 {
	private PartnerListActivityBinding binding;
	private PartnerListAdapter adapter;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.company_activity_partner_list);
		binding.setAnalyze(createBackNavigation());

		// The presenter receives this view in its constructor, and getTask later uses the
		// inherited presenter field.
		new PartnerListPresenter(this);

		initList();

		// This must come after initList, because adapter is only assigned there.
		adapter.refresh();
	}

	private void initList() {
		binding.recyclerViewPartner.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerViewPartner.addItemDecoration(new ItemDividerDecoration(this));
		adapter = new PartnerListAdapter(this);
		adapter.setRefreshLayout(binding.refreshLayoutPartner);
		adapter.setRecyclerView(binding.recyclerViewPartner);
		adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
			@Override public void onItemClick(RecyclerAdapter.ItemHolder holder) {
				openPartnerInfo(holder.getPosition());
			}
		});
		adapter.setOnTaskListener(new CancelableTask<Subscription>() {
			@Override
			public Subscription getTask() {
				// Each load requests whatever page the adapter reports as current, so the adapter
				// controls paging.
				return presenter.fetchPartnerPage(adapter.getCurrentPage());
			}

			@Override public void onCancel(Subscription task) {
				// Unsubscribing stops the presenter's observer, so a cancelled load never reaches
				// showPartners.
				task.unsubscribe();
			}
		});
	}

	private void openPartnerInfo(int position) {
		PartnerItemBean partner = adapter.getPartner(position);
		Intent intent = new Intent(this, PartnerInfoActivity.class);
		// PartnerInfoActivity receives only the partner id under the key "partnerId".
		intent.putExtra("partnerId", partner.partnerId);
		startActivity(intent);
	}

	@Override public void showPartners(PartnerPageResponse response) {
		// The response is null when the request errored, and whatever is passed reaches both the
		// adapter and the binding.
		adapter.updateData(response);
		binding.setPartner(response);
	}
}
