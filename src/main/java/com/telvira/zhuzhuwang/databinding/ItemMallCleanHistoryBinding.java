/*
 * Wraps the root LinearLayout of the mall clean-history row and has no bound variables or child
 * views. Binding consists only of setting and clearing the single dirty bit: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it under the object's lock. The static inflate
 * and bind methods create the binding from the item_mall_clean_history_list layout and refuse a
 * root view whose tag does not match.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvira.zhuzhuwang.R;

public class ItemMallCleanHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    /**
     * Starts as -1, and the constructor's invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;

    public ItemMallCleanHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There is one slot, so only the root view is mapped.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and it marks a pending binding pass that has nothing to
            // write.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no cases, so every variable id is rejected and false is returned.
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags under the lock is the entire pass, after which hasPendingBindings
            // reports false.
            this.dirtyFlags = 0L;
        }

    }

    public static ItemMallCleanHistoryBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMallCleanHistoryBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ItemMallCleanHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_mall_clean_history_list, container, attachToParent, bindingComponent);
    }

    public static ItemMallCleanHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMallCleanHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the row without a parent and then runs the same tag check as bind.
        View root = inflater.inflate(R.layout.item_mall_clean_history_list, null, false);
        return bind(root, bindingComponent);
    }

    public static ItemMallCleanHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMallCleanHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // A mismatched or null root tag throws a RuntimeException instead of creating a binding.
        if ("layout/item_mall_clean_history_list_0".equals(tag)) {
            return new ItemMallCleanHistoryBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
    }
}
