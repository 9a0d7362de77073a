/*
 * Fills a list row from a UserRebateItem, putting headImg into the picture view, mobile into the
 * title text and rebateMoney into a formatted line. A view from
 * company_item_profit_analyze_member_list enters through inflate or bind, and the constructor maps
 * its four tagged views and schedules a first full pass. setItem, called directly or through
 * setVariable with id 199, records the item and sets bit 0x1 under the object lock.
 * executeBindings takes and clears the flags and redraws all three views when either bit is set.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.company.analyze.model.UserRebateItem;

/**
 * Binds one UserRebateItem into a row: the head image as the picture, the mobile as the title, and
 * the rebate money through company_format_addition. Bit 0x1 means the item was set and 0x2 means a
 * full rebind.
 */
public class ProfitAnalyzeMemberItemBinding extends ViewDataBinding {
    /**
     * With no includes and no id map, mapBindings relies only on binding tags to fill slots 0 to
     * 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Public so callers can reach the picture view. The text views are written only by
     * executeBindings.
     */
    public final PictureView pictureView;
    private final LinearLayout container;
    private final TextView titleText;
    private final TextView rebateText;
    private UserRebateItem item;
    /**
     * Starts with all bits set. invalidateAll in the constructor replaces this with 0x2 before any
     * pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Must receive a root that passed the tag check in bind. Each slot is cast to the view type
     * the layout places there, so moving views in the layout breaks these casts.
     */
    public ProfitAnalyzeMemberItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 4 slots, so every index read below must stay within 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.pictureView = (PictureView) bindings[1];
        this.pictureView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.rebateText = (TextView) bindings[3];
        this.rebateText.setTag(null);
        setRootTag(root);
        // Leaves 0x2 pending, so hasPendingBindings is true and a pass is scheduled even before
        // any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind overwrites any pending bits, since it redraws every view anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only id 199, the same id setItem reports. A value that is not a UserRebateItem
        // passed with that id fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 199:
                setItem((UserRebateItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: with 0x2 still pending from construction, setItem leaves 0x3, and the next pass
     * draws the item once and clears the flags to 0.
     */
    public void setItem(UserRebateItem item) {
        this.item = item;
        synchronized (this) {
            // ORs in 0x1 so that a pending full rebind (0x2) is kept rather than dropped.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told after the flag is set, so one that reacts already sees the new item
        // through getItem.
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    public UserRebateItem getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never triggers a rebind. Only
        // setItem and invalidateAll do.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change made while the views are being written marks
            // the binding dirty again.
            mDirtyFlags = 0;
        }
        // One read of the field, so both blocks below draw the same item even if setItem runs
        // mid-pass.
        UserRebateItem member = item;
        java.lang.String itemHeadImage = null;
        java.lang.String itemMobile = null;
        java.lang.String itemRebateMoney = null;
        java.lang.String rebateString = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the head image, mobile and money null. The rebate text is still
            // formatted, with a null argument.
            if (member != null) {
                itemHeadImage = member.headImg;
                itemMobile = member.mobile;
                itemRebateMoney = member.rebateMoney;
            }

            // getString formats with rebateMoney as a String argument, so the placeholder in
            // company_format_addition must take a String.
            rebateString = rebateText.getResources().getString(R.string.company_format_addition, itemRebateMoney);
        }

        // Second test of the same mask. Views are written only when the strings above were built
        // in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            PictureView.setImageUrl(this.pictureView, itemHeadImage);
            // The title shows the raw mobile string with no formatting.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rebateText, rebateString);
        }
    }

    public static ProfitAnalyzeMemberItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitAnalyzeMemberItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate attaches the view to root only when attachToRoot is true and
        // returns the binding for the layout.
        return (ProfitAnalyzeMemberItemBinding) DataBindingUtil.<ProfitAnalyzeMemberItemBinding>inflate(inflater, R.layout.company_item_profit_analyze_member_list, root, attachToRoot, bindingComponent);
    }

    public static ProfitAnalyzeMemberItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitAnalyzeMemberItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.company_item_profit_analyze_member_list, null, false), bindingComponent);
    }

    /**
     * Uses the default component. The tag check in the overload below still applies.
     */
    public static ProfitAnalyzeMemberItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitAnalyzeMemberItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check ties this binding to company_item_profit_analyze_member_list. A view from
        // any other layout throws.
        if (!"layout/company_item_profit_analyze_member_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfitAnalyzeMemberItemBinding(bindingComponent, view);
    }
}
