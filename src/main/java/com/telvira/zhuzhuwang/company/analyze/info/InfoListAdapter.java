/*
 * Turns one growing ShopRebateResult into list rows, and each later page's rows are appended onto
 * the list the adapter already holds. Every row is inflated from a data-bound layout and bound to
 * its BillItem by position.
 */
package com.telvira.zhuzhuwang.company.analyze.info;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.company.R;
import com.telvira.zhuzhuwang.company.analyze.model.BillItem;
import com.telvira.zhuzhuwang.company.analyze.model.ShopRebateResult;
import com.telvira.zhuzhuwang.company.binding.ProfitAnalyzeInfoListBinding;

class InfoListAdapter extends RefreshAdapter<ShopRebateResult> {

    @Override
    public Object getItemAt(int i) {
        return getItem(i);
    }

    private final LayoutInflater inflater;

    InfoListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected void bindItem(@NonNull ShopRebateResult result) {
        // Appends the incoming page's rows to the list already held, so currentData must carry a
        // non-null page and list before this runs; later pages extend that one list rather than
        // replacing it.
        currentData.page.list.addAll(result.page.list);
    }

    @Override
    protected int pageSize() {
        // Returns the server's total page count, or 0 while no result or page is held.
        return currentData != null && currentData.page != null ? currentData.page.totalPage : 0;
    }

    @Override
    public int getDataCount() {
        // Falls back to 0 when any level of the result is missing, so an empty or failed load
        // shows no data rows.
        return currentData != null && currentData.page != null && currentData.page.list != null ? currentData.page.list.size() : 0;
    }

    public BillItem getItem(int position) {
        return currentData.page.list.get(position);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {

            ProfitAnalyzeInfoListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.company_item_profit_analyze_info_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int index) {
                // The index reads the shared list, so it must stay below getDataCount;
                // executePendingBindings applies the values now instead of on the next frame.
                binding.setAnalyzeItem(getItem(index));
                binding.executePendingBindings();
            }
        };
    }
}
