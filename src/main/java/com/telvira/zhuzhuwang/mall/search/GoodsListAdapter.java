/*
 * Shows pages of goods results in a RecyclerView through a refresh adapter base class. Each result
 * passed to bindItem is appended to the list held in currentData. getItem, getDataCount and every
 * row holder read that one growing list.
 */
package com.telvira.zhuzhuwang.mall.search;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.MallGoodsListBinding;
import com.telvira.zhuzhuwang.mall.bean.GoodsBean;
import com.telvira.zhuzhuwang.mall.bean.NearbyGoodsResult;
import com.belvebex.library.refresh.RecyclerAdapter;

class GoodsListAdapter extends RefreshAdapter<NearbyGoodsResult> {

    private LayoutInflater inflater;

    @Override
    public Object getItemAt(int position) {
        return getItem(position);
    }

    GoodsListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected void bindItem(@NonNull NearbyGoodsResult result) {
        // Appends rather than replaces, so currentData and its list must already exist; items from
        // a later page follow those from earlier ones.
        currentData.shopGoodsPointList.addAll(result.shopGoodsPointList);
    }

    public GoodsBean getItem(int position) {
        return currentData.shopGoodsPointList.get(position);
    }

    @Override
    protected int pageSize() {
        // Page size is taken from the held result's pageCount, not from a constant.
        return currentData.pageCount;
    }

    @Override
    public int getDataCount() {
        // Gives 0 until a result with a list is held, so a null result or a null list shows no
        // rows.
        return currentData != null && currentData.shopGoodsPointList != null
                ? currentData.shopGoodsPointList.size() : 0;
    }

    @Override
    public RecyclerAdapter.ItemHolder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {
            private MallGoodsListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(GoodsListAdapter.this.inflater, R.layout.item_mall_goods_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setGoods(GoodsListAdapter.this.getItem(position));
                // Applies the binding now, so a reused row never briefly shows the goods it held
                // before.
                binding.executePendingBindings();
            }
        };
    }
}
