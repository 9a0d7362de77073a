/*
 * Shows one tab of a store's orders, filtered by a year-month chosen in a picker dialog. The first
 * load is lazy: it runs only once both the view is built and the page is visible, whichever
 * happens last, and only while the list is empty. The adapter asks the CancelableTask for a
 * Subscription per page, with the presenter call chosen by orderType. Results come back through
 * the two show methods, which update the total amount and pass the response to the adapter.
 */
package com.telvira.zhuzhuwang.partner.store.order;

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
import com.telvira.zhuzhuwang.partner.R;
import com.telvira.zhuzhuwang.partner.databinding.OrderListBinding;
import com.telvira.zhuzhuwang.partner.store.bean.BillItemBean;
import com.telvira.zhuzhuwang.partner.store.bean.BillListResponse;
import com.telvira.zhuzhuwang.partner.store.order.details.OrderDetailsActivity;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class OrderListFragment extends BaseFragment<OrderContract.Presenter> implements OrderContract.View2 {

    private String storeId;

    private OrderListBinding binding;

    /**
     * 1 selects fetchFirstTabOrders and 2 selects fetchSecondTabOrders; any other value makes
     * getTask return null.
     */
    private int orderType;

    private OrderListAdapter adapter;

    /**
     * Together with visible, this gates the first refresh, because setUserVisibleHint can arrive
     * before onViewCreated has created adapter.
     */
    private boolean initialized;

    private boolean visible;

    private YearMonthPickerDialog filterDialog;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.partner_fragment_order_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new OrderListPresenter(this);
        binding.setOrderStatus(orderType);
        initRecycler();
        initItemClick();
        initFilterDialog();
        initialized = true;
        // Covers a page that became visible before its view existed.
        if (visible && adapter.getDataCount() == 0) {
            adapter.refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
        // The initialized check keeps this from touching adapter before onViewCreated creates it.
        if (initialized && visible && adapter.getDataCount() == 0) {
            adapter.refresh();
        }
    }

    private void initRecycler() {
        binding.recyclerView.addItemDecoration(new OrderItemDecoration(getContext()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OrderListAdapter(getContext(), orderType);
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // The chosen year-month is kept in the binding's storeName field and sent as
                // filterDate, together with the adapter's current page number.
                return orderType == 1
                        ? presenter.fetchFirstTabOrders(storeId, binding.getStoreName(), adapter.getCurrentPage())
                        : orderType == 2
                        ? presenter.fetchSecondTabOrders(storeId, binding.getStoreName(), adapter.getCurrentPage())
                        : null;
            }

            @Override
            public void onCancel(Subscription subscription) {
                // Unsubscribing stops delivery, so a cancelled page never reaches the show
                // methods.
                subscription.unsubscribe();
            }
        });
    }

    private void initItemClick() {
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                // The clicked position indexes the accumulated list; the details screen gets
                // storeId and the bill id under orderId.
                BillItemBean bean = adapter.getItem(holder.getPosition());
                Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                intent.putExtra("storeId", storeId);
                intent.putExtra("orderId", bean.billId);
                startActivity(intent);
            }
        });
    }

    private void initFilterDialog() {
        filterDialog = new YearMonthPickerDialog(getContext()).setListener(new YearMonthPickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String formattedDate) {
                // Reload the list from the first page for the chosen date.
                binding.setStoreName(formattedDate);
                binding.setAmount(null);
                // The pending request is cancelled first, so a result for the old date cannot
                // arrive after the refresh.
                adapter.cancelTask();
                adapter.refresh();
            }
        });
        // Seeds the filter with the dialog's initial date, so the first fetch already has a
        // filterDate.
        binding.setStoreName(filterDialog.getFormattedDate());
    }

    void showFilterDialog() {
        filterDialog.show();
    }

    @Override
    public void showRefreshResult(BillListResponse result) {
        // A successful response shows its sumMoney, while a null or failed one clears the amount
        // only on the first page and keeps the earlier total while more pages load.
        if (result != null && result.info.isSuccess()) {
            binding.setAmount(result.sumMoney);
        } else if (adapter.getCurrentPage() == adapter.getFirstPage()) {
            binding.setAmount(null);
        }
        adapter.updateData(result);
    }

    @Override
    public void showLoadMoreResult(BillListResponse result) {
        // Handled the same way as showRefreshResult; the second tab's fetches report here.
        if (result != null && result.info.isSuccess()) {
            binding.setAmount(result.sumMoney);
        } else if (adapter.getCurrentPage() == adapter.getFirstPage()) {
            binding.setAmount(null);
        }
        adapter.updateData(result);
    }
}
