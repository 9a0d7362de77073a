/*
 * Gathers the pages of a profit query into one StoreProfitResult held in the inherited currentData
 * and binds each record to a data-bound row. bindItem appends each new page's records to that
 * result, getItem and getDataCount read from it, and releaseData drops it so the next query starts
 * empty.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.profit;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.company.R;
import com.telvira.zhuzhuwang.company.binding.StoreProfitItemBinding;
import com.telvira.zhuzhuwang.company.partner.info.store.info.profit.model.RebateRecord;
import com.telvira.zhuzhuwang.company.partner.info.store.info.profit.model.StoreProfitResult;

class StoreProfitListAdapter extends RefreshAdapter<StoreProfitResult> {

    private LayoutInflater inflater;
    private int profitType;

    /**
     * getItemAt and createHolder delegate to the typed getItem and createItemHolder below.
     */
    @Override
    public Object getItemAt(int position) {
        return getItem(position);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int position) {
        return createItemHolder(position);
    }

    StoreProfitListAdapter(Context context, int profitType) {
        inflater = LayoutInflater.from(context);
        this.profitType = profitType;
    }

    void releaseData() {
        // With no held result, getDataCount reports 0 and hasMorePages returns false.
        currentData = null;
    }

    @Override
    protected void bindItem(@NonNull StoreProfitResult result) {
        // Appends rather than replaces, so currentData must already hold a page with a non-null
        // item list when this runs.
        currentData.page.items.addAll(result.page.items);
    }

    @Override
    public boolean hasMorePages() {
        // Compares the current page number with page.total: with a total of 3, page 3 still counts
        // as more and page 4 does not.
        return currentData != null && getCurrentPage() <= currentData.page.total;
    }


    public RebateRecord getItem(int position) {
        return currentData.page.items.get(position);
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        return currentData == null ? 0 : currentData.page.items.size();
    }

    public RecyclerAdapter.ItemHolder createItemHolder(int position) {
        return new RecyclerAdapter.ItemHolder() {

            private StoreProfitItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater,
                        R.layout.company_item_store_profit_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int index) {
                binding.setStatus(profitType);
                binding.setProfit(getItem(index));
                // Applies the bindings immediately rather than on the next frame, so a recycled
                // row shows its new record before it is measured.
                binding.executePendingBindings();
            }
        };
    }
}
