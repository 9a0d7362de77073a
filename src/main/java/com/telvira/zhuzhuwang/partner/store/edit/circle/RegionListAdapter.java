/*
 * Lists the regions and tracks which one is selected, marking that row and exposing the region to
 * the activity. The refresh base class feeds results into bindItem, which appends them to
 * currentData, and rows map one-to-one onto that list. A click moves the selection and redraws the
 * old and new rows before the normal item-click handling runs.
 */
package com.telvira.zhuzhuwang.partner.store.edit.circle;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.partner.PartnerResources;
import com.telvira.zhuzhuwang.partner.databinding.ItemBusinessRegionBinding;
import com.telvira.zhuzhuwang.partner.store.bean.RegionBean;
import com.telvira.zhuzhuwang.partner.store.bean.RegionListResponse;

class RegionListAdapter extends RefreshAdapter<RegionListResponse> {

    private LayoutInflater inflater;
    /**
     * Starts at 0, so the first region counts as selected as soon as data arrives.
     */
    private int selectedPosition = 0;

    @Override
    public Object getItemAt(int position) {
        return getRegion(position);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int type) {
        return createItemHolder(type);
    }

    RegionListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected void bindItem(@NonNull RegionListResponse response) {
        this.currentData.results.addAll(response.results);
    }

    RegionBean getSelectedRegion() {
        // Reads currentData directly, so it may only be called after regions have loaded.
        return getRegion(selectedPosition);
    }

    @Override
    public boolean hasMorePages() {
        return false;
    }

    @Override
    public int getDataCount() {
        return currentData == null ? 0 : currentData.results.size();
    }

    @Override
    protected int pageSize() {
        // Single-page list: a zero page size and no further pages.
        return 0;
    }

    public RecyclerAdapter.ItemHolder createItemHolder(int type) {
        return new RecyclerAdapter.ItemHolder() {

            private ItemBusinessRegionBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, PartnerResources.layout.partner_item_business_region_list, parent, false);

                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setItem(getRegion(position));
                // Marks the row whose position equals the stored selection.
                binding.setSelected(selectedPosition == position);
                binding.executePendingBindings();
            }

            @Override
            public void onClick(View view) {
                // redraw both the previously and the newly selected rows
                final int last = selectedPosition;
                // Example: with the selection at 2, tapping row 5 keeps last as 2, sets the
                // selection to 5, and redraws rows 2 and 5; tapping the already selected row
                // redraws it twice.
                selectedPosition = getPosition();
                notifyItemChanged(last);
                notifyItemChanged(selectedPosition);

                // Runs after the selection update, so anything it triggers sees the new selected
                // region.
                super.onClick(view);
            }
        };
    }

    public RegionBean getRegion(int position) {
        return currentData.results.get(position);
    }
}
