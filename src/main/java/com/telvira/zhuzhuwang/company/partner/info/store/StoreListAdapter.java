/*
 * A paged adapter for shop rows that receives ShopListBean pages through RefreshAdapter. Each
 * page's shops are appended to the list in currentData. Each row binds the shop at its position
 * through data binding. hasMorePages compares the adapter's current page with the pageCount of the
 * held data.
 */
package com.telvira.zhuzhuwang.company.partner.info.store;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.company.R;
import com.telvira.zhuzhuwang.company.binding.StoreItemBinding;
import com.telvira.zhuzhuwang.company.partner.bean.ShopItemBean;
import com.telvira.zhuzhuwang.company.partner.bean.ShopListBean;

class StoreListAdapter extends RefreshAdapter<ShopListBean> {
    private LayoutInflater inflater;

    StoreListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected void bindItem(@NonNull ShopListBean data) {
        // Appends rather than replaces, so currentData must already hold a bean with a non-null
        // shops list. Row positions index into this growing list.
        currentData.shops.addAll(data.shops);
    }

    @Override
    public boolean hasMorePages() {
        // With a pageCount of 3, current pages 1 through 3 report more pages. Null data reports
        // none.
        return currentData != null && getCurrentPage() <= currentData.pageCount;
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    
    public ShopItemBean getStore(int position) {
        return currentData.shops.get(position);
    }

    @Override
    public int getDataCount() {
        // Reports zero rows until the first page has been stored.
        return currentData == null ? 0 : currentData.shops.size();
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {
            private StoreItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                // The binding is kept in the holder so that onBindView can reuse it for every
                // position the holder is bound to.
                binding = DataBindingUtil.inflate(inflater, R.layout.company_item_store_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setItem(getStore(position));
                // Applies the new item immediately rather than on the next frame, so a recycled
                // row does not keep showing the previous store.
                binding.executePendingBindings();
            }
        };
    }
}
