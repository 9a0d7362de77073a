/*
 * Keeps the partner's orders in currentData, a single RebateListBean whose item list grows page by
 * page. bindItem appends a later page's items to that list. getItemAt and the row holders read
 * from the list by position. hasMorePages compares the current page with the bean's totalPage.
 */
package com.telvira.zhuzhuwang.company.partner.info.order;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.binding.PartnerProfitListBinding;
import com.telvira.zhuzhuwang.company.partner.bean.RebateItemBean;
import com.telvira.zhuzhuwang.company.partner.bean.RebateListBean;
import com.belvebex.library.refresh.RecyclerAdapter;

class OrderListAdapter extends RefreshAdapter<RebateListBean> {

    private LayoutInflater inflater;

    OrderListAdapter(Context context) {
        super();
        inflater = LayoutInflater.from(context);
    }

    void clear() {
        currentData = null;
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public void bindItem(@NonNull RebateListBean newItem) {
        // currentData must already be set. Only the new page's items are kept; its other fields
        // are dropped.
        currentData.page.items.addAll(newItem.page.items);
    }

    @Override
    public int getDataCount() {
        // With no data yet, or after clear, the list reports no rows.
        return currentData == null ? 0 : currentData.page.items.size();
    }

    @Override
    public boolean hasMorePages() {
        // Paging stops only once the current page passes totalPage. With totalPage 3, page 3 still
        // reports more pages and page 4 does not.
        if (currentData == null || getCurrentPage() > currentData.page.totalPage) {
            return false;
        }
        return true;
    }

    @Override
    public RebateItemBean getItemAt(int position) {
        return currentData.page.items.get(position);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int type) {
        return new RecyclerAdapter.ItemHolder() {

            private PartnerProfitListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.company_item_partner_profit_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setPartnerProfit(getItemAt(position));
            }
        };
    }
}
