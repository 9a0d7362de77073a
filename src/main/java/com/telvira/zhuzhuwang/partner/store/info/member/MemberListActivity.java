/*
 * Lists the members of one shop in a paged, pull-to-refresh list and opens a member's consumption
 * list when a row is tapped. The shop id travels from the intent into the presenter. The adapter
 * asks the presenter for each page, and the results come back through showMembers into the
 * adapter.
 */
package com.telvira.zhuzhuwang.partner.store.info.member;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.partner.R;
import com.telvira.zhuzhuwang.partner.databinding.MemberListBinding;
import com.telvira.zhuzhuwang.partner.store.info.member.consumption.ConsumptionListActivity;
import com.telvira.zhuzhuwang.partner.store.info.member.model.MemberPageResult;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class MemberListActivity extends BaseActivity<MemberListContract.MemberListPresenter>
        implements MemberListContract.MemberListView {

    /**
     * StoreInfoActivity opens this screen with this key.
     */
    public static final String STORE_ID = "storeId";

    private MemberListBinding binding;
    private MemberListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.partner_activity_member_list);
        binding.setMember(TitleBarConfig.createBackButton(this));
        new MemberListPresenterImpl(this);
        // The store id must be in the presenter before the first refresh, since loadMembers sends
        // it with every page request.
        presenter.setStoreId(getIntent().getStringExtra(STORE_ID));
        initViews();
        // adapter is only assigned in initViews, so this call has to follow it.
        adapter.refresh();
    }

    private void initViews() {
        binding.recyclerViewMember.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewMember.addItemDecoration(new MemberDividerDecoration(this));
        adapter = new MemberListAdapter(this);
        adapter.setRefreshLayout(binding.refreshLayoutMember);
        adapter.setRecyclerView(binding.recyclerViewMember);
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder viewHolder) {
                Intent intent = new Intent(MemberListActivity.this, ConsumptionListActivity.class);
                // The tapped row's member id and phone are sent, together with the store id, to
                // the consumption list.
                String memberId = adapter.getItem(viewHolder.getPosition()).userId;
                String memberPhone = adapter.getItem(viewHolder.getPosition()).mobile;
                intent.putExtra("storeId", presenter.getStoreId());
                intent.putExtra("userId", memberId);
                intent.putExtra("userPhone", memberPhone);
                startActivity(intent);
            }
        });
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // Returning the presenter's Subscription lets the adapter cancel a page load still
                // in progress through onCancel.
                return presenter.loadMembers(adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
    }

    @Override
    public void showMembers(MemberPageResult result) {
        // A null result arrives here when the request errored.
        adapter.updateData(result);
    }
}
