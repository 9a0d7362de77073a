/*
 * Backs the withdrawal record list with a RefreshAdapter. Pages that arrive from the server are
 * appended to the current data's queryList, and rows are read from that list by position. Paging
 * compares the current page with the pageCount of the current data. Each row inflates its own data
 * binding once and rebinds the record on every bind.
 */
package com.telvira.zhuzhuwang.partner.withdraw;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.partner.R;
import com.telvira.zhuzhuwang.partner.databinding.WithdrawRecordItemBinding;
import com.telvira.zhuzhuwang.partner.withdraw.data.WithdrawRecordItem;
import com.telvira.zhuzhuwang.partner.withdraw.data.WithdrawRecordList;
import com.belvebex.library.refresh.RecyclerAdapter;

/**
 * 提现记录列表适配器
 */
class WithdrawRecordAdapter extends RefreshAdapter<WithdrawRecordList> {

    private LayoutInflater inflater;

    WithdrawRecordAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public void bindItem(@NonNull WithdrawRecordList page) {
        // Appends rather than replaces, so rows from earlier pages stay in queryList in the order
        // their pages arrived.
        currentData.queryList.addAll(page.queryList);
    }

    
    public WithdrawRecordItem getItem(int position) {
        return currentData.queryList.get(position);
    }

    @Override
    public int getDataCount() {
        // Returns zero before any data has arrived, so the list shows no rows.
        return currentData != null? currentData.queryList.size() : 0;
    }

    @Override
    public boolean hasMorePages() {
        // With pageCount 3, current pages 1 to 3 give true and page 4 gives false; it is also
        // false while no data has arrived.
        return currentData != null && getCurrentPage() <= currentData.pageCount;
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {
            private WithdrawRecordItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.partner_item_withdraw_record_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setRecord(getItem(position));
            }
        };
    }
}
