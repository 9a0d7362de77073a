/*
 * Binds the mall recommend layout to its recycler view and refresh layout, so the fragment can
 * configure them directly. The layout has no variables or expressions: setVariable refuses every
 * id, and executeBindings only clears the dirty flag that invalidateAll set. Each inflate and bind
 * overload ends at the constructor, after the root tag check.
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
import com.belvebex.library.refresh.RefreshLayout;

public class FragmentMallRecommendBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps refreshLayout to slot 1 and recyclerView to slot 2; the root container takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.refreshLayout, 1);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.recyclerView, 2);
    }
    private long mDirtyFlags = -1;
    /**
     * Kept private because it is touched only to clear its tag in the constructor.
     */
    private final LinearLayout container;

    public final RecyclerView recyclerView;
    public final RefreshLayout refreshLayout;

    public FragmentMallRecommendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 must match the root plus the two ids, since the casts below index the array
        // directly.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.refreshLayout = (RefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1 so hasPendingBindings reports true until the scheduled pass clears
                // it.
                mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no cases, every id falls through and is refused with false.
        switch(variableId) {
        }
        return false;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is all the pass does, since no view values depend on variables.
            mDirtyFlags = 0;
        }
    }
    public static FragmentMallRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMallRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMallRecommendBinding)DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.fragment_mall_recommend, root, attachToRoot, bindingComponent);
    }
    public static FragmentMallRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMallRecommendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied before the tag check
        // in bind.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.fragment_mall_recommend, null, false), bindingComponent);
    }
    public static FragmentMallRecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMallRecommendBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not the tagged root of this layout, with a RuntimeException
        // that names the tag found.
        if (!"layout/fragment_mall_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMallRecommendBinding(bindingComponent, view);
    }
}
