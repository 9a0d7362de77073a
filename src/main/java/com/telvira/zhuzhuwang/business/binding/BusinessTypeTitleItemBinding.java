/*
 * Binds a BusinessTypeBean's cateName into a single title TextView and, unlike the picture row,
 * observes the bean. setItem registers the bean in observable slot 0, so a property-change
 * notification from it reaches onFieldChange, which passes it to onChangeItem to set bit 0x1 and
 * request a rebind. Data then flows from the bean through executeBindings into titleView,
 * triggered by setItem, setVariable with id 38, invalidateAll or those notifications. mDirtyFlags
 * is read and cleared under the instance lock at the start of each pass.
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

/**
 * Holds the root and title views plus the observed bean; the title is the only view that ever
 * changes.
 */
public class BusinessTypeTitleItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout itemLayout;
    private final android.widget.TextView titleView;
    // variables
    private com.telvira.zhuzhuwang.business.store.bean.BusinessTypeBean item;

    // runtime flag bits, invalidated when set
    private long mDirtyFlags = -1L;

    public BusinessTypeTitleItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, the slot that setItem fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Two slots: index 0 is the root LinearLayout, index 1 the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass write the title even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test, so overwriting any pending 0x1 loses nothing.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setItem, invalidateAll or a bean notification, counts as pending
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 38 return false and leave the binding untouched.
        switch (variableId) {
            // variable id of the bound item
            case 38 :
                setItem((com.telvira.zhuzhuwang.business.store.bean.BusinessTypeBean) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setItem(com.telvira.zhuzhuwang.business.store.bean.BusinessTypeBean item) {
        // Registering before the assignment moves the listener from the previous bean to this one,
        // so a bean that is no longer bound stops refreshing this row; a null item drops the
        // registration.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.business.store.bean.BusinessTypeBean getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; a call for any other slot returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.telvira.zhuzhuwang.business.store.bean.BusinessTypeBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.telvira.zhuzhuwang.business.store.bean.BusinessTypeBean item, int fieldId) {
        // Field id 0 is the catch-all id data binding uses for all properties, so it forces a
        // rebind; a specific property id falls through, returns false and leaves the title as it
        // is.
        switch (fieldId) {
            // any property of the item changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that a rebind is needed.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set by a notification that lands after this reset stay in mDirtyFlags and cause
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String multiItemTitle = null;
        com.telvira.zhuzhuwang.business.store.bean.BusinessTypeBean item = this.item;

        if ((dirtyFlags & 3) != 0) {


            // A null bean leaves the title value null, which is still written below.
            if (item != null) {
                // read item.title
                multiItemTitle = item.cateName;
            }
        }
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.titleView, multiItemTitle);
        }
    }

    public static BusinessTypeTitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessTypeTitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Attaches to the given parent only when attachToRoot is true; the result is cast to this
        // class.
        return (BusinessTypeTitleItemBinding)DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.business_item_business_type_title_list, root, attachToRoot, bindingComponent);
    }
    public static BusinessTypeTitleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessTypeTitleItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so the row is returned detached; the tag check happens
        // in bind().
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.business_item_business_type_title_list, null, false), bindingComponent);
    }
    public static BusinessTypeTitleItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessTypeTitleItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this title layout passes; anything else throws a RuntimeException
        // that shows the tag found.
        if (!"layout/business_item_business_type_title_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessTypeTitleItemBinding(bindingComponent, view);
    }
}
