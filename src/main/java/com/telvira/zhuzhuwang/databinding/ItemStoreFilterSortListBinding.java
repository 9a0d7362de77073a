/*
 * Binds one sort option row: an IconItemBean supplies the label text, and a selected flag drives
 * both the label's selected state and the visibility of an indicator. setItem and setSelected each
 * set their own bit in dirtyFlags and request a rebind. executeBindings updates only the views
 * tied to the bits it finds, with 0x4 refreshing all of them. Neither variable is observed, so a
 * changed subtitle appears only after setItem is called again.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.index.bean.IconItemBean;

public class ItemStoreFilterSortListBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView labelView;
    private final ImageView indicatorView;
    // variables
    private IconItemBean item;
    private boolean selected;
    /**
     * Bits: 0x1 item, 0x2 selected, 0x4 full refresh.
     */
    private long dirtyFlags = -1L;

    public ItemStoreFilterSortListBinding(DataBindingComponent iBindingComponent, View root) {
        // No observable fields are registered.
        super(iBindingComponent, root, 0);
        final Object[] bindings = mapBindings(iBindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[ 0 ];
        this.rootLayout.setTag(null);
        this.labelView = (TextView) bindings[ 1 ];
        this.labelView.setTag(null);
        this.indicatorView = (ImageView) bindings[ 2 ];
        this.indicatorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x4, which both masks in executeBindings include.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
                case 357:
                // The Object is cast to Boolean and unboxed, so a null value throws
                // NullPointerException and a non-Boolean value throws ClassCastException.
                setSelected((boolean) variable);
                break;
                case 146:
                setItem((IconItemBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(IconItemBean item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public IconItemBean getItem() {
        return this.item;
    }

    public void setSelected(boolean selected) {
        // Setting the same value again still marks the bit and triggers a rebind.
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }

    public boolean getSelected() {
        return this.selected;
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
        // Flags are taken and cleared under the lock, so bits set during this pass survive to the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IconItemBean item = this.item;
        boolean selected = this.selected;
        String labelText = null;
        int indicatorVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves the label text null.
            if (item != null) {
                labelText = item.subtitle;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Example: true gives VISIBLE and false gives INVISIBLE. INVISIBLE keeps the
            // indicator's space, so the row's layout does not shift when the selection changes.
            indicatorVisibility = selected ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, labelText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The label's selected state and the indicator's visibility follow the same flag, so
            // both always change together.
            this.labelView.setSelected(selected);
            this.indicatorView.setVisibility(indicatorVisibility);
        }
    }
    public static ItemStoreFilterSortListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStoreFilterSortListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemStoreFilterSortListBinding) DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.item_store_filter_sort_list, root, attachToRoot, bindingComponent);
    }
    public static ItemStoreFilterSortListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStoreFilterSortListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the detached root.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.item_store_filter_sort_list, null, false), bindingComponent);
    }
    public static ItemStoreFilterSortListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStoreFilterSortListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any root without this layout's tag.
        if (!"layout/item_store_filter_sort_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStoreFilterSortListBinding(bindingComponent, view);
    }
}
