/*
 * Backs the points list. bindItem appends each loaded page's records onto
 * currentData.pointList.records. getDataCount, getItem and getItemAt all read that same list, and
 * each holder binds one record into item_score_list.
 */
package com.telvira.zhuzhuwang.mine.score;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ScoreListItemBinding;
import com.telvira.zhuzhuwang.mine.bean.PointRecordBean;
import com.telvira.zhuzhuwang.mine.bean.PointsBean;
import com.belvebex.library.refresh.RecyclerAdapter;

/**
 * Holds every loaded page of point records in currentData.pointList.records.
 */
class ScoreListAdapter extends RefreshAdapter<PointsBean> {
    private final LayoutInflater inflater;

    @Override
    public Object getItemAt(int position) {
        // This delegates to the typed getItem, so both accessors index the same record list.
        return getItem(position);
    }

    ScoreListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void bindItem(@NonNull PointsBean data) {
        // Records are appended, not replaced, so earlier pages stay and positions keep counting
        // on. Records that are already present are not filtered out, so they would be added again.
        this.currentData.pointList.records.addAll(data.pointList.records);
    }

    public PointRecordBean getItem(int position) {
        // position must lie in 0 to getDataCount() - 1; outside that range the list's get throws
        // IndexOutOfBoundsException.
        return currentData.pointList.records.get(position);
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // Before any data is loaded currentData is null, and the list reports zero rows.
        return currentData != null ? currentData.pointList.records.size() : 0;
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {
            private ScoreListItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_score_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                // Binds the record at this position and flushes at once, so a recycled row never
                // shows its previous record.
                binding.setScoreInfo(getItem(position));
                binding.executePendingBindings();
            }
        };
    }
}
