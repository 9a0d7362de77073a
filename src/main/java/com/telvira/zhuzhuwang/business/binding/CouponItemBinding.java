/*
 * Computes a coupon row's texts, colors, visibilities and enabled states from a CouponItemBean in
 * one executeBindings pass. setCoupon, or setVariable with id 88, stores the bean and sets bit
 * 0x1, and invalidateAll sets 0x2; either makes the next pass read the bean's amount, time range,
 * minimum-use text, usage text and its two flags, format four resource strings, and update the
 * row's views together. Within that pass the local dirtyFlags also gains branch bits chosen by the
 * enabled flag, and the mask 0x111504 over those bits selects the gray color. mDirtyFlags is
 * copied and cleared under the instance lock.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.business.coupon.CouponColors;
import com.telvira.zhuzhuwang.business.coupon.bean.CouponItemBean;

/**
 * Binds a CouponItemBean to a coupon row. isEnabled() chooses between normal colors and the
 * CouponColors.grayColor style. isActive() chooses stamp visibility and the send or sent action
 * text. The coupon is not observed.
 */
public class CouponItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout statusLayout;
    public final android.widget.LinearLayout actionLayout;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.widget.ImageView stampImage;
    private final android.widget.TextView actionText;
    private final android.widget.TextView remarkText;
    private final android.widget.TextView dateText;
    private final android.widget.TextView amountText;
    private final android.widget.ImageView badgeImage;
    public final android.widget.TextView arrowText;
    public final android.widget.TextView recipientsText;
    // variables
    private CouponItemBean coupon;

    // runtime flag bits, invalidated when set
    private long mDirtyFlags = -1L;

    public CouponItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: 0 root, 1 title, 2 remark, 3 date, 4 status layout, 5 amount, 6 badge, 7
        // recipients, 8 arrow, 9 action layout, 10 stamp, 11 action text; each cast follows this
        // index.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.statusLayout = (android.widget.LinearLayout) bindings[4];
        this.statusLayout.setTag(null);
        this.actionLayout = (android.widget.LinearLayout) bindings[9];
        this.actionLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.stampImage = (android.widget.ImageView) bindings[10];
        this.stampImage.setTag(null);
        this.actionText = (android.widget.TextView) bindings[11];
        this.actionText.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[2];
        this.remarkText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[3];
        this.dateText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[5];
        this.amountText.setTag(null);
        this.badgeImage = (android.widget.ImageView) bindings[6];
        this.badgeImage.setTag(null);
        this.arrowText = (android.widget.TextView) bindings[8];
        this.arrowText.setTag(null);
        this.recipientsText = (android.widget.TextView) bindings[7];
        this.recipientsText.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass style the row even with no coupon set, which renders it
        // like a null coupon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes every 0x3 test below, so overwriting a pending 0x1 loses
                // nothing.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from setCoupon or invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a non-CouponItemBean value for 88 throws ClassCastException.
        switch (variableId) {
            // variable id of the bound coupon
            case 88 :
                setCoupon((CouponItemBean) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setCoupon(CouponItemBean coupon) {
        // Only the reference is kept, with no listener, so later changes inside the bean need
        // another setCoupon or invalidateAll.
        this.coupon = coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public CouponItemBean getCoupon() {
        return coupon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set by another thread after this reset remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false unless the 0x3 test below computes it.
        boolean actionEnabled = false;
        CouponItemBean coupon = this.coupon;
        java.lang.String multiItemDate;
        java.lang.String multiItemTitle;
        java.lang.String remarkString;
        int stampVisibility;
        boolean multiItemEnable;
        int notActive;
        int badgeVisibility;
        java.lang.String recipientsString;
        java.lang.String amountString;
        java.lang.String actionString;
        if ((dirtyFlags & 3) != 0) {
            java.lang.String multiItemRecipients;
            java.lang.String multiItemUseCondition;
            java.lang.String multiItemCouponAmount;
            boolean couponActive;
            // A null coupon counts as disabled and not active: gray colors, a visible badge, a
            // visible stamp and the send text.
            if (coupon != null) {
                multiItemCouponAmount = coupon.getSumMoney();
                multiItemDate = coupon.getTimeRange();
                multiItemEnable = coupon.isEnabled();
                multiItemUseCondition = coupon.getFormattedMinUseMoney();
                couponActive = coupon.isActive();
                multiItemTitle = coupon.title;
                multiItemRecipients = coupon.getUsageText();
            } else {
                couponActive = false;
                multiItemUseCondition = null;
                multiItemEnable = false;
                multiItemCouponAmount = null;
                multiItemTitle = null;
                multiItemRecipients = null;
                multiItemDate = null;
            }
            // mark which branch of each conditional color is in use
            if ((dirtyFlags & 3) != 0) {
                if (multiItemEnable) {
                    // Enabled branch: none of these bits lie inside the mask 0x111504 tested
                    // below, so dateColor starts at 0 there and is later replaced by a resource
                    // color.
                    dirtyFlags = 8L | dirtyFlags | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x200000L;
                } else {
                    // Disabled branch: six of these bits (0x4, 0x100, 0x400, 0x1000, 0x10000,
                    // 0x100000) add up to exactly the mask 0x111504, so a disabled coupon always
                    // takes the gray color below.
                    dirtyFlags = 4L | dirtyFlags | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x100000L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                // The active markers 0x80/0x80000 and 0x40/0x40000 are not tested by any mask below.
                if (couponActive) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x80000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x40000L;
                }
            }
            // Formatted even for a null coupon, with a null argument.
            amountString = amountText.getResources().getString(com.telvira.zhuzhuwang.R.string.business_coupon_format_rmb, multiItemCouponAmount);
            // 8 is View.GONE and 0 is View.VISIBLE, so the badge shows only on a disabled coupon.
            if (multiItemEnable) {
                badgeVisibility = 8;
            } else {
                badgeVisibility = 0;
            }
            remarkString = remarkText.getResources().getString(com.telvira.zhuzhuwang.R.string.business_coupon_use_remark, multiItemUseCondition);
            // The stamp is hidden while the coupon is active.
            stampVisibility = couponActive ? 8 : 0;
            // notActive holds the inverse of couponActive as 1 or 0 and feeds the actionEnabled
            // choice below.
            if (!couponActive) {
                notActive = 1;
            } else {
                notActive = 0;
            }
            // An active coupon reads business_coupon_sent, any other business_coupon_send.
            if (couponActive) {
                actionString = actionText.getResources().getString(com.telvira.zhuzhuwang.R.string.business_coupon_sent);
            } else {
                actionString = actionText.getResources().getString(com.telvira.zhuzhuwang.R.string.business_coupon_send);
            }
            recipientsString = this.recipientsText.getResources().getString(com.telvira.zhuzhuwang.R.string.business_coupon_recipients, multiItemRecipients);
            if ((dirtyFlags & 3) != 0) {
                if (notActive != 0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            multiItemDate = null;
            stampVisibility = 0;
            amountString = null;
            recipientsString = null;
            actionString = null;
            remarkString = null;
            notActive = 0;
            badgeVisibility = 0;
            multiItemTitle = null;
            multiItemEnable = false;
        }
        if ((dirtyFlags & 3) != 0) {
            // The action is enabled only when the coupon is enabled and not active. For example,
            // enabled and active gives false, and disabled and not active gives false.
            actionEnabled = notActive != 0 ? multiItemEnable : false;
        }
        int dateColor;
        // Example: a disabled coupon set 0x4 above, and 0x4 & 0x111504 is nonzero, so dateColor
        // becomes grayColor; for an enabled coupon the AND is 0, so dateColor is 0 until it is
        // overwritten below.
        if ((dirtyFlags & 0x111504L) != 0) {
            dateColor = CouponColors.grayColor;
        } else {
            dateColor = 0;
        }
        int remarkColor;
        int actionColor;
        int arrowColor;
        int recipientsColor;
        int titleColor;
        if ((dirtyFlags & 3) != 0) {
            // Each color takes its resource when enabled and otherwise falls back to dateColor,
            // which is gray at this point, so every text colored here shares one gray in a
            // disabled row.
            remarkColor = multiItemEnable ? getColorFromResource(remarkText, com.telvira.zhuzhuwang.R.color.colorTextAssisted) : dateColor;
            // When enabled, the action text uses a fixed int color instead of a resource.
            actionColor = multiItemEnable ? -21685 : dateColor;
            arrowColor = multiItemEnable ? getColorFromResource(arrowText, com.telvira.zhuzhuwang.R.color.colorTextAssisted) : dateColor;
            recipientsColor = multiItemEnable ? getColorFromResource(this.recipientsText, com.telvira.zhuzhuwang.R.color.colorTextAssisted) : dateColor;
            titleColor = multiItemEnable ? getColorFromResource(titleText, com.telvira.zhuzhuwang.R.color.colorTextPrimary) : dateColor;
            // Only the enabled case replaces dateColor; a disabled coupon keeps the gray chosen by
            // the mask test.
            if (multiItemEnable) {
                dateColor = getColorFromResource(dateText, com.telvira.zhuzhuwang.R.color.colorTextAssisted);
            }
        } else {
            dateColor = 0;
            titleColor = 0;
            recipientsColor = 0;
            arrowColor = 0;
            actionColor = 0;
            remarkColor = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // The status layout, stamp, arrow and recipients follow the enabled flag through
            // enabled and selected state. The action layout uses the combined flag, so an active
            // coupon cannot be acted on again.
            this.statusLayout.setEnabled(multiItemEnable);
            this.actionLayout.setEnabled(actionEnabled);
            TextViewBindingAdapter.setText(this.titleText, multiItemTitle);
            this.titleText.setTextColor(titleColor);
            this.stampImage.setVisibility(stampVisibility);
            this.stampImage.setSelected(multiItemEnable);
            TextViewBindingAdapter.setText(this.actionText, actionString);
            this.actionText.setTextColor(actionColor);
            TextViewBindingAdapter.setText(this.remarkText, remarkString);
            this.remarkText.setTextColor(remarkColor);
            TextViewBindingAdapter.setText(this.dateText, multiItemDate);
            this.dateText.setTextColor(dateColor);
            // amountText gets new text but no color, so it keeps the color set by its layout in
            // both states.
            TextViewBindingAdapter.setText(this.amountText, amountString);
            // Visible only for a disabled coupon, per the choice above.
            this.badgeImage.setVisibility(badgeVisibility);
            this.arrowText.setTextColor(arrowColor);
            this.arrowText.setSelected(multiItemEnable);
            TextViewBindingAdapter.setText(this.recipientsText, recipientsString);
            this.recipientsText.setTextColor(recipientsColor);
            this.recipientsText.setSelected(multiItemEnable);
        }
    }

    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    public static CouponItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CouponItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CouponItemBinding)DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.business_item_coupon_list, root, attachToRoot, bindingComponent);
    }
    public static CouponItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CouponItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated detached, with no parent, then checked through bind().
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.business_item_coupon_list, null, false), bindingComponent);
    }
    public static CouponItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CouponItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the coupon list layout's tag, including one already bound, is rejected
        // with a RuntimeException showing the tag found.
        if (!"layout/business_item_coupon_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CouponItemBinding(bindingComponent, view);
    }
}
