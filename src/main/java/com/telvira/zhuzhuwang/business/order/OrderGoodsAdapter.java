/*
 * Lists the goods of a single order inside an order row; the whole order is bound at once,
 * replacing any earlier one, and each row binds one GoodsBean through data binding.
 */
package com.telvira.zhuzhuwang.business.order;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.OrderGoodsItemBinding;
import com.telvira.zhuzhuwang.business.order.bean.GoodsBean;
import com.telvira.zhuzhuwang.business.order.bean.OrderListItemBean;

class OrderGoodsAdapter extends RefreshAdapter<OrderListItemBean> {

    private LayoutInflater inflater;

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public Object getItemAt(int position) {
        return getGoods(position);
    }

    OrderGoodsAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @Override
    protected void bindItem(@NonNull OrderListItemBean data) {
        // Replaces rather than appends, because a recycled row must drop the previous order's
        // goods before showing the new ones; notifyDataSetChanged redraws the entire nested list.
        currentData = data;
        notifyDataSetChanged();
    }

    public GoodsBean getGoods(int position) {
        return currentData.goods.get(position);
    }

    @Override
    public int getDataCount() {
        // An empty count before the first bind keeps the list from asking for goods of a null
        // order.
        return currentData != null ? currentData.goods.size() : 0;
    }

    @Override
    public RecyclerAdapter.ItemHolder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {

            private OrderGoodsItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.business_item_order_goods_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setOrderGoods(getGoods(position));
                // Forces the binding to apply now so a recycled row does not show the previous
                // goods until the next frame.
                binding.executePendingBindings();
            }
        };
    }
}
