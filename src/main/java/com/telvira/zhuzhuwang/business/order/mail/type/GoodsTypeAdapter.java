/*
 * Shows the goods types from one loaded list and keeps track of the one the user last tapped. Each
 * row's binding gets both its own item and the current selection, and a tap updates the selection
 * and redraws all rows.
 */
package com.telvira.zhuzhuwang.business.order.mail.type;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.GoodsTypeItemBinding;
import com.telvira.zhuzhuwang.business.order.bean.GoodsTypeItemBean;
import com.telvira.zhuzhuwang.business.order.bean.GoodsTypeListBean;
import com.belvebex.library.refresh.RecyclerAdapter;

class GoodsTypeAdapter extends RefreshAdapter<GoodsTypeListBean> {
    /**
     * Null until the first tap; GoodsTypeActivity reads it on confirm.
     */
    private GoodsTypeItemBean selectedType;
    private LayoutInflater inflater;

    GoodsTypeAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public GoodsTypeItemBean getSelectedType() {
        return selectedType;
    }

    @Override
    protected void bindItem(@NonNull GoodsTypeListBean data) {

    }

    @Override protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // Zero when nothing is loaded or the list inside is null, so no row is bound before data
        // arrives.
        return currentData != null && currentData.goodsTypes != null ? currentData.goodsTypes.size() : 0;
    }


    @Override
    public RecyclerAdapter.ItemHolder createHolder(int what) {
        return new RecyclerAdapter.ItemHolder() {
            private GoodsTypeItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.business_item_goods_type_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setItem(currentData.goodsTypes.get(position));
                // Each row gets the whole selected item, so the row layout can compare it with its
                // own item.
                binding.setSelected(selectedType);
                binding.executePendingBindings();
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                // getPosition indexes the same goodsTypes list that onBindView used.
                selectedType = currentData.goodsTypes.get(getPosition());
                // Redraws every row so the previously selected one loses its highlight.
                GoodsTypeAdapter.this.notifyDataSetChanged();
            }
        };
    }
}
