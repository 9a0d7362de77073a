/*
 * Lists the shop's members page by page and opens a member's consumption list when a row is
 * tapped. onCreate binds the layout, creates the presenter, wires the adapter and then calls
 * refresh. The adapter's task listener asks the presenter for the adapter's current page and
 * unsubscribes if the load is cancelled. Each result comes back through showMemberList into the
 * adapter. A tapped row's userId and mobile are sent on as intent extras.
 */
package com.telvira.zhuzhuwang.business.member;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.MemberListBinding;
import com.telvira.zhuzhuwang.business.member.consumption.ConsumptionListActivity;
import com.telvira.zhuzhuwang.business.member.records.MemberList;
import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RecyclerAdapter;

import rx.Subscription;

/**
 * 会员管理
 */
public class MemberListActivity extends BaseActivity<MemberListContract.Presenter> implements MemberListContract.View2 {

	private MemberListBinding binding;

	private MemberListAdapter adapter;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.business_activity_member_list);
		binding.setTitle(getString(AppResources.StringRes.business_member_list));
		binding.setNavigation(createBackNavigation());

		new MemberListPresenterImpl(this);

		setUpListeners();
		// The adapter is created in setUpListeners, so refresh can only run after that call.
		adapter.refresh();
	}

	private void setUpListeners() {
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.addItemDecoration(new MemberDividerDecoration(this));

		adapter = new MemberListAdapter(this);
		adapter.setRefreshLayout(binding.refreshLayout);
		adapter.setRecyclerView(binding.recyclerView);
		adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
			@Override public void onItemClick(RecyclerAdapter.ItemHolder holder) {
				Intent intent = new Intent(MemberListActivity.this, ConsumptionListActivity.class);
				// The id and the phone both come from the same row, looked up by the holder's
				// position.
				String memberId = adapter.getItem(holder.getPosition()).userId;
				String userPhone = adapter.getItem(holder.getPosition()).mobile;
				// The keys are plain strings, and the receiving screen must read them under the
				// same names.
				intent.putExtra("memberId", memberId);
				intent.putExtra("userPhone", userPhone);
				startActivity(intent);
			}
		});

		adapter.setOnTaskListener(new CancelableTask<Subscription>() {
			@Override public Subscription getTask() {
				return presenter.loadPage(adapter.getCurrentPage());
			}

			@Override public void onCancel(Subscription subscription) {
				subscription.unsubscribe();
			}
		});
	}

	@Override public void showMemberList(MemberList memberList) {
		// On a network error the presenter passes null here, and the adapter handles it.
		adapter.updateData(memberList);
	}
}
