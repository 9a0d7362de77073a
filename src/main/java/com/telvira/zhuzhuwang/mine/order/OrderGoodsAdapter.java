/*
 * Lists the goods of one order as data-bound rows, taking a plain ArrayList through updateData
 * with no paging. Each row gets a struck-through amount view and a click handler that forwards to
 * one optional listener. That listener is told only that some goods row was tapped, not which one.
 */
package com.telvira.zhuzhuwang.mine.order;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ItemOrderGoodsListBinding;
import com.telvira.zhuzhuwang.mine.bean.OrderGoodsBean;
import com.belvebex.library.refresh.RecyclerAdapter;

import java.util.ArrayList;

public class OrderGoodsAdapter extends RefreshAdapter<ArrayList<OrderGoodsBean>> {

    /**
     * Delegates to getItem, so the generic accessor and the typed one return the same element.
     */
    @Override
    public Object getItemAt(int position) {
        return getItem(position);
    }
    public interface OnGoodsClickListener {
        /**
         * 商品被点击
         */
        void onGoodsClick();
    }

    private LayoutInflater inflater;
    private OnGoodsClickListener listener;

    public OrderGoodsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    /**
     * Left empty; this adapter takes each goods list whole and merges no pages into it.
     */
    @Override
    protected void bindItem(@NonNull ArrayList<OrderGoodsBean> goods) {
    }

    @Override
    public int getDataCount() {
        return currentData == null ? 0 : currentData.size();
    }

    /**
     * No bounds or null check is made, so callers must pass a position below getDataCount.
     */
    public OrderGoodsBean getItem(int position) {
        return currentData.get(position);
    }

    public void setListener(OnGoodsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {

            private ItemOrderGoodsListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_order_goods_list, parent, false);
                // The strike-through is set once when the view is created, so every reused row
                // keeps it.
                binding.amountView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View view) {
                super.onViewCreated(view);
                binding.setSelected(false);
                // The listener field is read at click time, so setting it after rows exist still
                // takes effect; with none set, clicks do nothing.
                binding.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onGoodsClick();
                        }
                    }
                });
            }

            @Override
            protected void onBindView(int position) {
                binding.setGoods(getItem(position));
                binding.executePendingBindings();
            }
        };
    }
}
