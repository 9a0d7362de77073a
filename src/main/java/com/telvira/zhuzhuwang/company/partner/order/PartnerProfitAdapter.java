/*
 * Pages a partner's rebate items into a RecyclerView. bindItem appends each new page's items to
 * the list held in currentData. The item count, item lookup and the more-pages check all read that
 * accumulated list, and each row binds the item at its position.
 */
package com.telvira.zhuzhuwang.company.partner.order;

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

class PartnerProfitAdapter extends RefreshAdapter<RebateListBean> {
    private LayoutInflater inflater;

    @Override
    protected int pageSize() {
        return 0;
    }

    PartnerProfitAdapter(Context context) {
        super();
        inflater = LayoutInflater.from(context);
    }

    void clearData() {
        // Dropping the held data makes the count 0 and hasMorePages false until the next response
        // arrives.
        this.currentData = null;
    }

    @Override
    public void bindItem(@NonNull RebateListBean bean) {
        // This appends instead of replacing, so currentData must already hold a page. The list
        // grows by one page at a time.
        currentData.page.items.addAll(bean.page.items);
    }

    public RebateItemBean getItem(int position) {
        return currentData.page.items.get(position);
    }

    @Override
    public boolean hasMorePages() {
        // With a totalPage of 3, page 3 still reports more pages and page 4 stops paging.
        return currentData != null && getCurrentPage() <= currentData.page.totalPage;
    }

    @Override
    public int getDataCount() {
        return currentData == null ? 0 : currentData.page.items.size();
    }

    public RecyclerAdapter.ItemHolder createItemHolder(int viewType) {
        // Each holder keeps the binding it inflated and rebinds it on every bind, so a recycled
        // row shows the item at its new position.
        return new RecyclerAdapter.ItemHolder() {
            private PartnerProfitListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.company_item_partner_profit_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setPartnerProfit(PartnerProfitAdapter.this.getItem(position));
            }
        };
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return createItemHolder(viewType);
    }

    @Override
    public Object getItemAt(int position) {
        return getItem(position);
    }
}
