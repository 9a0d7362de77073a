/*
 * Paged adapter for bill records. Each loaded BillListResponse's records are appended to the list
 * inside currentData, which backs both the item count and row binding. Paging continues while the
 * current page has not passed the response's pageCount.
 */
package com.telvira.zhuzhuwang.partner.profit;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.partner.PartnerResources;
import com.telvira.zhuzhuwang.partner.databinding.ProfitItemBinding;
import com.telvira.zhuzhuwang.partner.profit.bill.BillListResponse;
import com.telvira.zhuzhuwang.partner.profit.bill.BillRecord;

class ProfitListAdapter extends RefreshAdapter<BillListResponse> {
    private LayoutInflater inflater;

    ProfitListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * The empty flag is ignored. Clearing currentData makes getDataCount return 0 and hasMorePages
     * return false until new data arrives, and refresh starts the reload.
     */
    public void reset(boolean empty) {
        currentData = null;
        refresh();
    }

    @Override
    protected int pageSize() {
        // Returns 0; whether more pages exist is decided by hasMorePages against pageCount.
        return 0;
    }

    @Override
    protected void bindItem(@NonNull BillListResponse result) {
        // Appends to the existing list, so currentData must already hold a page; the records of
        // each later page accumulate in that one list.
        currentData.page.records.addAll(result.page.records);
    }

    public BillRecord getItem(int position) {
        return currentData.page.records.get(position);
    }

    @Override
    public boolean hasMorePages() {
        // For example, with pageCount 3, current page 3 gives true and page 4 gives false; with no
        // data it gives false.
        return currentData != null && getCurrentPage() <= currentData.page.pageCount;
    }

    @Override
    public int getDataCount() {
        return currentData != null ? currentData.page.records.size() : 0;
    }

    /**
     * Each holder inflates one row binding and, on bind, sets the record at its adapter position.
     * executePendingBindings applies it immediately, so a recycled row shows the new record at
     * once.
     */
    public RecyclerAdapter.ItemHolder createItemHolder(int position) {
        return new RecyclerAdapter.ItemHolder() {
            private ProfitItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup container) {
                binding = DataBindingUtil.inflate(inflater, PartnerResources.layout.partner_item_profit_list,
                        container, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setItem(ProfitListAdapter.this.getItem(position));
                binding.executePendingBindings();
            }
        };
    }

    @Override
    public Object getItemAt(int position) {
        return getItem(position);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return createItemHolder(viewType);
    }

}
