/*
 * Lists the goods of a cart checkout in a RecyclerView, one row per CartGoodsItemBean in
 * currentData, with the old price drawn struck through. The row count and item lookups read
 * currentData directly. Each holder inflates its own binding and fills it with the bean at its
 * position.
 */
package com.telvira.zhuzhuwang.cart.pay;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.belvebex.library.refresh.RecyclerAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.cart.bean.CartGoodsItemBean;
import com.telvira.zhuzhuwang.databinding.ItemCartPayGoodsListBinding;

import java.util.ArrayList;

class PayGoodsListAdapter extends RefreshAdapter<ArrayList<CartGoodsItemBean>> {

    /**
     * Created once from the constructor's context and shared by every holder this adapter creates.
     */
    private LayoutInflater inflater;

    PayGoodsListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void bindItem(@NonNull ArrayList<CartGoodsItemBean> cartGoodsItemBeen) {

    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // A null currentData counts as zero rows.
        return currentData != null ? currentData.size() : 0;
    }

    @Override
    public Object getItemAt(int position) {
        return getBean(position);
    }

    /**
     * There is no bounds or null check, so position must be below getDataCount.
     */
    public CartGoodsItemBean getBean(int position) {
        return currentData.get(position);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int i) {
        // Each holder keeps its own binding, which onCreateView sets and onBindView later reads.
        return new RecyclerAdapter.ItemHolder() {
            private ItemCartPayGoodsListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater,
                        R.layout.item_cart_pay_goods_list, parent, false);
                // The strike-through is applied once per inflated row instead of on every bind.
                binding.oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View itemView) {
                super.onViewCreated(itemView);
            }

            @Override
            protected void onBindView(int i) {
                binding.setGoods(getBean(i));
            }
        };
    }
}
