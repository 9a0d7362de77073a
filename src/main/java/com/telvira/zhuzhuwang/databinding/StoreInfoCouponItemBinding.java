/*
 * Binds one coupon row layout to a coupon bean and a click listener. Values arrive through
 * setCouponItem, setClickListener or the id-keyed setVariable. Each setter records one bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * object lock and pushes only the affected values into the views. The static inflate and bind
 * helpers all end in the constructor, which maps five tagged views and calls invalidateAll so that
 * the first pass fills every view.
 */
package com.telvira.zhuzhuwang.databinding;

import android.view.View;

import com.telvira.zhuzhuwang.R;

public class StoreInfoCouponItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both maps are null, so mapBindings works only from binding tags in the layout, with no
     * included layouts and no views looked up by id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView dateText;
    private final android.widget.TextView receiveText;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private com.telvira.zhuzhuwang.index.bean.CouponItemBean mCouponItem;
    private android.view.View.OnClickListener mClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StoreInfoCouponItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The trailing 0 tells the base class that this binding observes no objects, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Returns five slots filled from the layout's binding tags; each view's tag is cleared
        // after its cast so that it no longer carries the binding marker.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // View fields do not follow binding indices: dateText sits at index 3 and receiveText at
        // index 4. Keep each cast paired with its index.
        this.dateText = (android.widget.TextView) bindings[3];
        this.dateText.setTag(null);
        this.receiveText = (android.widget.TextView) bindings[4];
        this.receiveText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone hits both the 0x6 text mask and the 0x5
                // listener mask, so the next pass refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id leaves both fields untouched and returns false, so the caller can tell
        // that the variable does not belong to this layout.
        boolean variableSet = true;
        if (88 == variableId) {
            setCouponItem((com.telvira.zhuzhuwang.index.bean.CouponItemBean) variable);
        }
        else if (156 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCouponItem(com.telvira.zhuzhuwang.index.bean.CouponItemBean CouponItem) {
        // Only the reference is stored, and onFieldChange ignores changes. Edits made inside the
        // bean afterwards show only after this setter is called again or invalidateAll runs.
        this.mCouponItem = CouponItem;
        synchronized(this) {
            // Bit 0x2 feeds only the 0x6 text block; the listener on receiveText is left as it
            // was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.index.bean.CouponItemBean getCouponItem() {
        return mCouponItem;
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A setter that runs during the
            // pass sets fresh bits and requests another rebind instead of having its change wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.telvira.zhuzhuwang.index.bean.CouponItemBean couponItem = mCouponItem;
        java.lang.String couponItemAmount = null;
        java.lang.String couponItemDate = null;
        java.lang.String couponItemTitle = null;
        java.lang.String dateTextText = null;
        java.lang.String mboundView2Text = null;

        // Mask 0x6 is the coupon bit 0x2 plus the full-rebind bit 0x4. For example, flags of 0x1
        // from setClickListener alone give 0x1 & 0x6 = 0, so no text is recomputed.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null coupon the three values stay null, and the two format strings below
                // are still built with a null argument.
                if (couponItem != null) {
                    // read couponItem.amount
                    couponItemAmount = couponItem.sumMoney;
                    // read couponItem.date
                    couponItemDate = couponItem.getValidPeriod();
                    // read couponItem.title
                    couponItemTitle = couponItem.title;
                }


                // read dateText.getResources().getString(R.string.store_info_coupon_date, couponItem.date)
                dateTextText = dateText.getResources().getString(R.string.store_info_coupon_date, couponItemDate);
                // read mboundView2.getResources().getString(R.string.store_info_coupon_title, couponItem.title)
                mboundView2Text = mboundView2.getResources().getString(R.string.store_info_coupon_title, couponItemTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The amount goes to mboundView1 as it is, while the title and date pass through their
            // format resources first.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, couponItemAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateTextText);
        }
        // 0x5 is the listener bit 0x1 plus 0x4. The listener goes on receiveText, not on the root
        // layout.
        if ((dirtyFlags & 0x5L) != 0) {

            this.receiveText.setOnClickListener(clickListener);
        }
    }
    public static StoreInfoCouponItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StoreInfoCouponItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding it creates for it.
        return android.databinding.DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.item_store_info_coupon_list, root, attachToRoot, bindingComponent);
    }
    public static StoreInfoCouponItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StoreInfoCouponItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and binds the resulting view.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.item_store_info_coupon_list, null, false), bindingComponent);
    }
    public static StoreInfoCouponItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StoreInfoCouponItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root tag other than this layout's marker, including null, throws a RuntimeException
        // that names the tag found.
        if (!"layout/item_store_info_coupon_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreInfoCouponItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): couponItem
        flag 2 (0x4L): null
    flag mapping end*/
}
