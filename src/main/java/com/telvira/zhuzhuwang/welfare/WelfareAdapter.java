/*
 * Adapter for the welfare list. Each row inflates item_welfare_list through data binding, and the
 * row count depends only on whether a WelfareGoodsList has been received.
 */
package com.telvira.zhuzhuwang.welfare;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ItemWelfareListBinding;
import com.telvira.zhuzhuwang.welfare.model.WelfareGoodsList;
import com.belvebex.library.refresh.RecyclerAdapter;

public class WelfareAdapter extends RefreshAdapter<WelfareGoodsList> {
    private LayoutInflater inflater;

    public WelfareAdapter(Context context) {
        // Taken once from the given context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void bindItem(@NonNull WelfareGoodsList data) {

    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // Any received list, even an empty one, yields three rows; before the first update
        // currentData is null and the list shows nothing.
        return currentData != null ? 3 : 0;
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int position) {
        return new RecyclerAdapter.ItemHolder() {
            // Set per holder in onCreateView and kept for the life of that row.
            private ItemWelfareListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_welfare_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {

            }
        };
    }
}
