/*
 * Lists the goods of a single order detail in a recycler view, one row per goods entry. The whole
 * order is the adapter's data: bindItem stores it and redraws, and the row count and each row read
 * its goods list. Tapping a row opens the detail page for that goods item.
 */
package com.telvira.zhuzhuwang.business.order.info;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.OrderGoodsItemBinding;
import com.telvira.zhuzhuwang.business.order.bean.GoodsBean;
import com.telvira.zhuzhuwang.business.order.bean.OrderDetailBean;
import com.belvebex.library.refresh.RecyclerAdapter;

class OrderGoodsAdapter extends RefreshAdapter<OrderDetailBean> {

    private LayoutInflater inflater;

    @Override
    public Object getItemAt(final int position) {
        return getGoods(position);
    }

    OrderGoodsAdapter(final Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected void bindItem(@NonNull final OrderDetailBean newCurrent) {
        currentData = newCurrent;
        notifyDataSetChanged();
    }

    public GoodsBean getGoods(int index) {
        // Throws if index is outside the goods list; callers pass positions below getDataCount.
        return currentData.goods.get(index);
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // There are zero rows until an order has been bound.
        return currentData != null ? currentData.goods.size() : 0;
    }

    @Override
    public RecyclerAdapter.ItemHolder createHolder(final int position) {
        return new RecyclerAdapter.ItemHolder() {

            private OrderGoodsItemBinding binding;

            @Override
            protected View onCreateView(final ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.business_item_order_goods_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(final int position) {
                binding.setOrderGoods(getGoods(position));
                // Applies the bindings at once, so the row shows the new goods right away rather
                // than on the next frame.
                binding.executePendingBindings();
            }

            @Override
            public void onClick(final View v) {
                // Uses the holder's position at click time, so the goods opened match the row that
                // was tapped.
                ProviderBase.instance.toGoodsInfo(inflater.getContext(), getGoods(getPosition()).goodsId);
            }

        };
    }

}
