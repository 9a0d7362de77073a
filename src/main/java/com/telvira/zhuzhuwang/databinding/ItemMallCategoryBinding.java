/*
 * Holds a mall category row, a LinearLayout wrapping a RecyclerView that is exposed for callers to
 * give an adapter. No variables are declared, so setVariable rejects every id and executeBindings
 * does nothing but clear the dirty flags. The RecyclerView is found by its view id through
 * sViewsWithIds at slot 1. The static inflate and bind methods create the binding from the
 * item_mall_category_list layout once the root tag matches.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvira.zhuzhuwang.R;

public class ItemMallCategoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Public so callers can set the layout manager and adapter themselves, since this binding
     * writes nothing to the view.
     */
    public final RecyclerView recyclerView;
    private long dirtyFlags = -1L;

    public ItemMallCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are two slots: the root at 0 and the RecyclerView at the index that sViewsWithIds
        // gives its id.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This view was found by its id rather than by a tag, so unlike the root it has no tag to
        // clear.
        this.recyclerView = (RecyclerView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag bit only records that a pass is pending, because there are no views
            // to update.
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
        // Every id falls through to the default branch, so the method always returns false.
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
            // Taking and zeroing the flags is all this pass does. It is what makes
            // hasPendingBindings return false afterwards.
            this.dirtyFlags = 0L;
        }

    }

    public static ItemMallCategoryBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMallCategoryBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ItemMallCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_mall_category_list, container, attachToParent, bindingComponent);
    }

    public static ItemMallCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMallCategoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The row is inflated with no parent and not attached, so parent layout params are missing
        // until it is added to a list.
        View root = inflater.inflate(R.layout.item_mall_category_list, null, false);
        return bind(root, bindingComponent);
    }

    public static ItemMallCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMallCategoryBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // A root view carrying any other tag causes a RuntimeException instead of a miscast
        // RecyclerView.
        if ("layout/item_mall_category_list_0".equals(tag)) {
            return new ItemMallCategoryBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The id is mapped to slot 1, which must stay in step with the cast in the constructor.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
}
