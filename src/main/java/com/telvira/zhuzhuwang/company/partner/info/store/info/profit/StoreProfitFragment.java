/*
 * Shows one page of store profit records for a chosen month: profitType 1 loads through the
 * presenter's fetchProfitList and profitType 2 through fetchProfitSummary. Loading is lazy: the
 * first refresh runs only once the view exists and the page is visible, whichever of onViewCreated
 * and setUserVisibleHint happens second. The adapter requests each page through a CancelableTask
 * that passes the store id, the month label held in the binding and the adapter's current page.
 * The presenter answers through showRefresh or showLoadMore, which update the total amount and
 * hand the result to the adapter.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.profit;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.resource.widget.YearMonthPickerDialog;
import com.telvira.zhuzhuwang.company.R;
import com.telvira.zhuzhuwang.company.binding.StoreProfitListBinding;
import com.telvira.zhuzhuwang.company.partner.info.store.info.profit.details.StoreProfitDetailsActivity;
import com.telvira.zhuzhuwang.company.partner.info.store.info.profit.model.RebateRecord;
import com.telvira.zhuzhuwang.company.partner.info.store.info.profit.model.StoreProfitResult;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class StoreProfitFragment extends BaseFragment<StoreProfitContract.StoreProfitService>
        implements StoreProfitContract.StoreProfitView {

    /**
     * Set by the pager adapter before the view exists; it selects the request in buildTask and is
     * passed to the binding and the list adapter for display.
     */
    private int profitType;
    private StoreProfitListBinding binding;
    private String storeId;
    /**
     * Set at the end of onViewCreated, after the adapter is created, so the check in
     * setUserVisibleHint never reaches a null adapter.
     */
    private boolean viewCreated;
    private boolean visibleToUser;

    private StoreProfitListAdapter adapter;
    private YearMonthPickerDialog filterDialog;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setProfitType(int profitType) {
        this.profitType = profitType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.company_fragment_store_profit_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built before the list is set up so buildTask can later call the inherited presenter
        // field; the instance itself is not kept in this class.
        new StoreProfitPresenter(this);
        binding.setStatus(profitType);

        initRecyclerView();
        setupItemClick();
        setupFilterDialog();

        viewCreated = true;
        // Covers a page that was made visible before its view existed; setUserVisibleHint handles
        // the opposite order.
        if (visibleToUser && adapter.getDataCount() == 0) {
            adapter.refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        // Loads only when a page with a view becomes visible while it has no rows, so swiping back
        // to a filled page does not reload it.
        if (viewCreated && visibleToUser && adapter.getDataCount() == 0) {
            adapter.refresh();
        }
    }

    private void initRecyclerView() {
        binding.recyclerView.addItemDecoration(new StoreProfitDividerDecoration(getContext()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new StoreProfitListAdapter(getContext(), profitType);
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return buildTask();
            }
            @Override
            public void onCancel(Subscription subscription) {
                // Unsubscribing cancels the in-flight request, so its result no longer reaches the
                // view.
                subscription.unsubscribe();
            }
            public Subscription buildTask() {
                // The month comes from the binding label, so each request uses the month currently
                // shown; any profitType other than 1 or 2 yields no task.
                return profitType == 1
                        ? presenter.fetchProfitList(storeId, binding.getLabel(), adapter.getCurrentPage())
                        : profitType == 2
                        ? presenter.fetchProfitSummary(storeId, binding.getLabel(), adapter.getCurrentPage())
                        : null;
            }
        });
    }

    private void setupItemClick() {
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                RebateRecord record = adapter.getItem(holder.getPosition());
                Intent intent = new Intent(getContext(), StoreProfitDetailsActivity.class);
                intent.putExtra("storeId", storeId);
                // The record's billId is sent under the extra key orderId.
                intent.putExtra("orderId", record.billId);
                startActivity(intent);
            }
        });
    }

    private void setupFilterDialog() {
        filterDialog = new YearMonthPickerDialog(getContext())
                .setListener(new YearMonthPickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String date) {
                        binding.setLabel(date);
                        binding.setAmount(null); // 重置统计金额
                        // bindItem appends to the held result, so dropping it first keeps the new
                        // month's records from being added to the previous month's list.
                        adapter.releaseData();
                        adapter.refresh();
                    }
                });
        // Seeds the label with the dialog's initial month before the first refresh in
        // onViewCreated, so the first request already has a month.
        binding.setLabel(filterDialog.getFormattedDate());
    }

    void showFilterDialog() {
        filterDialog.show();
    }

    @Override
    public void showRefresh(StoreProfitResult result) {
        // On success the total shows the server's sumMoney. On failure or a null result, only a
        // first-page load clears the total, so a failed page 3 keeps the amount from page 2. The
        // result, even null, is still passed to the adapter.
        if (result != null && result.info.isSuccess()) {
            binding.setAmount(result.sumMoney); // 更新统计金额
        } else if (adapter.getCurrentPage() == adapter.getFirstPage()) {
            binding.setAmount(null);
        }
        adapter.updateData(result);
    }

    @Override
    public void showLoadMore(StoreProfitResult result) {
        // Handled the same way as showRefresh; the presenter routes fetchProfitSummary results
        // here.
        if (result != null && result.info.isSuccess()) {
            binding.setAmount(result.sumMoney); // 更新统计金额
        } else if (adapter.getCurrentPage() == adapter.getFirstPage()) {
            binding.setAmount(null);
        }
        adapter.updateData(result);
    }
}
