/*
 * Shows the items of one GoodsGroupBean in a horizontal list. The adapter's data is the group
 * itself, while getDataCount and getItemAt work on its goods list, so positions index into
 * currentData.goods. Each holder inflates a data-bound item view, strikes through the old price
 * and its money symbol, and sizes itself from the screen width before getGoods supplies the item
 * to bind.
 */
package com.telvira.zhuzhuwang.mall.list;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.util.DimenUtils;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.MallRecommendSaleGoodsListBinding;
import com.telvira.zhuzhuwang.mall.bean.GoodsGroupBean;
import com.telvira.zhuzhuwang.mall.bean.GoodsGroupItemBean;
import com.belvebex.library.refresh.RecyclerAdapter;

/**
 * Data type is the whole group, not a list of items.
 */
class MallRecommendAdapter extends RefreshAdapter<GoodsGroupBean> {
    private final LayoutInflater inflater;

    MallRecommendAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @Override
    protected int pageSize() {
        // Returns 0 because the group is shown as one block rather than loaded page by page.
        return 0;
    }

    /**
     * Left empty; binding happens per item inside the holders instead.
     */
    @Override
    protected void bindItem(@NonNull GoodsGroupBean item) {
    }

    @Override
    public int getDataCount() {
        // Returns 0 when there is no group yet or it has no goods list, so no holder is bound
        // then.
        return currentData != null && currentData.goods != null ? currentData.goods.size() : 0;
    }

    @Override
    public Object getItemAt(int position) {
        return getGoods(position);
    }

    /**
     * Expects currentData and its goods list to be non-null, which holds for any position below
     * getDataCount.
     */
    public GoodsGroupItemBean getGoods(int position) {
        return currentData.goods.get(position);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        // Each holder keeps its own binding, created in onCreateView and reused in onBindView.
        return new RecyclerAdapter.ItemHolder() {
            private MallRecommendSaleGoodsListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_mall_recommend_sale_goods_list, parent, false);
                // setFlags replaces the paint's flag set with the strike-through flag alone, which
                // draws the line across the old price and its symbol.
                binding.marketPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding.moneySymbolView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // two and a half items fit across the screen
                float width = (ProviderBase.screenWidth - DimenUtils.dpToPx(inflater.getContext(), 35.0F)) / 2.5f;
                // Worked example: a 1080 px screen at density 3.0 gives (1080 - 105) / 2.5 = 390
                // px per item.
                ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
                // The cast drops the fraction of the computed width.
                params.width = (int) width;
                binding.getRoot().setLayoutParams(params);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                // Hands the goods item at this position to the layout's data binding.
                binding.setItem(getGoods(position));
            }
        };
    }
}
