/*
 * Backs one order list with currentData, a BillListResponse whose page list grows as bindItem
 * appends the items of each later result. Counts, item lookups and hasMorePages all read that
 * response, and each row binds the listType status together with its BillItemBean.
 */
package com.telvira.zhuzhuwang.partner.store.order;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.partner.R;
import com.telvira.zhuzhuwang.partner.databinding.OrderListItemBinding;
import com.telvira.zhuzhuwang.partner.store.bean.BillItemBean;
import com.telvira.zhuzhuwang.partner.store.bean.BillListResponse;

class OrderListAdapter extends RefreshAdapter<BillListResponse> {

    private LayoutInflater inflater;

    private int listType;

    OrderListAdapter(Context context, int listType) {
        inflater = LayoutInflater.from(context);
        this.listType = listType;
    }

    void clear() {
        // With currentData gone, getDataCount returns 0 and hasMorePages returns false.
        currentData = null;
    }

    @Override
    protected void bindItem(@NonNull BillListResponse result) {
        // This appends rather than replaces, so currentData must already hold a response; only the
        // item list of result is taken, and its other fields are ignored.
        currentData.page.list.addAll(result.page.list);
    }

    @Override
    public boolean hasMorePages() {
        // The comparison is inclusive: with pages 3, a current page of 3 still reports more and 4
        // does not.
        return currentData != null && getCurrentPage() <= currentData.page.pages;
    }

    
    public BillItemBean getItem(int position) {
        // This throws when currentData is null, so positions must stay below getDataCount.
        return currentData.page.list.get(position);
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        return currentData == null ? 0 : currentData.page.list.size();
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int position) {
        return new RecyclerAdapter.ItemHolder() {

            private OrderListItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.partner_item_order_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                // Every row gets the same status, the listType fixed in the constructor.
                binding.setStatus(listType);
                binding.setOrder(getItem(position));
                binding.executePendingBindings();
            }
        };
    }
}
