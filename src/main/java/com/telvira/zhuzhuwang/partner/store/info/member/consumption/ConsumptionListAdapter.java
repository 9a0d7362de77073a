/*
 * Adapts one ConsumptionPageResult, held as the inherited currentData, to a refreshable list.
 * Later pages are appended into its queryList, and item lookup, row count and the more-pages check
 * all read from it. Rows are data-bound ConsumptionItem views, and a status holder supplies the
 * image and tip shown when there is nothing to list.
 */
package com.telvira.zhuzhuwang.partner.store.info.member.consumption;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.partner.R;
import com.telvira.zhuzhuwang.partner.databinding.ConsumptionItemBinding;
import com.telvira.zhuzhuwang.partner.store.info.member.model.ConsumptionItem;
import com.telvira.zhuzhuwang.partner.store.info.member.model.ConsumptionPageResult;

class ConsumptionListAdapter extends RefreshAdapter<ConsumptionPageResult> {

    @Override
    public Object getItemAt(int index) {
        return getItem(index);
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int position) {
        return createItemHolder(position);
    }

    private LayoutInflater inflater;

    ConsumptionListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void bindItem(@NonNull ConsumptionPageResult data) {
        // Appends the new page's items to the list already held, so currentData and its queryList
        // must be non-null when this runs.
        currentData.page.queryList.addAll(data.page.queryList);
    }

    public ConsumptionItem getItem(int position) {
        // No bounds check: position must be below getDataCount().
        return currentData.page.queryList.get(position);
    }

    @Override
    public boolean hasMorePages() {
        // Compares the adapter's page number with the server's pageCount; with pageCount 3, page 3
        // gives true and page 4 gives false.
        return currentData != null && getCurrentPage() <= currentData.page.pageCount;
    }

    @Override
    public int getDataCount() {
        // Zero before any data arrives or when the list is missing.
        return currentData == null || currentData.page.queryList == null
                ? 0 : currentData.page.queryList.size();
    }

    public RecyclerAdapter.ItemHolder createItemHolder(int position) {
        return new RecyclerAdapter.ItemHolder() {
            // Set in onCreateView and reused by every onBindView on this holder, so creation must
            // come first.
            private ConsumptionItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup container) {
                binding = DataBindingUtil.inflate(inflater, R.layout.partner_item_consumption_list, container, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int index) {
                binding.setConsumption(getItem(index));
            }
        };
    }

    @Override
    public RecyclerAdapter.StatusHolder<BasicInfo> createStatusHolder() {
        return new RefreshBasicHolder(R.mipmap.img_data_empty, R.string.partner_consumption_empty_tip);
    }
}
