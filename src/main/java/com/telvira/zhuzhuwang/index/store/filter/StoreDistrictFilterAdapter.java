/*
 * Lists RegionBean rows from a RegionResultBean and tracks one tapped row as the chosen district.
 * Incoming regions are appended by bindItem onto currentData, and the count and item lookups read
 * that list. Each row binds its region and a selected flag derived from selectedPosition. There is
 * no paging.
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
import com.telvira.zhuzhuwang.databinding.ItemStoreFilterDistrictListBinding;
import com.telvira.zhuzhuwang.index.bean.RegionBean;
import com.telvira.zhuzhuwang.index.bean.RegionResultBean;

public class StoreDistrictFilterAdapter extends RefreshAdapter<RegionResultBean> {


    /**
     * Index into currentData.regions of the chosen district; 0 by default, so the first region is
     * highlighted before any tap.
     */
    private int selectedPosition = 0;

    private LayoutInflater inflater;

    public StoreDistrictFilterAdapter(Context context) {
        super();
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Returns to the empty state with row 0 as the choice before calling refreshList.
     */
    public void reset() {
        currentData = null;
        selectedPosition = 0;
        refreshList();
    }

    @Override
    public void bindItem(@NonNull RegionResultBean regionResultBean) {
        // Merges into the existing regions list, which requires currentData to be non-null at this
        // point.
        currentData.regions.addAll(regionResultBean.regions);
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
        // Guards the null left by reset, giving an empty list.
        return currentData != null ? currentData.regions.size() : 0;
    }

    public RegionBean getItem(int position) {
        return currentData.regions.get(position);
    }

    public RegionBean getSelectedItem() {
        // Needs loaded data, because it indexes the current regions list directly.
        return getItem(selectedPosition);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(final int viewType) {
        return new RecyclerAdapter.ItemHolder() {

            private ItemStoreFilterDistrictListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_store_filter_district_list, parent, false);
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
                int prev = selectedPosition;
                // Records the previous row first, so after the change both the old and the new row
                // are rebound, for example row 1 to row 4. The base click handling comes last and
                // sees the updated selection.
                selectedPosition = getPosition();

                notifyItemChanged(prev);
                notifyItemChanged(selectedPosition);
                super.onClick(v);
            }
        };
    }

}
