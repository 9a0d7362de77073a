/*
 * Shows one partner's rebate orders for a chosen year and month as a paged, pull-to-refresh list
 * with a summed amount. The adapter fetches each page through the presenter's fetchOrders, passing
 * the partner id, the date held in the binding and its current page, and the presenter hands
 * results back to showOrders. The first load waits until both the view is built and the page is
 * visible. Picking a new date cancels any running fetch and reloads the list. Tapping a row opens
 * its details.
 */
package com.telvira.zhuzhuwang.company.partner.info.order;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.resource.widget.YearMonthPickerDialog;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.binding.OrderListFragmentBinding;
import com.telvira.zhuzhuwang.company.partner.bean.RebateItemBean;
import com.telvira.zhuzhuwang.company.partner.bean.RebateListBean;
import com.telvira.zhuzhuwang.company.partner.info.order.details.OrderDetailsActivity;
import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RecyclerAdapter;

import rx.Subscription;

public class OrderListFragment extends BaseFragment<OrderContract.Presenter> implements OrderContract.View2 {

    private OrderListFragmentBinding binding;
    /**
     * visibleToUser mirrors the pager's visibility hint. loaded becomes true only once
     * onViewCreated has built the adapter.
     */
    private boolean visibleToUser, loaded;
    private String partnerId;
    private OrderListAdapter adapter;
    private YearMonthPickerDialog filterDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.company_fragment_order_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        partnerId = getArguments().getString("partnerId");
        // The instance is not kept here; getTask later calls the inherited presenter field.
        new OrderPresenter(this);
        setupFilter();
        setupList();
        setupLoader();
        // This is set after the setup calls, so a visibility hint that arrives earlier cannot
        // refresh a list whose adapter does not exist yet.
        loaded = true;
        if (visibleToUser) {
            adapter.refreshList();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        // refresh only once the view is set up and the page is visible
        if (loaded && visibleToUser) {
            adapter.refreshList();
        }
    }

    private void setupFilter() {
        binding.setDetailClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.show();
            }
        });
        filterDialog = new YearMonthPickerDialog(getContext()).setListener(new YearMonthPickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String date) {
                // The picked date is stored as the binding's shop name, which getTask passes as
                // the storeName filter on the next fetch.
                binding.setShopName(date);
                binding.setAmount(null);
                // The running fetch is cancelled first, so a response for the old date cannot
                // arrive after the refresh for the new one.
                adapter.cancelTask();
                adapter.refresh();
            }
        });
        // Seeds the filter with the dialog's starting date, so the first fetch already has one.
        binding.setShopName(filterDialog.getFormattedDate());
    }

    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new OrderDividerDecoration(getContext()));
        adapter = new OrderListAdapter(getContext());
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // The arguments are read each time a page is requested, so a new date or page
                // number takes effect without rebuilding the listener.
                return presenter.fetchOrders(partnerId, binding.getShopName(), adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
    }

    private void setupLoader() {
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                RebateItemBean order = adapter.getItemAt(holder.getPosition());
                Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                // The row's objId is passed as the store id and its billId as the order id.
                intent.putExtra(OrderDetailsActivity.STORE_ID_KEY, order.objId);
                intent.putExtra(OrderDetailsActivity.ORDER_ID_KEY, order.billId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showOrders(RebateListBean listBean) {
        if (listBean != null && listBean.info.isSuccess()) {
            binding.setAmount(listBean.sumMoney);
        } else if (adapter.getCurrentPage() == adapter.getFirstPage()) {
            binding.setAmount(null);
        }
        adapter.updateData(listBean);
    }
}
