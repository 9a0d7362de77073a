/*
 * Adapts paged store responses to list rows. Each page's stores are appended to the list held in
 * the inherited currentData, and every row lookup, count and page check reads that one object.
 * Rows are data-bound items whose click handler forwards the store at the row's current position
 * to the listener given at construction.
 */
package com.telvira.zhuzhuwang.partner.store;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.partner.PartnerResources;
import com.telvira.zhuzhuwang.partner.databinding.StoreListItemBinding;
import com.telvira.zhuzhuwang.partner.store.bean.ShopAuditBean;
import com.telvira.zhuzhuwang.partner.store.bean.ShopAuditListResponse;

class StoreListAdapter extends RefreshAdapter<ShopAuditListResponse> {

    private LayoutInflater inflater;
    /**
     * Called on every row click with no null check, so the adapter must be built with a non-null
     * listener.
     */
    private final OnStoreClickListener listener;

    interface OnStoreClickListener {
        void onStoreClick(ShopAuditBean store);
    }

    StoreListAdapter(Context context, OnStoreClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    protected void bindItem(@NonNull ShopAuditListResponse data) {
        // Appends rather than replaces, so currentData must already be set and each new page
        // extends its queryList; two pages of 10 give 20 rows.
        currentData.queryList.addAll(data.queryList);
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    public ShopAuditBean getStore(int index) {
        // The index is a row position in the accumulated list across all loaded pages.
        return currentData.queryList.get(index);
    }

    @Override
    public Object getItemAt(int index) {
        return getStore(index);
    }

    @Override
    public int getDataCount() {
        // Returns zero before any data arrives, so the list shows no rows instead of reading a
        // null currentData.
        return currentData == null ? 0 : currentData.queryList.size();
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return createItemHolder(viewType);
    }

    public RecyclerAdapter.ItemHolder createItemHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {

            // Set in onCreateView and read by the later callbacks, so onCreateView must run before
            // onViewCreated and onBindView.
            private StoreListItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, PartnerResources.layout.partner_item_store_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View view) {
                super.onViewCreated(view);

                binding.setClickHandler(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getPosition is read at click time, so a recycled row reports the store
                        // it currently shows.
                        listener.onStoreClick(getStore(getPosition()));
                    }
                });
            }

            @Override
            protected void onBindView(int position) {
                ShopAuditBean store = getStore(position);
                binding.setStore(store);
                // Applies the binding immediately instead of on the next frame, so a recycled row
                // does not briefly show the previous store.
                binding.executePendingBindings();
            }

        };
    }

    @Override
    public boolean hasMorePages() {
        // True while the current page number is at most pageCount. With pageCount 3, page 3 gives
        // true and page 4 gives false; with no data yet it gives false.
        return currentData != null && getCurrentPage() <= currentData.pageCount;
    }

}
