/*
 * Fills one coupon row with the formatted money, the title, the formatted use limit and the
 * validity text, and attaches a click listener to the whole row. The coupon and listener setters
 * each mark their own dirty bit under the instance lock and request a rebind. executeBindings
 * takes and clears those bits and rebinds either the text group or the listener. The formatted
 * strings come from the root view's resources, so values read on each pass follow the current
 * configuration.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.index.bean.CouponItemBean;

/**
 * Binds one coupon of the store coupon list: money, title, use limit and validity; a click on it takes the coupon.
 */
public class ItemStoreAllCouponListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootView;
    private final TextView moneyView;
    private final TextView titleView;
    private final TextView limitView;
    private final TextView dateView;
    private CouponItemBean coupon;
    private View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks the coupon, 0x2 the listener and 0x4 everything. The starting -1 is
     * overwritten with 0x4 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ItemStoreAllCouponListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five views come back in index order, root first. Each cast assumes the layout still has
        // a LinearLayout at index 0 and TextViews at indexes 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.moneyView = (TextView) bindings[1];
        this.moneyView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.limitView = (TextView) bindings[3];
        this.limitView.setTag(null);
        this.dateView = (TextView) bindings[4];
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending bits, and 0x4 satisfies both masks in
            // executeBindings, so nothing pending is lost.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** Variables are set through their setters only. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Marks only the coupon bit. Edits made to the bean after this call are not tracked, because
     * onFieldChange returns false, so set the coupon again to show them.
     */
    public void setCoupon(CouponItemBean coupon) {
        this.coupon = coupon;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public CouponItemBean getCoupon() {
        return coupon;
    }

    /**
     * Marks only bit 0x2, so a new listener does not reformat the coupon texts.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits together under the lock means a setter call during this
            // pass sets a bit for the following pass.
            this.dirtyFlags = 0;
        }
        CouponItemBean coupon = this.coupon;
        View.OnClickListener clickListener = this.clickListener;
        // 0x5 is the coupon bit or the full bit. For example, a pass with flags 0x2 gives 0x2 &
        // 0x5 = 0 and leaves the four texts untouched, while 0x1 or 0x4 reformats all of them.
        if ((dirtyFlags & 0x5L) != 0) {
            // The sumMoney value is passed as the format argument of the money string resource. A
            // null coupon skips resource lookup entirely and clears the text.
            this.moneyView.setText(coupon == null ? null : getRoot().getResources().getString(R.string.store_pay_coupon_money, coupon.sumMoney));
            this.titleView.setText(coupon == null ? null : coupon.title);
            // minUseMoney fills the limit format string in the same way that sumMoney fills the
            // money string.
            this.limitView.setText(coupon == null ? null : getRoot().getResources().getString(R.string.store_pay_coupon_format_limit, coupon.minUseMoney));
            this.dateView.setText(coupon == null ? null : coupon.getValidPeriod());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // getRoot() is the root view that the constructor mapped into rootView. Passing a null
            // listener removes the earlier one.
            this.getRoot().setOnClickListener(clickListener);
        }
    }

    public static ItemStoreAllCouponListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStoreAllCouponListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemStoreAllCouponListBinding>inflate(inflater, R.layout.item_store_all_coupon_list, root, attachToRoot, bindingComponent);
    }

    public static ItemStoreAllCouponListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStoreAllCouponListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_store_all_coupon_list, null, false), bindingComponent);
    }

    public static ItemStoreAllCouponListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStoreAllCouponListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root inflated from another layout lacks this tag, so it is rejected before any cast
        // can fail.
        if (!"layout/item_store_all_coupon_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStoreAllCouponListBinding(bindingComponent, view);
    }
}
