/*
 * Lists the partner's withdrawal records with paging and pull to refresh, and opens either one
 * record's details or a new withdrawal. onCreate builds the presenter, wires the adapter to the
 * refresh layout and recycler view, and then calls refresh. The adapter then asks getTask to load
 * its current page, and the presenter hands the result back through showList into updateData. A
 * withdrawal started here is awaited as an activity result, and RESULT_OK reloads the list.
 */
package com.telvira.zhuzhuwang.partner.withdraw;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.partner.R;
import com.telvira.zhuzhuwang.partner.databinding.WithdrawRecordListBinding;
import com.telvira.zhuzhuwang.partner.withdraw.data.WithdrawRecordItem;
import com.telvira.zhuzhuwang.partner.withdraw.data.WithdrawRecordList;
import com.telvira.zhuzhuwang.partner.withdraw.details.WithdrawRecordDetailsActivity;
import com.telvira.zhuzhuwang.partner.withdraw.withdraw.WithdrawActivity;
import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RecyclerAdapter;

import rx.Subscription;

public class WithdrawRecordListActivity extends BaseActivity<WithdrawRecordContract.WithdrawRecordModel>
        implements WithdrawRecordContract.WithdrawRecordView {

    private WithdrawRecordListBinding binding;
    private WithdrawRecordAdapter adapter;

    /**
     * Request code that tags the result coming back from WithdrawActivity; results with any other
     * code go to the superclass.
     */
    private static final int REQUEST_WITHDRAW = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.partner_activity_withdraw_record_list);
        binding.setTitle(getString(R.string.partner_withdraw_list));
        binding.setMember(createBackNavigation());

        // The presenter is not kept in a local; getTask later reaches it through the inherited
        // presenter field.
        new WithdrawRecordPresenter(this);
        initList();

        setupWithdrawButton();

        // Refresh is called only after initList has created the adapter and set its task listener.
        adapter.refresh();
    }

    private void initList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new WithdrawRecordDivider(this));

        adapter = new WithdrawRecordAdapter(this);
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                // The holder's position indexes the adapter's queryList through getItem.
                openDetails(holder.getPosition());
            }
        });

        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // Each load asks for the adapter's current page, so the adapter keeps the page
                // numbering, not the presenter; the returned Subscription is unsubscribed if the
                // adapter cancels the task.
                return presenter.loadPage(adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
    }

    private void openDetails(int position) {
        WithdrawRecordItem item = adapter.getItem(position);
        Intent intent = new Intent(this, WithdrawRecordDetailsActivity.class);
        // The record's listId is passed under the key recordId.
        intent.putExtra("recordId", item.listId);
        startActivity(intent);
    }

    private void setupWithdrawButton() {
        binding.setOnWithdrawClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WithdrawRecordListActivity.this, WithdrawActivity.class);
                startActivityForResult(intent, REQUEST_WITHDRAW);
            }
        });
    }

    // --- 实现 WithdrawRecordView 接口 --- //

    @Override
    public void showList(WithdrawRecordList list) {
        // This may receive null after a network error, since the presenter's onError passes null.
        adapter.updateData(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_WITHDRAW) {
            // Any other result code, such as a cancel, leaves the list unchanged.
            if (resultCode == RESULT_OK) {
                adapter.refresh();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
