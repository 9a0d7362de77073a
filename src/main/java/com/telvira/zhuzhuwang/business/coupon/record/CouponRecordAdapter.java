/*
 * Feeds the coupon recipient list to a RecyclerView through RefreshAdapter. Each loaded page of
 * CouponCustomerListBean is merged into currentData, and rows are counted and fetched from its
 * customers list. Each row inflates a data-bound layout and binds one customer. When there is no
 * data, a status view shows an empty-data image and tip.
 */
package com.telvira.zhuzhuwang.business.coupon.record;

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
import com.telvira.zhuzhuwang.business.binding.CouponRecordItemBinding;
import com.telvira.zhuzhuwang.business.coupon.bean.CouponCustomerBean;
import com.telvira.zhuzhuwang.business.coupon.bean.CouponCustomerListBean;

class CouponRecordAdapter extends RefreshAdapter<CouponCustomerListBean> {
    private LayoutInflater inflater;

    CouponRecordAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Appends the new page's customers to the list already held, so pages build up into one list;
     * it assumes currentData and both customer lists are non-null.
     */
    @Override protected void bindItem(@NonNull CouponCustomerListBean newData) {
        currentData.customers.addAll(newData.customers);
    }

    @Override protected boolean hasMorePages() {
        // More pages are reported while the current page number is at most pageCount; for example,
        // page 3 with a pageCount of 3 still counts as more, while page 4 does not.
        return currentData != null && getCurrentPage() <= currentData.pageCount;
    }

    @Override public int getDataCount() {
        // Returns zero when nothing has loaded or the list is null, so callers never reach a null
        // list through this count.
        return currentData == null || currentData.customers == null ? 0 : currentData.customers.size();
    }

    @Override public Object getItemAt(int position) {
        return getItem(position);
    }

    public RecyclerAdapter.ItemHolder getItemHolder(int position) {
        return createHolder(position);
    }

    @Override protected int pageSize() {
        return 0;
    }

    public CouponCustomerBean getItem(int position) {
        return currentData.customers.get(position);
    }

    /**
     * Each holder keeps its own binding, created in onCreateView and reused by every later
     * onBindView for that row; the position argument does not pick a layout.
     */
    public RecyclerAdapter.ItemHolder createHolder(int position) {
        return new RecyclerAdapter.ItemHolder() {
            private CouponRecordItemBinding binding;

            @Override protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(CouponRecordAdapter.this.inflater, R.layout.business_item_coupon_record_list, parent, false);
                return binding.getRoot();
            }

            @Override protected void onBindView(int position) {
                binding.setCouponInfo(CouponRecordAdapter.this.getItem(position));
            }
        };
    }

    @Override public RecyclerAdapter.StatusHolder<BasicInfo> createStatusHolder() {
        return new RefreshAdapter.RefreshBasicHolder(R.mipmap.img_data_empty, R.string.business_coupon_record_empty_tip);
    }
}
