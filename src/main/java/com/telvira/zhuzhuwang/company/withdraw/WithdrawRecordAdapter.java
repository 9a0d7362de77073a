/*
 * Backs the withdrawal record list with paged server data. Each page passed to bindItem is
 * appended to currentData's queryList, so row positions index one growing list. hasMorePages
 * compares the current page with the server's page count. Each row inflates a data-bound item
 * layout and binds the record at its position.
 */
package com.telvira.zhuzhuwang.company.withdraw;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.binding.WithdrawRecordItemBinding;
import com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawRecordItem;
import com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawRecordPage;

class WithdrawRecordAdapter extends RefreshAdapter<WithdrawRecordPage> {

    @Override
    public Object getItemAt(int position) {
        return getRecord(position);
    }

    private LayoutInflater inflater;

    WithdrawRecordAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void bindItem(@NonNull WithdrawRecordPage result) {
        // Extends the existing list in place, so currentData must already be non-null when this
        // runs.
        currentData.queryList.addAll(result.queryList);
    }

    public WithdrawRecordItem getRecord(int position) {
        return currentData.queryList.get(position);
    }

    @Override
    public boolean hasMorePages() {
        // Example: with pageCount 3, this is true while the current page is 1, 2 or 3 and false at
        // 4.
        return currentData != null && getCurrentPage() <= currentData.pageCount;
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // Reports zero before any page has arrived instead of reading a null page.
        return currentData != null ? currentData.queryList.size() : 0;
    }

    public RecyclerAdapter.ItemHolder createViewHolder(int position) {
        return new RecyclerAdapter.ItemHolder() {

            private WithdrawRecordItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                // The binding is kept per holder so that onBindView sets the record on the row
                // this holder created.
                binding = DataBindingUtil.inflate(inflater,
                        AppResources.LayoutIds.company_item_withdraw_record_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setRecord(getRecord(position));
            }
        };
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int p1) {
        return createViewHolder(p1);
    }
}
