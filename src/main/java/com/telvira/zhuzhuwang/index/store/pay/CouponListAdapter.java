/*
 * Shows one CouponResultBean's coupons as a single-choice list and marks a row selectable only
 * when the current amount reaches that coupon's minUseMoney, except row 0, which is always
 * selectable. updateDiscount stores the parsed amount and the data, onBindView reads
 * selectedPosition and discount for each row, a click on a selectable row moves selectedPosition
 * and refreshes the old and new rows, and getSelectedCoupon returns the coupon at
 * selectedPosition.
 */
package com.telvira.zhuzhuwang.index.store.pay;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.util.StringUtils;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ItemStorePayCouponListBinding;
import com.telvira.zhuzhuwang.index.bean.CouponItemBean;
import com.telvira.zhuzhuwang.index.bean.CouponResultBean;
import com.belvebex.library.refresh.RecyclerAdapter;

class CouponListAdapter extends RefreshAdapter<CouponResultBean> {

    private LayoutInflater inflater;
    /**
     * Index into currentData.coupons of the checked row; starting at 0 means the first row is
     * checked until the user picks another.
     */
    private int selectedPosition;
    /**
     * Last amount parsed by updateDiscount, compared with each coupon's minUseMoney in onBindView.
     */
    private float discount;

    CouponListAdapter(Context context) {
        selectedPosition = 0;
        discount = 0f;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    /**
     * Together with pageSize 0, the whole list arrives in one updateData call and no further page
     * is ever requested.
     */
    @Override
    public boolean hasMorePages() {
        return false;
    }

    @Override
    public void bindItem(@NonNull CouponResultBean data) {

    }

    /**
     * An empty or non-numeric string leaves the previous amount in place, but the data is stored
     * either way; for example "12.5" sets discount to 12.5f.
     */
    public void updateDiscount(CouponResultBean data, String discount) {
        if (!StringUtils.isEmpty(discount)) {
            try {
                this.discount = Float.parseFloat(discount);
            } catch (NumberFormatException e) {
                // keeps the previous discount when the value isn't a number
            }
        }
        updateData(data);
    }

    @Override
    public int getDataCount() {
        // Yields 0 when no data has been set yet or the bean carries no coupon list.
        return currentData != null && currentData.coupons != null ? currentData.coupons.size() : 0;
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int i) {
        return newItemHolder(i);
    }

    /**
     * Returns null only when no data or no coupon list is present; otherwise the coupon at
     * selectedPosition.
     */
    public CouponItemBean getSelectedCoupon() {
        return currentData != null && currentData.coupons != null ?
                currentData.coupons.get(selectedPosition) : null;
    }

    public RecyclerAdapter.ItemHolder newItemHolder(final int initPosition) {
        return new RecyclerAdapter.ItemHolder() {

            private ItemStorePayCouponListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(
                        inflater, R.layout.item_store_pay_coupon_list, parent,
                        false
                );
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setCoupon(currentData.coupons.get(position));
                binding.setChecked(selectedPosition == position);
                // Row 0 skips the minimum-spend check; other rows compare, e.g. discount 30
                // against minUseMoney "50" gives 30 >= 50 false, so that row is not selectable.
                if (position == 0) {
                    binding.setSelected(true);
                } else {
                    binding.setSelected(discount >= Float.parseFloat(
                            currentData.coupons.get(position).minUseMoney
                    ));
                }
                binding.executePendingBindings();
            }

            @Override
            public void onClick(View v) {
                // Clicks on non-selectable rows are ignored. The clicked row is checked at once,
                // and both rows are refreshed so the previous one rebinds unchecked before the
                // click is passed to the base holder.
                if (binding.getSelected()) {
                    int prevSelect = selectedPosition;
                    selectedPosition = getPosition();
                    binding.setChecked(true);
                    binding.executePendingBindings();
                    CouponListAdapter.this.notifyItemChanged(prevSelect);
                    CouponListAdapter.this.notifyItemChanged(selectedPosition);
                    super.onClick(v);
                }
            }
        };
    }
}
