/*
 * Wraps the layout item_mall_recommend_activity_list, whose root is a RecyclerView exposed as a
 * public field. It has no variables, so setVariable rejects every id and executeBindings only
 * clears the dirty flag. Callers configure the RecyclerView themselves through the field.
 */
package com.telvira.zhuzhuwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

/**
 * Has no bound variables and no view writes; it exists to hand back the RecyclerView from the
 * inflated layout.
 */
public class MallRecommendActivityListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.v7.widget.RecyclerView recyclerView;

    // 0x1L: all bindings invalidated
    private long mDirtyFlags = -1L;

    public MallRecommendActivityListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single slot: the RecyclerView is itself the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit, but the resulting pass only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Always false, because no variables are declared for this layout.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock so hasPendingBindings turns false; no view is
        // written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static MallRecommendActivityListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MallRecommendActivityListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil maps item_mall_recommend_activity_list to this
        // class.
        return (MallRecommendActivityListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_mall_recommend_activity_list, root, attachToRoot, bindingComponent);
    }
    public static MallRecommendActivityListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater,  android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MallRecommendActivityListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML root layout params are not applied.
        return bind(inflater.inflate(R.layout.item_mall_recommend_activity_list, null, false), bindingComponent);
    }
    public static MallRecommendActivityListBinding bind(View view) {
        return bind(view,  android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MallRecommendActivityListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's, with a RuntimeException that shows the
        // tag.
        if (!"layout/item_mall_recommend_activity_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallRecommendActivityListBinding(bindingComponent, view);
    }
}
