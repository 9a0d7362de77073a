/*
 * Lists the user's withdrawal records page by page and opens the detail screen for a tapped row.
 * onCreate builds the list, creates the presenter and calls adapter.refresh. The adapter's task
 * listener then asks the presenter for the adapter's current page. The presenter hands each result
 * back to showRecords, which feeds the adapter. setupList must run before refresh, because it
 * creates the adapter.
 */
package com.telvira.zhuzhuwang.business.withdraw;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.business.AppResources.LayoutRes;
import com.telvira.zhuzhuwang.business.AppResources.StringRes;
import com.telvira.zhuzhuwang.business.binding.WithdrawRecordListBinding;
import com.telvira.zhuzhuwang.business.withdraw.info.WithdrawInfoActivity;
import com.telvira.zhuzhuwang.business.withdraw.model.WithdrawRecordItem;
import com.telvira.zhuzhuwang.business.withdraw.model.WithdrawRecordList;
import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RecyclerAdapter;

import rx.Subscription;

/**
 * 提现记录列表
 */
public class WithdrawRecordListActivity extends BaseActivity<WithdrawContract.Presenter>
        implements WithdrawContract.View2 {

    private WithdrawRecordListBinding binding;
    private WithdrawRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, LayoutRes.business_activity_withdraw_record_list);
        binding.setTitle(getString(StringRes.business_withdraw_list));
        binding.setViewModel(createBackNavigation());

        // Created before the first refresh, whose task calls presenter.loadRecords.
        new WithdrawRecordPresenter(this);
        setupList();

        adapter.refresh();
    }

    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerDecoration(this));

        adapter = new WithdrawRecordAdapter(this);
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder viewHolder) {
                openRecordDetail(viewHolder.getPosition());
            }
        });

        // The Subscription returned from loadRecords is what onCancel later unsubscribes, letting
        // the adapter stop a page request that is still running.
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.loadRecords(adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }


    private void openRecordDetail(int position) {
        WithdrawRecordItem record = adapter.getRecord(position);

        Intent intent = new Intent(this, WithdrawInfoActivity.class);
        // The record's listId is passed under the key recordId.
        intent.putExtra("recordId", record.listId);
        startActivity(intent);
    }


    @Override
    public void showRecords(WithdrawRecordList bills) {
        // bills may be null when the request threw, because the presenter forwards null from
        // onError.
        adapter.updateData(bills);
    }
}
