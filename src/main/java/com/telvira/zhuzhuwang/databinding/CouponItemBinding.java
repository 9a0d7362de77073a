/*
 * Binds one coupon list row by copying two inputs, an int status and a Coupon, into the row's
 * views. Each setter stores its value, ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and redoes only the view updates whose inputs
 * changed. Status picks the row background and the tag image and its visibility, while the Coupon
 * supplies the picture URL, the texts and the formatted title. Instances come from the inflate or
 * bind factories, which require the layout's root tag, and the constructor schedules a first full
 * bind.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;

public class CouponItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array filled by mapBindings. Only textView43 is found this
     * way, at slot 7; every other view is found by its layout tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView43, 7);
    }
    // views
    private final android.widget.FrameLayout couponContainer;
    private final com.telvira.resource.widget.PictureView picture;
    private final android.widget.ImageView tagImage;
    /**
     * It is found only by id and executeBindings never writes it, so any content it shows has to
     * be set by callers.
     */
    public final android.widget.TextView textView43;
    public final android.widget.TextView subtitleText;
    /**
     * Receives the format_discount_coupon string filled with coupon.minUseMoney.
     */
    public final android.widget.TextView titleText;
    /**
     * Receives coupon.shopName in executeBindings.
     */
    public final android.widget.TextView codeText;
    /**
     * Receives coupon.sumMoney as it is, with no formatting.
     */
    public final android.widget.TextView amountText;
    // variables
    private int mStatus;
    private com.telvira.zhuzhuwang.mine.bean.Coupon mCoupon;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter called during this pass
        // therefore sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String discountCouponCoupon = null;
        boolean isNormalStatus = false;
        android.graphics.drawable.Drawable containerBackgroundColor = null;
        java.lang.String couponRequiredExpenseTxt = null;
        java.lang.String couponValidPeriodTxt = null;
        java.lang.String storeName = null;
        int status = getStatus();
        int expiredFlagVisibilty = 0;
        java.lang.String valueOfCouponValue = null;
        boolean isUsedStatus = false;
        android.graphics.drawable.Drawable expiredFlag = null;
        com.telvira.zhuzhuwang.mine.bean.Coupon coupon = getCoupon();
        java.lang.String couponImageUrl = null;

        // Mask 0x5 is the status bit 0x1 plus the full-rebind bit 0x4. Status 1 gives the normal
        // background and hides the tag image. Status 2 gives the disabled background and shows the
        // used icon. Status 3 gives the disabled background and shows the invalid icon.
        if ((dirtyFlags & 0x5L) != 0) {
            // read status == 1
            isNormalStatus = (status == 1);
            // read status == 2
            isUsedStatus = (status == 2);
            if((dirtyFlags & 0x5L) != 0) {
                if(isNormalStatus) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isUsedStatus) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read status == 1 ? @drawable/bg_coupon_item_normal : @drawable/bg_coupon_item_disable
                containerBackgroundColor = isNormalStatus ? getDrawableFromResource(couponContainer, R.drawable.bg_coupon_item_normal) : getDrawableFromResource(couponContainer, R.drawable.bg_coupon_item_disable);
                // read status == 1 ? View.GONE : View.VISIBLE
                expiredFlagVisibilty = isNormalStatus ? android.view.View.GONE : android.view.View.VISIBLE;
                // read status == 2 ? @drawable/ic_tag_coupon_used : @drawable/ic_tag_coupon_invalid
                expiredFlag = isUsedStatus ? getDrawableFromResource(tagImage, R.drawable.ic_tag_coupon_used) : getDrawableFromResource(tagImage, R.drawable.ic_tag_coupon_invalid);
        }
        // Mask 0x6 is the coupon bit plus the full-rebind bit. After setCoupon alone the flags are
        // 0x2, so this block runs; the status block above is skipped because 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null coupon the URL and every text stay null, and the title format string
                // still runs, with a null argument.
                if (coupon != null) {
                    // read coupon.minUseMoney
                    couponRequiredExpenseTxt = coupon.minUseMoney;
                    // read coupon.sumMoney
                    valueOfCouponValue = coupon.sumMoney;
                    // read coupon.logo
                    couponImageUrl = coupon.logo;
                    // read coupon.getValidPeriod()
                    couponValidPeriodTxt = coupon.getValidPeriod();
                    // read coupon.shopName
                    storeName = coupon.shopName;
                }

                // read @string/format_discount_coupon, coupon.minUseMoney
                discountCouponCoupon = titleText.getResources().getString(R.string.format_discount_coupon, couponRequiredExpenseTxt);
        }
        // Views are written only after all values are computed. The same masks are used as in the
        // computing blocks, so a view is written exactly when its value was recomputed in this
        // pass.
        if ((dirtyFlags & 0x5L) != 0) {

                // read status == 1 ? @drawable/bg_coupon_item_normal : @drawable/bg_coupon_item_disable
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.couponContainer, containerBackgroundColor);
                // read status == 1 ? View.GONE : View.VISIBLE
                this.tagImage.setVisibility(expiredFlagVisibilty);
                // read status == 2 ? @drawable/ic_tag_coupon_used : @drawable/ic_tag_coupon_invalid
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tagImage, expiredFlag);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read coupon.logo
                com.telvira.resource.widget.PictureView.setImageUrl(this.picture, couponImageUrl);
                // read coupon.getValidPeriod()
                android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, couponValidPeriodTxt);
                // read @string/format_discount_coupon, coupon.minUseMoney
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, discountCouponCoupon);
                // read coupon.shopName
                android.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, storeName);
                // read coupon.sumMoney
                android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, valueOfCouponValue);
        }
    }
    // dirty flag: 0x1 status, 0x2 coupon, 0x4 full rebind

     private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Replaces all pending bits with 0x4, which matches both masks in executeBindings, so the next
     * pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. The field starts with every bit set, so this is true from
        // construction until the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 463 :
                setStatus((int) variable);
                break;
            case 88 :
                setCoupon((com.telvira.zhuzhuwang.mine.bean.Coupon) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Several calls before the next pass only OR the same bit 0x1, so they merge into one update
     * that uses the last value.
     */
    public void setStatus(int Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }
    public int getStatus() {
        return mStatus;
    }
    /**
     * The coupon is held by reference and none of its fields are observed. A change made inside
     * the same object shows only after another setCoupon or invalidateAll.
     */
    public void setCoupon(com.telvira.zhuzhuwang.mine.bean.Coupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.mine.bean.Coupon getCoupon() {
        return mCoupon;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    /**
     * Uses the default binding component and lets DataBindingUtil inflate the layout and create
     * this binding.
     */
    public static CouponItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CouponItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CouponItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_coupon_list, root, attachToRoot, bindingComponent);
    }
    public static CouponItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the root tag check applies here too.
     */
    public static CouponItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_coupon_list, null, false), bindingComponent);
    }
    public static CouponItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the view's tag equals this layout's root tag string; a view
     * with no tag fails as well.
     */
    public static CouponItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_coupon_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CouponItemBinding(bindingComponent, view);
    }
    /**
     * Slots 0 to 6 are tagged views whose tags are cleared after lookup, and slot 7 is found by
     * id. After setRootTag, invalidateAll queues the first full bind, so a new row shows the
     * status-0 look before any setter runs.
     */
    public CouponItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.couponContainer = (FrameLayout) bindings[0];
        this.couponContainer.setTag(null);
        this.picture = (PictureView) bindings[1];
        this.picture.setTag(null);
        this.tagImage = (ImageView) bindings[6];
        this.tagImage.setTag(null);
        this.textView43 = (TextView) bindings[7];
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.codeText = (TextView) bindings[2];
        this.codeText.setTag(null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
