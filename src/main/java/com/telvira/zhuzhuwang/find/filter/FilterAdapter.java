/*
 * Grid adapter for the filter dialog. Each cell's view is inflated from the filter item layout
 * through data binding. onBindView leaves each inflated cell as it is. The cell count is fixed and
 * does not depend on the data that bindItem receives.
 */
package com.telvira.zhuzhuwang.find.filter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FindFilterDialogItemBinding;
import com.telvira.zhuzhuwang.find.request.FilterRequest;
import com.belvebex.library.refresh.RecyclerAdapter;

public class FilterAdapter extends RefreshAdapter<FilterRequest> {
    /**
     * Built once from the dialog's context and reused for every holder.
     */
    private final LayoutInflater inflater;

    public FilterAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {
            // Each holder keeps its own binding, set when its view is created.
            private FindFilterDialogItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_find_filter_dialog, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
            }
        };
    }


    @Override
    public int getDataCount() {
        // Fixed count: the dialog's three-column grid shows these nine cells as three full rows.
        return 9;
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    protected void bindItem(@NonNull FilterRequest filterRequest) {
    }

}
