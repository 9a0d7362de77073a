/*
 * Screen that lists a store's members. It reads the store id from the launching Intent and gives
 * it to the presenter. It then wires a paging adapter whose load task asks the presenter for the
 * adapter's current page. Results come back through showMembers into the adapter. Tapping a row
 * opens the consumption list for that member.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.member;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.binding.CompanyMemberListBinding;
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.consumption.ConsumptionListActivity;
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.model.MemberPage;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

/**
 * 会员列表界面
 */

public class MemberListActivity extends BaseActivity<MemberContract.Presenter> implements MemberContract.View2 {

    /**
     * getStringExtra yields null when the caller omits this key, and that null is passed straight
     * to the presenter.
     */
    public static final String EXTRA_STORE_ID = "storeId";

    private CompanyMemberListBinding binding;
    private MemberListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,AppResources.LayoutIds.company_activity_member_list);
        binding.setItem(TitleBarConfig.createBackButton(this));

        // Must run before the next line, which reads the presenter field; the new object is not
        // stored here.
        new MemberListPresenter(this);
        presenter.setStoreId(getIntent().getStringExtra(EXTRA_STORE_ID));

        initViews();

        // Must follow initViews, because the adapter is only created there and would still be null
        // before it.
        adapter.refresh();
    }

    private void initViews() {
        binding.recyclerViewMember
                .setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewMember.addItemDecoration(new ItemDividerDecoration(this));

        adapter = new MemberListAdapter(this);
        adapter.setRefreshLayout(binding.refreshLayoutMember);
        adapter.setRecyclerView(binding.recyclerViewMember);
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                Intent intent = new Intent(MemberListActivity.this, ConsumptionListActivity.class);
                // The holder position indexes directly into the adapter's merged members list.
                String userId = adapter.getMember(holder.getPosition()).userId;
                String userPhone = adapter.getMember(holder.getPosition()).mobile;
                // The keys are plain literals; "storeId" has the same value as EXTRA_STORE_ID.
                intent.putExtra("storeId", presenter.getStoreId());
                intent.putExtra("userId", userId);
                intent.putExtra("userPhone", userPhone);
                startActivity(intent);
            }
        });
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return createTask();
            }

            public Subscription createTask() {
                // The page number is read when the task is created, so it reflects the adapter's
                // paging state at that moment.
                return presenter.loadPage(adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription subscription) {
                // Unsubscribing stops the pending request from delivering to showMembers.
                subscription.unsubscribe();
            }
        });
    }


    @Override
    public void showMembers(MemberPage page) {
        // Receives success and failure pages as well as null on a network error, and hands each to
        // updateData unchanged.
        adapter.updateData(page);
    }
}
