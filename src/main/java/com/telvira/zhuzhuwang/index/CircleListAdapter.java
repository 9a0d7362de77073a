/*
 * Shows one unpaged list of Area items through RefreshAdapter. hasMorePages returns false and
 * pageSize returns 0, so no further page is asked for. bindItem is empty, so the rows come from
 * the inherited currentData. createHolder builds a new data-bound holder on each call: it inflates
 * its row once in onCreateView and binds the Area at a position in onBindView.
 */
package com.telvira.zhuzhuwang.index;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ItemIndexCircleItemListBinding;
import com.telvira.zhuzhuwang.index.bean.Area;

import java.util.ArrayList;

class CircleListAdapter extends RefreshAdapter<ArrayList<Area>> {
    private LayoutInflater inflater;

    CircleListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindItem(@NonNull ArrayList<Area> data) {

    }

    @Override
    public boolean hasMorePages() {
        return false;
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // A null currentData counts as zero rows, so an adapter with no data yet shows nothing.
        return currentData != null ? currentData.size() : 0;
    }

    public Area getCircle(int position) {
        // There is no bounds check here; callers must pass a position below getDataCount.
        return currentData.get(position);
    }

    @Override
    public Object getItemAt(int position) {
        return getCircle(position);
    }

    RecyclerAdapter.ItemHolder createItemHolder(int position) {
        return new RecyclerAdapter.ItemHolder() {
            private ItemIndexCircleItemListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(
                        inflater, R.layout.item_index_circle_item_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setCircleItem(getCircle(position));
                // Applying the binding at once keeps a reused row from showing the previous Area
                // until the next frame.
                binding.executePendingBindings();
            }
        };
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int position) {
        return createItemHolder(position);
    }
}
