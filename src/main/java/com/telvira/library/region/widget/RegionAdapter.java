/*
 * Backs one column of the region picker: the RegionList it holds is shown row by row through data
 * binding, and one row at a time can be selected. A tap moves the selection, asks the
 * SelectListener, and either reverts or redraws the old and new rows; the two forbidden-region
 * flags are pushed into every bound row.
 */
package com.telvira.library.region.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvebex.library.refresh.RecyclerAdapter;

import com.telvira.library.region.R;
import com.telvira.library.region.binding.RegionItemBinding;
import com.telvira.library.region.model.bean.RegionItem;
import com.telvira.library.region.model.bean.RegionList;
import com.telvira.library.resource.widget.StatusListAdapter;

class RegionAdapter extends StatusListAdapter {

    private LayoutInflater inflater;
    private SelectListener selectListener;

    /**
     * -1 means no row is selected; getSelectedItem must not be called then, because the list
     * lookup throws for index -1.
     */
    private int selectedPosition = -1;
    private boolean forbiddenRegionEnabled = false;
    private boolean forbiddenRegionCustom = false;

    RegionAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    void setForbiddenRegionEnabled(boolean forbiddenRegionEnabled) {
        this.forbiddenRegionEnabled = forbiddenRegionEnabled;
    }

    void setForbiddenRegionCustom(boolean forbiddenRegionCustom) {
        this.forbiddenRegionCustom = forbiddenRegionCustom;
    }

    void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    RegionItem getSelectedItem() {
        return getRegionItem(selectedPosition);
    }

    /**
     * Only the newly selected row is redrawn; passing -1 leaves no selection.
     */
    void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        if (this.selectedPosition != -1)
            notifyItemChanged(this.selectedPosition);
    }

    @Override
    public void reset() {
        selectedPosition = -1;
        super.reset();
    }

    @Override
    public boolean isEmpty() {
        return data == null;
    }

    @Override
    protected int getPageSize() {
        return 0;
    }

    @Override
    public void loadData(@NonNull Object data) {
        onResult((RegionList) data);
    }

    /**
     * Appends to the list already held, so data must be set first.
     */
    public void onResult(@NonNull RegionList items) {
        ((RegionList) data).results.addAll(items.results);
    }

    @Override
    public int getDataCount() {
        return data != null ? ((RegionList) data).results.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getRegionItem(position);
    }

    public RegionItem getRegionItem(int position) {
        return ((RegionList) data).results.get(position);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int position) {
        return createItemHolder(position);
    }

    private RecyclerAdapter.ItemHolder createItemHolder(int position) {
        return new RecyclerAdapter.ItemHolder() {

            private RegionItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = (RegionItemBinding) DataBindingUtil.inflate(inflater, R.layout.region_item_region_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                // The flags and selection are read at bind time, so changing them needs a rebind,
                // which RegionView triggers with notifyDataSetChanged.
                binding.setForceEnabled(forbiddenRegionEnabled);
                binding.setHighlighted(forbiddenRegionCustom);
                binding.setRegionItem(getRegionItem(position));
                if (selectedPosition == position)
                    binding.setSelected(true);
                else
                    binding.setSelected(false);
                // Applies the bound values now rather than on the next frame, so the row shows the
                // new item as soon as it is bound.
                binding.executePendingBindings();
            }

            @Override
            public void onClick(View v) {
                // The new position is stored before the listener runs, so the listener's
                // getSelectedItem returns the tapped row. A true result puts back the old position
                // without redrawing; otherwise, for example old 2 and new 5, rows 2 and 5 are
                // redrawn. Tapping the selected row again still calls the listener.
                int old = selectedPosition;
                selectedPosition = getPosition();
                if (selectListener.onSelectChange(old, selectedPosition))
                    selectedPosition = old;
                else if (old != selectedPosition) {
                    RegionAdapter.this.notifyItemChanged(old);
                    RegionAdapter.this.notifyItemChanged(selectedPosition);
                }
            }
        };
    }

    /**
     * 返回 true 时恢复之前的选择
     */
    interface SelectListener {

        boolean onSelectChange(int old, int now);

    }
}
