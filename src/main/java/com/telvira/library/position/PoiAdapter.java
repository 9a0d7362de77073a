/*
 * Shows point-of-interest results as rows of a status-aware list adapter. The inherited data field
 * is treated as a List of PoiInfo, which getDataCount and getPoi read. Each holder built by
 * createHolder inflates a bound row and fills it from getPoi for its position.
 */
package com.telvira.library.position;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvebex.library.refresh.RecyclerAdapter;
import com.baidu.mapapi.search.core.PoiInfo;
import com.telvira.library.position.databinding.PositionItemBinding;
import com.telvira.library.resource.widget.StatusListAdapter;

import java.util.List;

class PoiAdapter extends StatusListAdapter{

    /**
     * Kept from the constructor's Context so that holders created later can inflate rows without
     * one.
     */
    private LayoutInflater inflater;

    @Override
    protected void loadData(@NonNull Object o) {
        setPoiList((List<PoiInfo>) o);
    }

    @Override
    public Object getItem(int position) {
        return getPoi(position);
    }

    PoiAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    protected void setPoiList(@NonNull List<PoiInfo> poiInfoList){
    }

    public PoiInfo getPoi(int position){
        // The cast is unchecked: it throws ClassCastException if data holds anything other than a
        // List, and get throws for a position outside the list.
        return ((List<PoiInfo>) data).get(position);
    }

    @Override
    protected int getPageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // A null data field counts as zero rows, so the list can be drawn before any result has
        // been loaded.
        return data != null ? ((List<PoiInfo>) data).size() : 0;
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {

            private PositionItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                // attachToRoot is false, so the parent only supplies layout parameters and the
                // list attaches the row itself.
                binding = DataBindingUtil.inflate(inflater, R.layout.position_item_position_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                PoiInfo info = getPoi(position);
                binding.setSubtitle(info.name);
                binding.setTitle(info.address);
                // the first entry is shown as the selected one
                binding.setSelected(position == 0);
                // Applies the values at once rather than on the next frame, so a recycled row
                // never briefly shows the previous position's text.
                binding.executePendingBindings();
            }
        };
    }

}
