/*
 * Adapts pages of OrderListResult to the list. The first result is kept in currentData, and each
 * later page's records are appended to that result's list. The count of pages comes from the
 * page's totalPage. Rows bind a BillRecord through data binding, and the status holder supplies
 * the empty-state image and tip.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.member.consumption;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.company.R;
import com.telvira.zhuzhuwang.company.binding.ConsumptionItemBinding;
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.model.BillRecord;
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.model.OrderListResult;

class ConsumptionListAdapter extends RefreshAdapter<OrderListResult> {

    private LayoutInflater inflater;

    ConsumptionListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int position) {
        return new RecyclerAdapter.ItemHolder() {
            private ConsumptionItemBinding binding;
            @Override
            protected View onCreateView(ViewGroup viewGroup) {
                // The binding is kept per holder so onBindView can set the record without looking
                // up views again.
                binding = DataBindingUtil.inflate(inflater, R.layout.company_item_consumption_list, viewGroup, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setOrder(getItemAt(position));
            }
        };
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    protected void bindItem(@NonNull OrderListResult newData) {
        // Requires currentData and both record lists to be non-null. New records are appended, so
        // the first page's list grows to hold every page.
        currentData.page.list.addAll(newData.page.list);
    }

    @Override
    public boolean hasMorePages() {
        // With totalPage 3, current pages 1 to 3 report more pages and page 4 stops. With no data
        // yet, the result is false.
        return currentData != null && getCurrentPage() <= currentData.page.totalPage;
    }

    @Override
    public int getDataCount() {
        // Returns 0 when there is no data or the list is null.
        return currentData != null && currentData.page.list != null ? currentData.page.list.size() : 0;
    }

    @Override
    public BillRecord getItemAt(int position) {
        // No checks are made here: position must be below getDataCount.
        return currentData.page.list.get(position);
    }

    @Override
    public RecyclerAdapter.StatusHolder<BasicInfo> createStatusHolder() {
        return new RefreshBasicHolder(R.mipmap.img_data_empty, R.string.company_consumption_empty_tip);
    }
}
