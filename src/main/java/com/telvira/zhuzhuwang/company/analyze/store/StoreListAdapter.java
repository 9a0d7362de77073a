/*
 * Turns a PartnerGroupResult into list rows, appending each later page's ShopRebateItem rows onto
 * the list it already holds. Each row is bound through a data-bound layout by position.
 */
package com.telvira.zhuzhuwang.company.analyze.store;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.company.R;
import com.telvira.zhuzhuwang.company.analyze.model.PartnerGroupResult;
import com.telvira.zhuzhuwang.company.analyze.model.ShopRebateItem;
import com.telvira.zhuzhuwang.company.binding.ProfitAnalyzeStoreItemBinding;

class StoreListAdapter extends RefreshAdapter<PartnerGroupResult> {

    @Override
    public Object getItemAt(int i) {
        return getItem(i);
    }

    private final LayoutInflater inflater;

    StoreListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected int pageSize() {
        // Returns the server's total page count, or 0 before any page is held.
        return currentData != null && currentData.page != null ? currentData.page.totalPage : 0;
    }

    @Override
    public int getDataCount() {
        // Counts only data rows, and is 0 when the result, page or list is missing; the fragment
        // compares this with the adapter's full item count.
        return currentData != null && currentData.page != null && currentData.page.list != null ? currentData.page.list.size() : 0;
    }

    @Override
    protected void bindItem(@NonNull PartnerGroupResult result) {
        // Requires the held result to have a non-null list; new rows are added to it in place
        // rather than replacing it.
        currentData.page.list.addAll(result.page.list);
    }

    public ShopRebateItem getItem(int position) {
        return currentData.page.list.get(position);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {

            private ProfitAnalyzeStoreItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.company_item_profit_analyze_store_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int index) {
                // The row reads the shared list by index, so the index must stay below
                // getDataCount.
                binding.setItem(getItem(index));
            }
        };
    }
}
