package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.coupon.bean.CouponCustomerBean;

/**
 * Row binding for one coupon record. It shows the head image, the masked value and the receive
 * time of a CouponCustomerBean.
 */
public class CouponRecordItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id; all four views are reached through binding tags.
        sViewsWithIds = null;
    }
    /**
     * All bits start set, so a new binding reports pending work before its first pass.
     */
    private long dirtyFlags = -1L;
    // views
    public final PictureView picture;
    private final RelativeLayout rootLayout;
    private final TextView valueText;
    public final TextView descText;
    // variables
    private CouponCustomerBean couponInfo;

    public CouponRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root 0, picture 1, valueText 2, descText 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.picture = (PictureView) bindings[1];
        this.picture.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        this.descText = (TextView) bindings[3];
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "invalidate all" bit; 0x1 belongs to couponInfo. executeBindings
                // tests both together with mask 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 199 is the only accepted id and maps to couponInfo. A value of another type throws
            // ClassCastException.
            switch (variableId) {
                case 199 :
                    setCouponInfo((CouponCustomerBean) variable);
                    variableSet = true;
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    /**
     * Null is accepted; the next pass then loads a null image and sets both texts from null.
     */
    public void setCouponInfo(CouponCustomerBean couponInfo) {
        this.couponInfo = couponInfo;
        synchronized(this) {
            // The setter only marks bit 0x1. The views change on the scheduled rebind, not in this
            // call.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    public CouponCustomerBean getCouponInfo() {
        return couponInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock. A setter running during this pass sets fresh
        // bits that schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String imgString = null;
        String descTextCouponRecvTime = null;
        java.lang.String valueTextCouponMask = null;
        CouponCustomerBean couponInfo = this.couponInfo;

        // Runs when couponInfo changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean all three values stay null.
                if (couponInfo != null) {
                    imgString = couponInfo.headImg;
                    valueTextCouponMask = couponInfo.getMaskedMobile();
                    descTextCouponRecvTime = couponInfo.recvTime;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image and both texts are always written together, so none of them can lag behind
            // the others for the same bean.
            com.telvira.resource.widget.PictureView.setImageUrl(this.picture, imgString);
            TextViewBindingAdapter.setText(this.valueText, valueTextCouponMask);
            TextViewBindingAdapter.setText(this.descText, descTextCouponRecvTime);
        }
    }

    /**
     * Inflates the view and sets the binding.
     *
     * @param inflater    The LayoutInflater used to inflate the view.
     * @param root        The group that will be the parent of the view.
     * @param attachToRoot True if the inflated view should be attached to root.
     * @return            The binding.
     */
    public static CouponRecordItemBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and sets the binding.
     *
     * @param inflater    The LayoutInflater used to inflate the view.
     * @param root        The group that will be the parent of the view.
     * @param attachToRoot True if the inflated view should be attached to root.
     * @param bindingComponent The DataBindingComponent used for binding operations.
     * @return            The binding.
     */
    public static CouponRecordItemBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root,
                                                  boolean attachToRoot,
                                                  DataBindingComponent bindingComponent) {
        return (CouponRecordItemBinding) DataBindingUtil
            .inflate(inflater, R.layout.business_item_coupon_record_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view and sets the binding.
     *
     * @param inflater    The LayoutInflater used to inflate the view.
     * @return            The binding.
     */
    public static CouponRecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and sets the binding.
     *
     * @param inflater    The LayoutInflater used to inflate the view.
     * @param bindingComponent The DataBindingComponent used for binding operations.
     * @return            The binding.
     */
    public static CouponRecordItemBinding inflate(LayoutInflater inflater,
                                                  DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout_* attributes are ignored until the view
        // is added to a container.
        return bind(inflater.inflate(R.layout.business_item_coupon_record_list, null, false), bindingComponent);
    }

    /**
     * Binds the provided view.
     * @param view  the root view of the bound layout.
     * @return      The binding.
     */
    public static CouponRecordItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the provided view.
     * @param view  the root view of the bound layout.
     * @param bindingComponent The DataBindingComponent used for binding operations.
     * @return      The binding.
     */
    public static CouponRecordItemBinding bind(View view,
                                               DataBindingComponent bindingComponent) {
        // The tag is checked to ensure that this View corresponds to the layout.
        if (!"layout/business_item_coupon_record_list_0".equals(view.getTag())) {
            // A null tag fails the check too.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CouponRecordItemBinding(bindingComponent, view);
    }
}
