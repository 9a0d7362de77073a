/*
 * Wraps the footprint-spend layout, which has only a root LinearLayout and binds no variables and
 * no ids. The constructor maps the single root slot, and invalidateAll then sets one bit, which
 * executeBindings simply clears. The binding's role is therefore to inflate the layout and to
 * verify its root tag.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class WindowFootprintSpendBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout root;
    private long dirtyFlags = -1L;

    public WindowFootprintSpendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, index 0, holds the root; there are no includes and no id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only one bit exists, since nothing else can change.
                this.dirtyFlags = 0x1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This returns true from construction until the first pass clears the flag.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // There is nothing to apply to the views; clearing the flag is the only effect.
            this.dirtyFlags = 0;
        }
    }
    public static WindowFootprintSpendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WindowFootprintSpendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WindowFootprintSpendBinding)DataBindingUtil.inflate(inflater, R.layout.window_footprint_spend, root, attachToRoot, bindingComponent);
    }
    public static WindowFootprintSpendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WindowFootprintSpendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without any parent and then checked in bind.
        return bind(inflater.inflate(R.layout.window_footprint_spend, null, false), bindingComponent);
    }
    public static WindowFootprintSpendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WindowFootprintSpendBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that is not this layout's root, or one with no tag, causes a RuntimeException.
        if (!"layout/window_footprint_spend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WindowFootprintSpendBinding(bindingComponent, view);
    }
}
