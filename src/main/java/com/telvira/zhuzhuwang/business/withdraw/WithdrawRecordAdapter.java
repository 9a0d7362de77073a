/*
 * Backs the withdrawal record list. Pages of WithdrawRecordList from the refresh machinery are
 * merged into currentData. Its recordList supplies the row count, the record for each position and
 * the data bound into each row view. Paging stops once the current page passes pageCount.
 */
package com.telvira.zhuzhuwang.business.withdraw;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.business.AppResources.LayoutRes;
import com.telvira.zhuzhuwang.business.binding.WithdrawRecordListItemBinding;
import com.telvira.zhuzhuwang.business.withdraw.model.WithdrawRecordItem;
import com.telvira.zhuzhuwang.business.withdraw.model.WithdrawRecordList;
import com.belvebex.library.refresh.RecyclerAdapter;

/**
 * 提现记录列表适配器
 */
class WithdrawRecordAdapter extends RefreshAdapter<WithdrawRecordList> {
    private LayoutInflater inflater;

    WithdrawRecordAdapter(Context context) {
        super();

        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void bindItem(@NonNull WithdrawRecordList item) {
        // Appends the new page's rows to the list already held, so currentData must already exist
        // when this runs.
        currentData.recordList.addAll(item.recordList);
    }

    /**
     * 获取当前的指定位置的记录
     *
     * @param position 记录索引
     * @return 提现记录
     */
    
    public WithdrawRecordItem getRecord(int position) {
        return currentData.recordList.get(position);
    }

    @Override
    protected boolean hasMorePages() {
        // Example: with pageCount 3, page 3 still reports more and page 4 does not; with no data
        // yet it reports none.
        return currentData != null && getCurrentPage() <= currentData.pageCount;
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // Covers the first layout pass, before any page has arrived.
        if (currentData != null) {
            return currentData.recordList.size();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerAdapter.ItemHolder createHolder(int position) {
        return new RecyclerAdapter.ItemHolder() {
            // Each holder keeps its own binding, set in onCreateView and reused by every
            // onBindView.
            private WithdrawRecordListItemBinding itemBinding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                itemBinding = DataBindingUtil.inflate(inflater, LayoutRes.business_item_withdraw_record_list,
                        parent, false);
                return itemBinding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                itemBinding.setWithdrawItem(getRecord(position));
            }
        };
    }
}
