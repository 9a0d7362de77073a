/*
 * Adapts paged BillPageResponse results to a RecyclerView. bindItem appends each new page's
 * records onto the list already held in currentData, and the count and rows are read from that
 * list. An empty-state holder supplies the view shown when there is no data, and each row is also
 * bound with whether its tab is a non-shared one.
 */
package com.telvira.zhuzhuwang.business.revenue;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.binding.RevenueListItemBinding;
import com.telvira.zhuzhuwang.business.revenue.bill.BillPageResponse;
import com.telvira.zhuzhuwang.business.revenue.bill.BillRecord;

class RevenueListAdapter extends RefreshAdapter<BillPageResponse> {

    private LayoutInflater inflater;
    private int revenueType;

    RevenueListAdapter(Context context, int revenueType) {
        inflater = LayoutInflater.from(context);
        this.revenueType = revenueType;
    }

    /**
     * Drops the held data before the base refresh, so the next response starts a new list.
     */
    public void clearData(boolean cleanUpData) {
        currentData = null;
        super.refresh();
    }

    /**
     * Requires currentData and its page list to be non-null; records accumulate across pages in
     * the order they arrive.
     */
    @Override
    protected void bindItem(@NonNull BillPageResponse newData) {
        currentData.page.queryList.addAll(newData.page.queryList);
    }

    @Override
    protected boolean hasMorePages() {
        // More pages remain while the current page number does not exceed pageCount: with
        // pageCount 3, page 3 still reports more and page 4 does not.
        return currentData != null && getCurrentPage() <= currentData.page.pageCount;
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // Returns zero when nothing is loaded or the list is null.
        return currentData != null && currentData.page.queryList != null ? currentData.page.queryList.size() : 0;
    }

    
    public BillRecord getItemData(int position) {
        return currentData.page.queryList.get(position);
    }

    @Override
    public RecyclerAdapter.ItemHolder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {
            private RevenueListItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.business_item_revenue_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setRevenueItem(getItemData(position));
                binding.setIncome(canWithdraw());
            }
        };
    }

    /**
     * Returns false only for the four shared tab codes (18 to 21); the result is bound to each row
     * as income.
     */
    public boolean canWithdraw() {
        return !(revenueType == RevenuePagerAdapter.SHARED_CAN_SETTLE ||
                revenueType == RevenuePagerAdapter.SHARED_CAN_NOT_SETTLE ||
                revenueType == RevenuePagerAdapter.SHARED_IN_SETTLE ||
                revenueType == RevenuePagerAdapter.SHARED_END_SETTLE);
    }

    @Override
    public RecyclerAdapter.StatusHolder<BasicInfo> createStatusHolder() {
        // Empty-state view built from the empty-data image and the revenue empty tip.
        return new RefreshBasicHolder(R.mipmap.img_data_empty, R.string.business_revenue_empty_tip);
    }
}
