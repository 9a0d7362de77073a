/*
 * Binds one coupon row of a store-pay list. A coupon bean fills the title, spend-limit and
 * end-date texts, a selected flag picks their text colour, and a checked flag drives the check
 * image. Each setter sets one low bit of dirtyFlags and requests a rebind; executeBindings clears
 * the flags under the lock and recomputes only the groups whose bits are set. Inside the coupon
 * group, a non-null ticket id sets the 0x2000 bit, and that bit decides whether the money title is
 * formatted. A null coupon counts as having every field null, so the row shows the non-use title
 * and hides the limit and the date.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.index.bean.CouponItemBean;

public class ItemStorePayCouponListBinding extends ViewDataBinding {
    
    /**
     * There are no included layouts and no id-only views; mapBindings finds all five views through
     * their tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout root;
    private final android.widget.TextView tvTitle;
    private final android.widget.TextView tvLimit;
    private final android.widget.TextView tvDate;
    private final android.widget.ImageView ivCheck;
    // variables
    private boolean selected;
    private CouponItemBean coupon;
    private boolean checked;
    // bits 0x1-0x4 mark changed variables, 0x8 a full rebind;
    // higher bits record which branches of the bound expressions are needed
    private long dirtyFlags = -1L;

    public ItemStorePayCouponListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 is the root, 1 the title, 2 the limit, 3 the date and 4 the check image.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvLimit = (android.widget.TextView) bindings[2];
        this.tvLimit.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[3];
        this.tvDate.setTag(null);
        this.ivCheck = (android.widget.ImageView) bindings[4];
        this.ivCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is part of every group mask below (0x9, 0xa, 0xc), so the next pass
                // recomputes all three groups.
                this.dirtyFlags = 0x8;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout lacks the variable.
        if (86 == variableId) {
            setSelected((boolean) variable);
        }
        else if (88 == variableId) {
            setCoupon((com.telvira.zhuzhuwang.index.bean.CouponItemBean) variable);
        }
        else if (357 == variableId) {
            // Passing null here fails when the value is unboxed to boolean.
            setChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public boolean getSelected() {
        return this.selected;
    }
    public void setCoupon(com.telvira.zhuzhuwang.index.bean.CouponItemBean Coupon) {
        this.coupon = Coupon;
        synchronized (this) {
            // Marks only the coupon group; the colours and the check image stay as they are on the
            // next pass.
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.index.bean.CouponItemBean getCoupon() {
        return this.coupon;
    }
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }
    public boolean getChecked() {
        return this.checked;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a bit set by a concurrent setter
            // survive for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean selected = this.selected;
        com.telvira.zhuzhuwang.index.bean.CouponItemBean coupon = this.coupon;
        boolean checked = this.checked;
        int tvDateTextColor;
        int tvTitleTextColor;

        // The colour group runs when selected has changed (0x1) or on a full rebind (0x8). For
        // example, selected true gives colorTextPrimary to both title and date, and false gives
        // colorTextSecondary to both.
        if ((dirtyFlags & 0x9) != 0) {
            if ((dirtyFlags & 0x9) != 0) {
                if(selected) {
                        dirtyFlags |= 0x20;
                        dirtyFlags |= 0x200;
                }
                else {
                        dirtyFlags |= 0x10;
                        dirtyFlags |= 0x100;
                }
            }


                // read selected ? R.color.colorTextPrimary : R.color.colorTextSecondary
                tvTitleTextColor = ((selected) ? (getColorFromResource(tvTitle, R.color.colorTextPrimary)) : (getColorFromResource(tvTitle, R.color.colorTextSecondary)));
                // read selected ? R.color.colorTextPrimary : R.color.colorTextSecondary
                tvDateTextColor = ((selected) ? (getColorFromResource(tvDate, R.color.colorTextPrimary)) : (getColorFromResource(tvDate, R.color.colorTextSecondary)));
        } else {
            // These zeros are never applied, because the setTextColor block below uses the same
            // 0x9 mask and is skipped whenever this branch runs.
            tvDateTextColor = 0;
            tvTitleTextColor = 0;
        }

        boolean couponTicketIdNotNull;
        int tvLimitVisibility;
        java.lang.String tvDateText;
        int tvDateVisibility;
        java.lang.String tvLimitText;
        // The coupon group runs when the coupon has changed (0x2) or on a full rebind (0x8).
        if ((dirtyFlags & 0xa) != 0) {
            java.lang.String couponEndDate;
            java.lang.String couponMinUseMoney;
            java.lang.String couponTicketId;
            java.lang.String couponEndTime;
            if(coupon != null) {
                // read coupon.endDate
                couponEndDate = coupon.getEndDate();
                // read coupon.minUseMoney
                couponMinUseMoney = coupon.minUseMoney;
                // read coupon.ticketId
                couponTicketId = coupon.ticketId;
                // read coupon.endTime
                couponEndTime = coupon.endTime;
            } else {
                // A null coupon reads as all four fields null, so it takes the same path as a
                // coupon with no ticket id and no end time.
                couponEndTime = null;
                couponTicketId = null;
                couponMinUseMoney = null;
                couponEndDate = null;
            }

            // The date text uses endDate, but its visibility below depends on endTime; likewise
            // the limit text uses minUseMoney, but its visibility depends on ticketId.
            tvDateText = tvDate.getResources().getString(R.string.store_pay_coupon_date, couponEndDate);
            tvLimitText = tvLimit.getResources().getString(R.string.store_pay_coupon_format_limit, couponMinUseMoney);
            // read coupon.ticketId != null
            couponTicketIdNotNull = (couponTicketId) != (null);
            // read coupon.endTime != null
            boolean couponEndTimeNotNull = (couponEndTime) != (null);
            if((dirtyFlags & 0xa) != 0) {
                // A non-null ticket id sets 0x2000, and that bit gates the money-title formatting
                // below.
                if(couponTicketIdNotNull) {
                        dirtyFlags |= 0x800;
                        dirtyFlags |= 0x2000;
                }
                else {
                        dirtyFlags |= 0x400;
                        dirtyFlags |= 0x1000;
                }
            }
            if((dirtyFlags & 0xa) != 0) {
                if(couponEndTimeNotNull) {
                        dirtyFlags |= 0x80;
                }
                else {
                        dirtyFlags |= 0x40;
                }
            }

            // Example: a coupon with ticketId set and endTime null shows the limit (VISIBLE) and
            // hides the date (GONE).
            tvLimitVisibility = couponTicketIdNotNull ? View.VISIBLE : View.GONE;
            tvDateVisibility = couponEndTimeNotNull ? View.VISIBLE : View.GONE;
        } else {
            // Like the colour defaults, these are placeholders only; the block that applies them
            // uses the same 0xa mask.
            tvLimitText = null;
            tvDateText = null;
            tvLimitVisibility = 0;
            tvDateVisibility = 0;
            couponTicketIdNotNull = false;
        }

        java.lang.String tvTitleMoneyText;
        // This bit is set only through the ticket-id branch above, so sumMoney is read only when
        // the title will use it.
        if ((dirtyFlags & 0x2000) != 0) {
            // read coupon.sumMoney
            java.lang.String couponSumMoney = coupon != null ? coupon.sumMoney : null;
            tvTitleMoneyText = tvTitle.getResources().getString(R.string.store_pay_coupon_money, couponSumMoney);
        } else {
            tvTitleMoneyText = null;
        }
        // With ticketId set, the title is the formatted sumMoney; with a null coupon or a null
        // ticketId, it is the fixed non-use string.
        java.lang.String tvTitleText = (dirtyFlags & 0xa) != 0
                ? (couponTicketIdNotNull ? tvTitleMoneyText : tvTitle.getResources().getString(R.string.store_pay_coupon_non_use))
                : null;

        // Texts and visibilities are pushed together, so a row reused for another coupon never
        // keeps the previous coupon's limit or date.
        if ((dirtyFlags & 0xa) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, tvTitleText);
            TextViewBindingAdapter.setText(this.tvLimit, tvLimitText);
            this.tvLimit.setVisibility(tvLimitVisibility);
            TextViewBindingAdapter.setText(this.tvDate, tvDateText);
            this.tvDate.setVisibility(tvDateVisibility);
        }
        // Both colours follow the same selected flag.
        if ((dirtyFlags & 0x9) != 0) {
            this.tvTitle.setTextColor(tvTitleTextColor);
            this.tvDate.setTextColor(tvDateTextColor);
        }
        // The check image shows the checked flag through the view's own selected state; this is
        // separate from the selected variable, which sets the colours.
        if ((dirtyFlags & 0xc) != 0) {
            this.ivCheck.setSelected(checked);
        }
    }
    public static ItemStorePayCouponListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStorePayCouponListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemStorePayCouponListBinding)DataBindingUtil.inflate(inflater, R.layout.item_store_pay_coupon_list, root, attachToRoot, bindingComponent);
    }
    public static ItemStorePayCouponListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStorePayCouponListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_store_pay_coupon_list, null, false), bindingComponent);
    }
    public static ItemStorePayCouponListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStorePayCouponListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag marks the root of this layout; a view from another layout, or one with a null
        // tag, causes a RuntimeException.
        if (!"layout/item_store_pay_coupon_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStorePayCouponListBinding(bindingComponent, view);
    }
}
