/*
 * Feeds the order list. Each row is an order card showing the tab's status, a nested goods list
 * and seven action buttons whose clicks go to an OrderActionListener with the order or its bill
 * id. Later pages of orders are appended onto the data already held, and that data's pageCount is
 * what pageSize returns. When the list is empty, a status holder shows an empty-order image and,
 * after a successful load, a go-shopping button.
 */
package com.telvira.zhuzhuwang.mine.order;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.OrderListItemBinding;
import com.telvira.zhuzhuwang.mine.bean.OrderListBean;
import com.telvira.zhuzhuwang.mine.bean.OrderSummaryBean;
import com.belvebex.library.refresh.RecyclerAdapter;

/**
 * The generic type is the whole page object, so currentData holds pageCount and the growing orders
 * list together.
 */
public class OrderListAdapter extends RefreshAdapter<OrderListBean> {

    private LayoutInflater inflater;
    private Context context;
    private int orderType;
    /**
     * Supplied by the fragment; the click handlers call it without a null check, so it must not be
     * null.
     */
    private OrderActionListener listener;

    interface OrderActionListener {
        void onCancelClick(String billId);

        void onStoreClick(OrderSummaryBean order);

        void onDetailClick(String billId);

        void onLogisticsClick(OrderSummaryBean order);

        void onPayClick(String billId);

        void onReceiveClick(String billId);

        void onExchangeClick(String billId);

        void onShopClick();
    }

    @Override
    public Object getItemAt(int position) {
        return getItem(position);
    }
    public OrderListAdapter(Context context, int orderType, OrderActionListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.orderType = orderType;
        this.listener = listener;
    }

    @Override
    protected int pageSize() {
        // Returns the held data's pageCount, or zero before any data arrives.
        return currentData == null ? 0 : currentData.pageCount;
    }

    @Override
    protected void bindItem(@NonNull OrderListBean orderList) {
        // Later pages are merged by appending their orders to the existing list, so earlier rows
        // keep their positions; a first page of 10 and a second of 10 give 20 rows.
        currentData.orders.addAll(orderList.orders);
    }

    @Override
    public int getDataCount() {
        // Zero rows when there is no data yet or the orders list is null.
        return currentData == null || currentData.orders == null ? 0 : currentData.orders.size();
    }

    public OrderSummaryBean getItem(int position) {
        return currentData.orders.get(position);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {
            private OrderListItemBinding binding;
            // Each card owns its own goods adapter and nested list, built once per holder and
            // reused when the card is rebound.
            private OrderGoodsAdapter goodsAdapter;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_order_list, parent, false);
                setupViews();
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                // Every card shows the tab's orderType as its status, not a value taken from the
                // order.
                binding.setStatus(orderType);
                binding.setOrder(getItem(position));
                // Rebinding swaps the goods adapter's data to this order's billGoods.
                goodsAdapter.updateData(getItem(position).billGoods);
                // Bindings are applied at once, so the card has the right size when the outer list
                // lays it out.
                binding.executePendingBindings();
            }

            // Runs once from onCreateView. Each handler looks up the order from getPosition() at
            // click time, so a recycled card acts on the order it currently shows.
            private void setupViews() {
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                binding.recyclerView.addItemDecoration(new GoodsDividerDecoration(context));
                goodsAdapter = new OrderGoodsAdapter(context);
                goodsAdapter.setRecyclerView(binding.recyclerView);

                // 打开商家
                binding.setOnItemClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onStoreClick(getItem(getPosition()));
                    }
                });
                // 取消订单
                binding.setOnEvaluateClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onCancelClick(getItem(getPosition()).billId);
                    }
                });
                // 查看订单详情
                binding.setOnDeleteClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onDetailClick(getItem(getPosition()).billId);
                    }
                });
                // 支付订单
                binding.setOnPayClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onPayClick(getItem(getPosition()).billId);
                    }
                });
                // 查看物流
                binding.setOnRefundClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onLogisticsClick(getItem(getPosition()));
                    }
                });
                // 确认收货
                binding.setOnContactClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onReceiveClick(getItem(getPosition()).billId);
                    }
                });
                // 查看退货详情
                binding.setOnDetailClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onExchangeClick(getItem(getPosition()).billId);
                    }
                });
            }
        };
    }

    @Override
    public RecyclerAdapter.StatusHolder<BasicInfo> createStatusHolder() {
        // The empty state uses the empty-data image and the no-orders tip.
        return new RefreshBasicHolder(R.mipmap.img_data_empty, R.string.order_empty_tip) {
            @Override
            protected void onResult(BasicInfo basicInfo) {
                super.onResult(basicInfo);
                // When isSuccess() is true, the reload text becomes a go-shopping button. Otherwise
                // the holder itself is put back as the click listener, replacing an earlier
                // go-shopping binding.
                if (basicInfo != null && basicInfo.isSuccess()) {
                    reloadText.setText(R.string.go_shopping);
                    reloadText.setVisibility(View.VISIBLE);
                    reloadText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onShopClick();
                        }
                    });
                } else {
                    reloadText.setOnClickListener(this);
                }
            }
        };
    }
}
