/*
 * Feeds the exchange-order goods list from a RefreshAdapter. It always reports two rows, and each
 * row is inflated from item_order_exchange_goods_list through data binding. Both bindItem and
 * onBindView are empty, so the rows show the layout exactly as inflated, whatever data updateData
 * receives.
 */
package com.telvira.zhuzhuwang.mine.order.exchange;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ItemOrderExchangeGoodsListBinding;
import com.telvira.zhuzhuwang.mine.bean.EmptyResultBean;
import com.belvebex.library.refresh.RecyclerAdapter;

public class OrderExchangeAdapter extends RefreshAdapter<EmptyResultBean> {
    private final LayoutInflater inflater;

    public OrderExchangeAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void bindItem(@NonNull EmptyResultBean data) {

    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // The count is fixed and does not depend on any loaded data, so the list always has two
        // rows.
        return 2;
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {
            // Each holder keeps its own binding. onCreateView sets it before the holder's view is
            // used for binding.
            private ItemOrderExchangeGoodsListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_order_exchange_goods_list,
                        parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
            }
        };
    }
}
