/*
 * Adapts paged partner rebate results to a list. Each newly loaded page's entries are appended
 * onto the list already held in currentData, and counts and page size are read from that same
 * object. createHolder returns a data-bound row whose item is the entry at its position, whatever
 * the view type.
 */
package com.telvira.zhuzhuwang.company.analyze.summary;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.analyze.model.PartnerRebateItem;
import com.telvira.zhuzhuwang.company.analyze.model.PartnerRebateResult;
import com.telvira.zhuzhuwang.company.binding.ProfitAnalyzeItemBinding;

class SummaryAdapter extends RefreshAdapter<PartnerRebateResult> {
    private final LayoutInflater inflater;

    SummaryAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected void bindItem(@NonNull PartnerRebateResult item) {
        // Appends the new page's entries to the existing list, so currentData, its page and its
        // list must already exist.
        currentData.page.list.addAll(item.page.list);
    }

    @Override
    protected int pageSize() {
        // Zero while nothing is loaded yet.
        return currentData != null && currentData.page != null ? currentData.page.pageSize : 0;
    }

    @Override
    public int getDataCount() {
        // A null currentData, page or list counts as no rows, so an empty or failed load gives 0
        // rather than throwing.
        return currentData == null || currentData.page == null || currentData.page.list == null ? 0 :
                currentData.page.list.size();
    }

    public PartnerRebateItem getItem(int position) {
        return currentData.page.list.get(position);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {
            private ProfitAnalyzeItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                // The binding is kept per holder so onBindView can set the item on the view it
                // inflated here.
                binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.company_item_profit_analyze_list,
                        parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setItem(getItem(position));
            }
        };
    }

    @Override
    public Object getItemAt(int position) {
        return getItem(position);
    }
}
