/*
 * Backs a paged, pull-to-refresh list of shops whose whole state is one ShopListBean held as
 * currentData by RefreshAdapter. A full reload arrives through applyData or updateData and
 * replaces that bean. bindItem appends a later page's shopPointList onto it. Both paths recompute
 * hasMore from the size of the page just received. Item holders bind one ShopItemBean each through
 * data binding and forward favourite and detail taps to the ItemClickListener along with the bound
 * item.
 */
package com.telvira.zhuzhuwang.index.store;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ItemIndexBusinessListBinding;
import com.telvira.zhuzhuwang.index.bean.ShopItemBean;
import com.telvira.zhuzhuwang.index.bean.ShopListBean;
import com.belvebex.library.refresh.RecyclerAdapter;

class BusinessListAdapter extends RefreshAdapter {
    private LayoutInflater inflater;
    private final ItemClickListener listener;
    private boolean hasMore = true;
    BusinessListAdapter(Context context, ItemClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public void replaceItems(ShopListBean items) {
        // This calls the superclass directly, because routing through this.updateData would loop
        // back here forever.
        super.updateData(items);
    }

    @Override
    public void updateData(Object data) {
        replaceItems((ShopListBean) data);
    }

    @Override
    public void bindItem(@NonNull Object page) {
        appendItems((ShopListBean)page);
    }

    /**
     * This grows the list already held in currentData, so a first page must have been applied
     * before any append. A page with a null list adds nothing and ends paging.
     */
    public void appendItems(@NonNull ShopListBean items) {
        ShopListBean shopListBean = (ShopListBean) currentData;
        if (items.shopPointList != null) {
            shopListBean.shopPointList.addAll(items.shopPointList);
        }
        // a full page of 20 means more pages may follow
        hasMore = items.shopPointList != null && items.shopPointList.size() >= 20;
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int pos) {
        return createItemHolder(pos);
    }

    @Override
    protected void applyData(Object data) {
        refreshItems((ShopListBean) data);
    }

    protected void refreshItems(ShopListBean items) {
        super.applyData(items);
        // For example, a page of 20 shops gives true and a page of 13 gives false. A null response
        // or a null list also gives false, so no further page is requested.
        hasMore = items != null && items.shopPointList != null && items.shopPointList.size() >= 20;
    }

    void disposeItemAt(int pos) {
        disposeItem(getItem(pos));
    }

    /**
     * This flips the favourite flag on the bean itself so the row can show the change on its next
     * bind. A null item is ignored.
     */
    void disposeItem(ShopItemBean ent) {
        if (ent != null) {
            ent.toggleFavorite();
        }
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public boolean hasMorePages() {
        return hasMore;
    }

    @Override
    public Object getItemAt(int pos) {
        return getItem(pos);
    }

    public ShopItemBean getItem(int pos) {
        return ((ShopListBean) currentData).shopPointList.get(pos);
    }

    @Override
    public int getDataCount() {
        // The count is zero until a bean with a non-null list has been applied, so an empty or
        // failed load shows no rows.
        return currentData != null && ((ShopListBean)currentData).shopPointList != null ? ((ShopListBean) currentData).shopPointList.size() : 0;
    }

    RecyclerAdapter.ItemHolder createItemHolder(int pos) {
        return new RecyclerAdapter.ItemHolder() {
            private ItemIndexBusinessListBinding binding;
            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_index_business_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View item) {
                super.onViewCreated(item);
                // The position is read when the tap happens, not when the holder is bound, so a
                // recycled holder reports the row it shows now.
                binding.setImageClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onFavourClick(getPosition(), binding.getBusiness());
                    }
                });

                binding.setDetailClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onLocationClick(binding.getBusiness());
                    }
                });
            }

            @Override
            protected void onBindView(int pos) {
                ShopItemBean ent = getItem(pos);
                binding.setBusiness(ent);
                // This flushes the binding now instead of on the next frame, so a recycled row
                // does not briefly show the previous shop.
                binding.executePendingBindings();
            }
        };
    }

    interface ItemClickListener {
        void onFavourClick(int pos, ShopItemBean ent);
        void onLocationClick(ShopItemBean ent);
    }
}
