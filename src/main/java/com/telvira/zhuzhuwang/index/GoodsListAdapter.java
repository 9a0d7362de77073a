/*
 * Shows one unpaged list of ShopGoods through RefreshAdapter. hasMorePages is false and pageSize
 * is 0, so no further page is loaded. bindItem is empty, so the rows come from the inherited
 * currentData. Each holder from createHolder inflates its row once, sets the strike-through on the
 * original price at that point, and binds the goods at a position in onBindView.
 */
package com.telvira.zhuzhuwang.index;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.IndexGoodsItemListBinding;
import com.telvira.zhuzhuwang.index.bean.ShopGoods;

import java.util.ArrayList;

class GoodsListAdapter extends RefreshAdapter<ArrayList<ShopGoods>> {
    private LayoutInflater inflater;

    GoodsListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindItem(@NonNull ArrayList<ShopGoods> data) {

    }

    @Override
    public boolean hasMorePages() {
        return false;
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // A null currentData gives zero rows.
        return currentData != null ? currentData.size() : 0;
    }

    public ShopGoods getGoods(int position) {
        // There is no bounds check; the position must be below getDataCount.
        return currentData.get(position);
    }

    @Override
    public Object getItemAt(int position) {
        return getGoods(position);
    }

    RecyclerAdapter.ItemHolder createItemHolder(int position) {
        return new RecyclerAdapter.ItemHolder() {
            private IndexGoodsItemListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(
                        inflater, R.layout.item_index_goods_item_list, parent, false);
                // Paint.setFlags replaces the whole flag set with strike-through. It is done once
                // per inflated view, so reused rows keep it.
                binding.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setGoodsItem(getGoods(position));
                // Applies the new goods at once, so a reused row does not show the previous item
                // for a frame.
                binding.executePendingBindings();
            }
        };
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int position) {
        return createItemHolder(position);
    }
}
