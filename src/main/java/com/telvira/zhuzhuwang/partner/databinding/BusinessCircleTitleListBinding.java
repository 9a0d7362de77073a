/*
 * Binds one row of a region title list, putting the RegionBean's regionName into a TextView inside
 * a LinearLayout. setItem stores the bean and sets dirty bit 0. executeBindings copies and clears
 * the flags under the lock, then rewrites the text when that bit or the rebind-everything bit is
 * set. The bean is not observed, so only a new setItem call or invalidateAll refreshes the text.
 * The static inflate and bind methods build instances from the
 * partner_item_business_circle_title_list layout and check its tag.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.store.bean.RegionBean;

public class BusinessCircleTitleListBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.TextView nameText;
    // variables
    private com.telvira.zhuzhuwang.partner.store.bean.RegionBean item;

    public BusinessCircleTitleListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // No observable slots are reserved, so onFieldChange never receives a slot to handle.
        super(bindingComponent, root, 0);
        // Two bound views come back: the container at index 0 and the name text at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets only bit 1 over the all-ones initial flags, forcing the first pass to write the
        // text even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment drops any pending item bit, which bit 1 supersedes in the 0x3 mask.
        synchronized (this) {
            dirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 43:
                setItem((com.telvira.zhuzhuwang.partner.store.bean.RegionBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.telvira.zhuzhuwang.partner.store.bean.RegionBean item) {
        // The reference is stored without registering for change callbacks.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the change through id 43 before the rebind is
        // scheduled.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public com.telvira.zhuzhuwang.partner.store.bean.RegionBean getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing inside one lock keeps a concurrent setter's bit from being lost
        // between the read and the reset.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemRegionName = null;
        RegionBean item = this.item;
        // For example, setItem(null) sets 0x1, so the 0x3 mask passes and itemRegionName stays
        // null; the text is cleared rather than left showing the previous region.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // read item.regionName
            itemRegionName = item.regionName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemRegionName);
        }
    }

    public static BusinessCircleTitleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts DataBindingUtil's result to this class for the given parent and attach flag.
     */
    public static BusinessCircleTitleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BusinessCircleTitleListBinding) DataBindingUtil.inflate(inflater, R.layout.partner_item_business_circle_title_list, root, attachToRoot, bindingComponent);
    }

    public static BusinessCircleTitleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessCircleTitleListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.partner_item_business_circle_title_list, null, false), bindingComponent);
    }

    public static BusinessCircleTitleListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view whose tag is not this layout's tag gets a RuntimeException reporting the tag it had.
     */
    public static BusinessCircleTitleListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/partner_item_business_circle_title_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessCircleTitleListBinding(bindingComponent, view);
    }

    // dirty flag
    // bit 0: item, bit 1: rebind everything
    private long dirtyFlags = 0xffffffffffffffffL;
}
