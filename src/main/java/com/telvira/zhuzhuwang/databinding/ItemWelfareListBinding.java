/*
 * Holds direct references to the views of a welfare list item. The layout binds no variables, so
 * callers fill the nine id-bearing text views themselves through the public fields. mapBindings
 * locates those views by id using sViewsWithIds, and the constructor stores them. executeBindings
 * only clears the dirty flag, because there is nothing to push to the views.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;

public class ItemWelfareListBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the id slots run
     * from 1 to 9 and mapBindings is given 10.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvCollect, 2);
        sViewsWithIds.put(R.id.tvComment, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.textView5, 6);
        sViewsWithIds.put(R.id.textView6, 7);
        sViewsWithIds.put(R.id.textView7, 8);
        sViewsWithIds.put(R.id.textView8, 9);
    }
    // views
    private final android.widget.LinearLayout root;
    /**
     * These public fields are how callers set the row's content, since no expression in this
     * layout writes to them.
     */
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView4;
    public final android.widget.TextView textView5;
    public final android.widget.TextView textView6;
    public final android.widget.TextView textView7;
    public final android.widget.TextView textView8;
    /**
     * collect, comment and name hold the views with ids tvCollect, tvComment and tvName, in slots
     * 2, 3 and 1.
     */
    public final TextView collect;
    public final TextView comment;
    public final TextView name;
    private long dirtyFlags = -1L;

    public ItemWelfareListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[4];
        this.textView4 = (android.widget.TextView) bindings[5];
        this.textView5 = (android.widget.TextView) bindings[6];
        this.textView6 = (android.widget.TextView) bindings[7];
        this.textView7 = (android.widget.TextView) bindings[8];
        this.textView8 = (android.widget.TextView) bindings[9];
        this.collect = (TextView) bindings[2];
        this.comment = (TextView) bindings[3];
        this.name = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single bit is enough because there are no variables to track separately.
                this.dirtyFlags = 0x1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // This returns true from construction until the first executeBindings clears the flag.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false: this layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so change notices are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static ItemWelfareListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWelfareListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemWelfareListBinding)DataBindingUtil.inflate(inflater, R.layout.item_welfare_list, root, attachToRoot, bindingComponent);
    }
    public static ItemWelfareListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWelfareListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.item_welfare_list, null, false), bindingComponent);
    }
    public static ItemWelfareListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWelfareListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view is this layout's root, which includes the case of a null tag.
        if (!"layout/item_welfare_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWelfareListBinding(bindingComponent, view);
    }
}
