/*
 * Feeds the paged order list: each loaded page's orders are appended to the current data, and each
 * row shows one order with a nested goods list and four action buttons whose clicks go to an
 * OrderActionListener. Rows are bound through data binding, and the listener is set by the hosting
 * screen.
 */
package com.telvira.zhuzhuwang.business.order;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.OrderListItemBinding;
import com.telvira.zhuzhuwang.business.order.bean.OrderListBean;
import com.telvira.zhuzhuwang.business.order.bean.OrderListItemBean;

class OrderListAdapter extends RefreshAdapter<OrderListBean> {

    private LayoutInflater inflater;

    /**
     * Must be set before any action button is tapped, as the click handlers call it without a
     * check.
     */
    private OrderActionListener listener;

    @Override
    public Object getItemAt(int position) {
        return getOrder(position);
    }

    OrderListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    // callback with action
    interface OrderActionListener {
        void onShip(OrderListItemBean bean);
        void onCall(OrderListItemBean bean);
        void onTrack(OrderListItemBean bean);
        void onConfirm(OrderListItemBean bean);
    }

    @Override
    protected void bindItem(@NonNull OrderListBean appendData) {
        // Appends, so currentData keeps every order loaded so far and positions run across all
        // loaded pages.
        currentData.orders.addAll(appendData.orders);
    }

    public OrderListItemBean getOrder(int position) {
        return currentData.orders.get(position);
    }

    @Override
    protected int pageSize() {
        // Returns the pageCount carried by the loaded data.
        return currentData.pageCount;
    }

    @Override
    public int getDataCount() {
        // Zero until the first page arrives, while currentData is still null.
        return currentData != null ? currentData.orders.size() : 0;
    }

    @Override
    public RecyclerAdapter.ItemHolder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {
            private OrderListItemBinding binding;
            private OrderGoodsAdapter goodsAdapter;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.business_item_order_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View view) {
                super.onViewCreated(view);
                // list
                binding.goodsList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
                binding.goodsList.addItemDecoration(new OrderItemDivider(inflater.getContext()));
                goodsAdapter = new OrderGoodsAdapter(inflater);
                goodsAdapter.setRecyclerView(binding.goodsList);

                // order actions
                binding.setFourthClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time, so the order passed is the one the
                        // row shows now, even after rows were recycled.
                        listener.onShip(getOrder(getPosition()));
                    }
                });
                binding.setFirstClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onCall(getOrder(getPosition()));
                    }
                });
                binding.setSecondClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onTrack(getOrder(getPosition()));
                    }
                });
                binding.setThirdClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onConfirm(getOrder(getPosition()));
                    }
                });
            }

            @Override
            protected void onBindView(int position) {
                OrderListItemBean item = getOrder(position);
                binding.setOrder(item);
                // Hands this order to the row's own goods adapter so the nested list shows its
                // goods.
                goodsAdapter.updateData(item);

                // Applies the bindings at once so a recycled row does not briefly show the
                // previous order.
                binding.executePendingBindings();
            }
        };
    }
}
