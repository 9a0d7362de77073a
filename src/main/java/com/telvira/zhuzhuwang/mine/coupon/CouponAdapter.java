/*
 * Holds one coupon list for a RefreshAdapter. Each new CouponPage is appended to the current
 * page's queryList, and rows are bound from that list together with the adapter's fixed
 * couponType. An empty-state holder is supplied for when the list has no coupons.
 */
package com.telvira.zhuzhuwang.mine.coupon;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.CouponItemBinding;
import com.telvira.zhuzhuwang.mine.bean.Coupon;
import com.telvira.zhuzhuwang.mine.bean.CouponPage;
import com.belvebex.library.refresh.RecyclerAdapter;

public class CouponAdapter extends RefreshAdapter<CouponPage> {

    static final int TYPE_NONE = 0;
    public static final int TYPE_USABLE = 1;
    public static final int TYPE_USED = 2;
    public static final int TYPE_INVALID = 3;

    private LayoutInflater inflater;
    /**
     * One of the TYPE_ values passed in by CouponFragment; every row receives this same value as
     * its binding status.
     */
    private int couponType;

    @Override
    public Object getItemAt(int position) {
        return getCoupon(position);
    }

    public CouponAdapter(Context context, int couponType) {
        inflater = LayoutInflater.from(context);
        this.couponType = couponType;
    }

    /**
     * Appends rather than replaces, so successive pages pile up in one list; currentData and its
     * queryList must already be non-null here.
     */
    @Override
    protected void bindItem(@NonNull CouponPage data) {
        currentData.queryList.addAll(data.queryList);
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // Returns 0 while no page or list exists yet, which CouponFragment reads as "not loaded".
        return currentData != null && currentData.queryList != null ? currentData.queryList.size() : 0;
    }

    /**
     * Position must be below getDataCount().
     */
    public Coupon getCoupon(int position) {
        return currentData.queryList.get(position);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        // The holder keeps the binding it makes in onCreateView and reuses it in onBindView, so
        // onCreateView must run first. viewType is ignored because every row uses one layout.
        return new RecyclerAdapter.Holder() {
            private CouponItemBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_coupon_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setStatus(couponType);
                binding.setCoupon(getCoupon(position));
                // Evaluates the bindings now instead of waiting for the next frame, so a recycled
                // row shows its new coupon at once.
                binding.executePendingBindings();
            }
        };
    }

    @Override
    public RecyclerAdapter.StatusHolder<BasicInfo> createStatusHolder() {
            return new RefreshBasicHolder(R.mipmap.ic_empty_no_coupon, R.string.data_empty);
    }
}
