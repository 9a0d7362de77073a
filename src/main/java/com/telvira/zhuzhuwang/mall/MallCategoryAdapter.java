/*
 * Category grid for the mall drop-down: one cell per entry in CategoryListBean.results, with one
 * cell highlighted. It never pages, since bindItem ignores results and pageSize is 0. MallFragment
 * fills it through updateData and moves the highlight with setSelectedPosition.
 */
package com.telvira.zhuzhuwang.mall;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ItemMallGoodsCategoryItemBinding;
import com.telvira.zhuzhuwang.mall.bean.CategoryBean;
import com.telvira.zhuzhuwang.mall.bean.CategoryListBean;
import com.belvebex.library.refresh.RecyclerAdapter;

/**
 * @MethodBelong 商城
 */
 
class MallCategoryAdapter extends RefreshAdapter<CategoryListBean> {

    /**
     * Adapter position of the highlighted cell; starts at 0.
     */
    private int selectedIndex;
    private final LayoutInflater inflater;

    MallCategoryAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Notifies the old and then the new position so only those cells rebind, e.g. moving from 2 to
     * 5 redraws cells 2 and 5; passing the current position redraws that cell twice.
     */
    void setSelectedPosition(int position) {
        notifyItemChanged(selectedIndex);
        selectedIndex = position;
        notifyItemChanged(selectedIndex);
    }

    @Override
    protected void bindItem(@NonNull CategoryListBean result) {
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // Zero rows when no list is loaded, so getCategoryAt is only reached when results exist.
        return currentData == null || currentData.results == null
                ? 0
                : currentData.results.size();
    }

    @Override
    public Object getItemAt(int position) {
        return getCategoryAt(position);
    }

    public CategoryBean getCategoryAt(int position) {
        return currentData.results.get(position);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int position) {
        return new RecyclerAdapter.ItemHolder() {

            private ItemMallGoodsCategoryItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_mall_goods_category_item, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setName(getCategoryAt(position).categoryName);
                // Selection is decided at bind time, which is why setSelectedPosition must notify
                // both the old and new cells.
                binding.setSelected(position == selectedIndex);
            }
        };
    }
}
