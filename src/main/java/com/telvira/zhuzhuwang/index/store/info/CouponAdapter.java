/*
 * Feeds a list of coupons into a horizontal RecyclerView through the shared RefreshAdapter base,
 * reading rows straight from the inherited currentData list. Paging is switched off, so the whole
 * list arrives at once. Each row binds one CouponItemBean and passes taps to the listener by
 * adapter position.
 */
package com.telvira.zhuzhuwang.index.store.info;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.StoreInfoCouponItemBinding;
import com.telvira.zhuzhuwang.index.bean.CouponItemBean;

import com.belvebex.library.refresh.RecyclerAdapter;

import java.util.ArrayList;

class CouponAdapter extends RefreshAdapter<ArrayList<CouponItemBean>> {
    /**
     * Receives the tapped row's position; the owner turns it back into a coupon through getCoupon.
     */
    interface OnItemClickListener {
        void onItemClick(int position);
    }

    private LayoutInflater inflater;
    private final OnItemClickListener listener;

    @Override
    public Object getItemAt(int position) {
        return getCoupon(position);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return createItemHolder(viewType);
    }

    /**
     * The listener may be null, in which case clicks are ignored.
     */
    CouponAdapter(Context context, OnItemClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public void bindItem(@NonNull ArrayList<CouponItemBean> data) {
    }

    /**
     * Always false, because the coupons arrive as one complete list.
     */
    @Override
    public boolean hasMorePages() {
        return false;
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    /**
     * Returns 0 before any data is set, so an adapter with no data yet shows no rows.
     */
    @Override
    public int getDataCount() {
        return currentData != null ? currentData.size() : 0;
    }

    /**
     * currentData must be set and position must lie in 0..size-1, otherwise List.get throws.
     */
    public CouponItemBean getCoupon(int position) {
        return currentData.get(position);
    }

    /**
     * Every view type gets the same coupon row.
     */
    RecyclerAdapter.ItemHolder createItemHolder(int viewType) {
        return new RecyclerAdapter.ItemHolder() {
            private StoreInfoCouponItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_store_info_coupon_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View view) {
                super.onViewCreated(view);
                // The listener is attached once per holder, and getPosition() is read at click
                // time, so a recycled holder reports the row it now shows.
                binding.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(getPosition());
                        }
                    }
                });
            }

            @Override
            protected void onBindView(int index) {
                binding.setCouponItem(getCoupon(index));
                // Flushes the binding at once, so a recycled row shows the new coupon before it is
                // measured rather than a frame later.
                binding.executePendingBindings();
            }
        };
    }
}
