/*
 * Lists CategoryBean rows taken from a CategoryResultBean and keeps one of them marked as
 * selected. bindItem appends incoming categories onto currentData, and getDataCount and getItem
 * read that same list. Each holder binds its item together with a selected flag worked out from
 * selectedPosition. Paging is off, with pageSize at 0 and hasMorePages false.
 */
package com.telvira.zhuzhuwang.index.store.filter;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ItemStoreFilterCategoryListBinding;
import com.telvira.zhuzhuwang.index.bean.CategoryBean;
import com.telvira.zhuzhuwang.index.bean.CategoryResultBean;

public class StoreCategoryFilterAdapter extends RefreshAdapter<CategoryResultBean> {

    /**
     * Index of the highlighted row in currentData.categories; it starts at 0, so the first row
     * shows as selected before any tap.
     */
    private int selectedPosition = 0;

    private LayoutInflater inflater;

    public StoreCategoryFilterAdapter(Context context) {
        super();
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Clears both the list and the selection before refreshList runs, so anything rebound
     * afterwards sees no data and row 0 as the choice.
     */
    public void reset() {
        currentData = null;
        selectedPosition = 0;
        refreshList();
    }

    @Override
    public void bindItem(@NonNull CategoryResultBean categoryResultBean) {
        // Adds onto the list already held in currentData rather than replacing it, so currentData
        // must be set before results arrive.
        currentData.categories.addAll(categoryResultBean.categories);
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public boolean hasMorePages() {
        return false;
    }

    @Override
    public int getDataCount() {
        // Reports zero while nothing is loaded, for example straight after reset.
        return currentData != null ? currentData.categories.size() : 0;
    }

    public CategoryBean getItem(int position) {
        return currentData.categories.get(position);
    }

    public CategoryBean getSelectedItem() {
        return getItem(selectedPosition);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(final int viewType) {
        return new RecyclerAdapter.ItemHolder() {

            private ItemStoreFilterCategoryListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_store_filter_category_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setItem(getItem(position));
                binding.setSelected(selectedPosition == position);
                binding.executePendingBindings();
            }

            @Override
            public void onClick(View v) {
                // The old index is kept so both rows can be rebound: moving from row 0 to row 2
                // redraws row 0 unselected and row 2 selected. The base handler runs last, so it
                // already sees the new choice through getSelectedItem.
                int prev = selectedPosition;
                selectedPosition = getPosition();

                notifyItemChanged(prev);
                notifyItemChanged(selectedPosition);
                super.onClick(v);
            }
        };
    }

}
