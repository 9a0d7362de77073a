/*
 * Adapts the shop list to the grid pager and its indicator. Each store item is inflated from its
 * own layout and bound to one shop, and the item count and indicator count both come from the same
 * list.
 */
package com.telvira.zhuzhuwang.join;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.widget.GridViewPager;
import com.telvira.library.widget.ViewPagerIndicator;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.JoinUsStorePagerBinding;
import com.telvira.zhuzhuwang.join.shop.ShopListResponse;

class JoinUsStorePagerAdapter extends GridViewPager.GridPagerAdapter implements ViewPagerIndicator.IndicatorAdapter {
    private LayoutInflater inflater;
    private ShopListResponse shops;

    JoinUsStorePagerAdapter(Context context, ShopListResponse shops) {
        this.inflater = LayoutInflater.from(context);
        this.shops = shops;
    }

    @Override
    public int queryItemCount() {
        // A response with a null list counts as zero items, so no item views are created.
        return shops.shops == null ? 0 : shops.shops.size();
    }

    @Override
    public View createItemView(int position, ViewGroup parent) {
        // The view is inflated without a parent and executePendingBindings applies the store at
        // once, so it is complete when returned.
        JoinUsStorePagerBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_join_us_store_pager, null, false);
        binding.setStore(shops.shops.get(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public int getIndicatorCount() {
        // Integer division by 3: 7 shops give 2 indicator steps, and fewer than 3 shops give 0.
        return queryItemCount() / 3;
    }
}
