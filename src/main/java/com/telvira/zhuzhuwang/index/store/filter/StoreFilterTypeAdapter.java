/*
 * Shows FilterTypeItemBean rows from the filters list in currentData and keeps one row selected.
 * bindItem adds nothing, so the rows come only from whatever FilterResultBean sits in currentData.
 * Each row binds its item and a selected flag, and a tap moves the selection and rebinds the
 * affected rows. Paging is off, and reset drops the data and selects row 0 again.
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
import com.telvira.zhuzhuwang.databinding.FilterTypeItemBinding;
import com.telvira.zhuzhuwang.index.bean.FilterResultBean;
import com.telvira.zhuzhuwang.index.bean.FilterTypeItemBean;

public class StoreFilterTypeAdapter extends RefreshAdapter<FilterResultBean> {

    /**
     * Index of the chosen filter type; starts at 0 so the first entry is highlighted.
     */
    private int selectedPosition = 0;

    private LayoutInflater inflater;

    public StoreFilterTypeAdapter(Context context) {
        super();
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Clears data and selection together before refreshList, so a rebind never pairs old data with
     * a stale index.
     */
    public void reset() {
        currentData = null;
        selectedPosition = 0;
        refreshList();
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public void bindItem(@NonNull FilterResultBean filterResultBean) {

    }

    @Override
    public boolean hasMorePages() {
        return false;
    }

    @Override
    public int getDataCount() {
        // Zero until currentData holds a result.
        return currentData != null ? currentData.filters.size() : 0;
    }

    public FilterTypeItemBean getItem(int position) {
        return currentData.filters.get(position);
    }

    public FilterTypeItemBean getSelectedItem() {
        // Indexes the filters list directly, so currentData must be set.
        return getItem(selectedPosition);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(final int viewType) {
        return new RecyclerAdapter.ItemHolder() {

            private FilterTypeItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_store_filter_type_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setFilterTypeItem(getItem(position));
                binding.setSelected(selectedPosition == position);
                binding.executePendingBindings();
            }

            @Override
            public void onClick(View v) {
                // The previous index is saved so the old and the new row are both rebound; the
                // base handler runs afterwards and sees the new choice.
                int prev = selectedPosition;
                selectedPosition = getPosition();

                notifyItemChanged(prev);
                notifyItemChanged(selectedPosition);
                super.onClick(v);
            }
        };
    }

}
