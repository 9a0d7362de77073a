/*
 * Holds the paged shop rebate list for a refreshable list view. One RebateShopResult is kept as
 * currentData, and each later page's rows are added to its page.list, so counts, item lookup and
 * page count all read that one object. Each row holder inflates its data-bound layout once and
 * binds the shop at the given position.
 */
package com.telvira.zhuzhuwang.partner.analyze.c;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.partner.PartnerResources;
import com.telvira.zhuzhuwang.partner.analyze.model.RebateShop;
import com.telvira.zhuzhuwang.partner.analyze.model.RebateShopResult;
import com.telvira.zhuzhuwang.partner.databinding.ProfitAnalyzeStoreItemBinding;

class ProfitStoreAdapter extends RefreshAdapter<RebateShopResult> {

    private final LayoutInflater inflater;

    ProfitStoreAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected void bindItem(@NonNull RebateShopResult mergeData) {
        // Grows the held list instead of replacing it; currentData with its page and list must
        // exist before a page is merged.
        currentData.page.list.addAll(mergeData.page.list);
    }


    @Override
    protected int pageSize() {
        // Gives totalPages from the server, not a per-page size, and 0 while no result with a page
        // is held.
        return currentData == null || currentData.page == null ? 0 : currentData.page.totalPages;
    }

    @Override
    public int getDataCount() {
        // Reports zero rows if the result, its page or its list is missing, which the fragment
        // uses to decide whether to load.
        return currentData == null || currentData.page == null || currentData.page.list == null ? 0 : currentData.page.list.size();
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int position) {
        return createItemHolder();
    }

    @Override
    public Object getItemAt(int position) {
        return getItem(position);
    }

    public RebateShop getItem(int position) {
        // Does no checks, so position must be below getDataCount().
        return currentData.page.list.get(position);
    }

    private RecyclerAdapter.ItemHolder createItemHolder() {
        return new RecyclerAdapter.ItemHolder() {
            private ProfitAnalyzeStoreItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                // Stored in the holder so onBindView, which must follow this call, only swaps the
                // bound shop.
                binding = DataBindingUtil.inflate(inflater, PartnerResources.layout.partner_item_profit_analyze_store_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setItem(getItem(position));
            }
        };
    }
}
