/*
 * Shows the company's withdrawal history and opens record details or a new withdrawal from it.
 * onCreate binds the layout, creates the presenter, configures the adapter, and only then calls
 * refresh. For each page, the adapter asks the task listener to load it. The presenter fetches the
 * page and calls showRecords, which hands it to the adapter. A successful withdrawal reported back
 * through onActivityResult triggers a full reload.
 */
package com.telvira.zhuzhuwang.company.withdraw;

import com.belvebex.library.refresh.CancelableTask;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.binding.WithdrawRecordListBinding;
import com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawRecordItem;
import com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawRecordPage;
import com.telvira.zhuzhuwang.company.withdraw.details.WithdrawRecordDetailsActivity;
import com.telvira.zhuzhuwang.company.withdraw.withdraw.WithdrawActivity;

import rx.Subscription;

public class WithdrawRecordListActivity extends BaseActivity<WithdrawRecordContract.Presenter> implements WithdrawRecordContract.View2 {

    private WithdrawRecordListBinding binding;

    private WithdrawRecordAdapter adapter;

    private static final int REQUEST_WITHDRAW = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.company_activity_withdraw_record_list);
        binding.setViewModel(createBackNavigation());

        // The new presenter is not stored here, yet getTask later reads the inherited presenter
        // field, so this line must run before the first refresh.
        new WithdrawRecordPresenter(this);

        initViews();
        setupWithdrawButton();

        // Runs last because the adapter, its listeners and the presenter must all exist before the
        // first load starts.
        adapter.refresh();
    }

    private void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerDecoration(this));

        adapter = new WithdrawRecordAdapter(this);
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder viewHolder) {
                openRecordDetails(viewHolder.getPosition());
            }
        });
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // Requests whatever page number the adapter currently holds, so the adapter's
                // paging state decides which page is fetched.
                return presenter.loadRecordPage(adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription loadTask) {
                // Unsubscribing stops delivery, so a cancelled load never reaches showRecords.
                loadTask.unsubscribe();
            }
        });
    }

    private void openRecordDetails(int position) {
        WithdrawRecordItem item = adapter.getRecord(position);
        Intent intent = new Intent(this, WithdrawRecordDetailsActivity.class);
        // The detail screen receives the record's listId under the key "recordId".
        intent.putExtra("recordId", item.listId);
        startActivity(intent);
    }

    private void setupWithdrawButton() {
        binding.setListClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WithdrawRecordListActivity.this, WithdrawActivity.class);
                // Started for a result so that a completed withdrawal can refresh this list.
                startActivityForResult(intent, REQUEST_WITHDRAW);
            }
        });
    }


    @Override
    public void showRecords(WithdrawRecordPage page) {
        // page is null after a network error; the adapter receives it as is.
        adapter.updateData(page);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_WITHDRAW) {
            if (resultCode == RESULT_OK) {
                adapter.refresh();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
