/*
 * Adapts a RebateBillResult to a refreshable list: the whole result is kept as currentData and its
 * page.list supplies the rows. Later pages are merged by appending their lists. Page size and row
 * count are read from the current page, with zero whenever any level is missing. Each row binds
 * one RebateBill into an inflated item layout.
 */
package com.telvira.zhuzhuwang.partner.analyze.info;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.analyze.model.RebateBill;
import com.telvira.zhuzhuwang.partner.analyze.model.RebateBillResult;
import com.telvira.zhuzhuwang.partner.databinding.ProfitAnalyzeInfoListBinding;

class ProfitAnalyzeInfoAdapter extends RefreshAdapter<RebateBillResult> {

    private final LayoutInflater inflater;

    ProfitAnalyzeInfoAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    // Appends a further loaded page to the current list
    @Override
    protected void bindItem(@NonNull RebateBillResult data) {
        currentData.page.list.addAll(data.page.list);
    }

    @Override
    protected int pageSize() {
        // With currentData null or lacking a page, reports a page size of 0 instead of throwing.
        return currentData == null || currentData.page == null ? 0 : currentData.page.pageSize;
    }

    @Override
    public int getDataCount() {
        return currentData == null || currentData.page == null || currentData.page.list == null ? 0 : currentData.page.list.size();
    }

    public RebateBill getItem(int position) {
        // Assumes a loaded list and a position below getDataCount.
        return currentData.page.list.get(position);
    }

    @Override
    public Object getItemAt(int position) {
        return getItem(position);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {
            ProfitAnalyzeInfoListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                // Inflated unattached (false) so the RecyclerView adds the returned root itself.
                binding = DataBindingUtil.inflate(inflater, R.layout.partner_item_profit_analyze_info_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setOrder(getItem(position));
                // Applies the new order immediately, so a recycled row does not keep showing the
                // previous item until the next frame.
                binding.executePendingBindings();
            }
        };
    }

}
