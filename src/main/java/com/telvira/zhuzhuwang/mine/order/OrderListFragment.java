/*
 * Shows one tab of orders, whose type comes in the ARG_TYPE argument, and loads it only once the
 * view exists and the tab is visible. The adapter's task listener asks the presenter for the
 * adapter's current page. The presenter answers through showOrders, onOrderCancelled and
 * onOrderReceived. Row buttons open the store, order detail, logistics or return screens, or
 * confirm a cancel or receipt in a dialog before calling the presenter. Cancelling, confirming
 * receipt and returning from detail with RESULT_OK all reload the list.
 */
package com.telvira.zhuzhuwang.mine.order;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.express.logistics.LogisticsActivity;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.resource.widget.MessageDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FragmentOrderBinding;
import com.telvira.zhuzhuwang.home.HomeActivity;
import com.telvira.zhuzhuwang.index.store.info.StoreInfoActivity;
import com.telvira.zhuzhuwang.mine.bean.OrderListBean;
import com.telvira.zhuzhuwang.mine.bean.OrderSummaryBean;
import com.telvira.zhuzhuwang.mine.order.detail.OrderDetailActivity;
import com.telvira.zhuzhuwang.mine.order.exchange.OrderExchangeDetailActivity;
import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RecyclerAdapter;

import rx.Subscription;

public class OrderListFragment extends BaseFragment<OrderContract.Presenter>
        implements OrderContract.View2 {

    public static final String ARG_TYPE = "type";
    private static final int REQUEST_ORDER_DETAIL = 1; // 查看订单请求

    private FragmentOrderBinding binding;

    private int orderType;
    private OrderListAdapter adapter;

    /**
     * Both flags must be true before the first load, whichever of onViewCreated and
     * setUserVisibleHint runs last.
     */
    private boolean viewCreated;
    private boolean visibleToUser;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter below is built with this view and not kept here. Later calls go through
        // the inherited presenter field, so it is created before setupList and before the first
        // load.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments orderType stays 0, the all-orders type.
            orderType = bundle.getInt(ARG_TYPE);
        }

        // 初始化Presenter
        new OrderListPresenter(this);

        // 设置列表
        setupList();

        // Set only after the adapter exists, because setUserVisibleHint touches the adapter once
        // this flag is true.
        viewCreated = true;
        // Loads only when the tab is already visible and the list is empty, so a tab the user has
        // not opened makes no request.
        if (visibleToUser && adapter.getItemCount() == 0) {
            adapter.refreshList();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        // Called on each tab switch; the item count check keeps a tab that already has rows from
        // reloading when it is shown again.
        if (viewCreated && visibleToUser && adapter.getItemCount() == 0) {
            adapter.refreshList();
        }
    }

    private void setupList() {
        // 设置列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new BottomDividerDecoration(getContext()));
        adapter = new OrderListAdapter(getContext(), orderType, new OrderListAdapter.OrderActionListener() {
            @Override
            public void onStoreClick(OrderSummaryBean order) {
                // 打开商家主页
                openStore(order);
            }

            @Override
            public void onCancelClick(String billId) {
                // 取消订单
                confirmCancel(billId);
            }

            @Override
            public void onDetailClick(String billId) {
                // 查看订单详情
                openOrderDetail(billId);
            }

            @Override
            public void onPayClick(String billId) {
            }

            @Override
            public void onLogisticsClick(OrderSummaryBean order) {
                // 跳转查看物流信息
                Intent intent = new Intent(getContext(), LogisticsActivity.class);
                // The logistics screen receives the first goods image, the goods count and both
                // tracking fields of the order as extras.
                intent.putExtra("orderPicture", order.getFirstGoodsImg());
                intent.putExtra("orderGoodsCount", order.getGoodsCount());
                intent.putExtra("expressNumber", order.expressNo);
                intent.putExtra("logisticsNumber", order.mailNo);
                startActivity(intent);
            }

            @Override
            public void onReceiveClick(String billId) {
                //确认收货
                confirmReceive(billId);
            }

            @Override
            public void onExchangeClick(String billId) {
                // 查看退货详情
                Intent intent = new Intent(getContext(), OrderExchangeDetailActivity.class);
                startActivity(intent);
            }

            @Override
            public void onShopClick() {
                // 逛一逛
                Intent intent = new Intent(getContext(), HomeActivity.class);
                intent.putExtra("viewMall", true);
                // CLEAR_TOP brings an existing home activity forward and finishes the screens
                // above it, and the viewMall extra is set true.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setRefreshLayout(binding.refreshLayout);

        // 加载列表数据
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // Requests the adapter's current page number, so the paging state lives in the
                // adapter; the returned Subscription is what onCancel unsubscribes.
                return presenter.fetchOrders(orderType, adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });

        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                // Rows on the returns tab do not open order detail when tapped.
                if (orderType != OrderListActivity.TYPE_EXCHANGE) {
                    openOrderDetail(adapter.getItem(holder.getPosition()).billId);
                }
            }
        });
    }

    private void openStore(OrderSummaryBean item) {
        Intent intent = new Intent(getContext(), StoreInfoActivity.class);
        intent.putExtra("storeId", item.busId);
        startActivity(intent);
    }

    private void openOrderDetail(String billId) {
        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
        intent.putExtra("orderId", billId);
        // Started for a result, so a RESULT_OK return from detail reloads this list in
        // onActivityResult.
        startActivityForResult(intent, REQUEST_ORDER_DETAIL);
    }

    private void confirmCancel(final String billId) {
        // The negative button is labelled confirm and sends the cancel request; the positive one
        // is labelled cancel and has no listener.
        new MessageDialog(getContext())
                .withMessage(R.string.confirm_cancel_order)
                .withNegativeButton(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 取消订单请求
                        presenter.cancelOrder2(billId);
                    }
                }).withPositiveButton(R.string.cancel, null).show();
    }

    private void confirmReceive(final String billId) {
        // Same dialog shape as confirmCancel: the confirm label on the negative button sends the
        // receipt request.
        new MessageDialog(getContext())
                .withMessage(R.string.confirm_receive_order)
                .withNegativeButton(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 确认收货请求
                        presenter.confirmReceipt(billId);
                    }
                }).withPositiveButton(R.string.cancel, null).show();
    }

    @Override
    public void showOrders(OrderListBean result) {
        // Every page result goes through updateData; later pages are merged in
        // OrderListAdapter.bindItem.
        adapter.updateData(result);
    }

    @Override
    public void onOrderCancelled(BasicInfo result) {
        // The result's name field is shown as the message, then the list reloads so the order's
        // new state appears.
        showMessage(result.name);
        adapter.refreshList();
    }

    @Override
    public void onOrderReceived(BasicInfo result) {
        showMessage(result.name);
        adapter.refreshList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_ORDER_DETAIL && resultCode == Activity.RESULT_OK) {
            // 从订单详情页面返回，刷新订单列表
            adapter.refreshList();
        } else {
            // Any other request, or a detail result other than RESULT_OK, goes to the base
            // handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
