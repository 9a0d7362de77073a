/*
 * Binds the life-circle screen: an included toolbar gets a fixed title and a right-side item from
 * a TitleBarConfig, while the refresh layout and recycler view are only exposed for other code to
 * configure. setToolbarModel marks bit 0x1 and requests a rebind. executeBindings pushes the
 * model, plus the title on the full-rebind bit 0x2, into the toolbar binding, then runs that
 * binding's pending work.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class LifeCircleBinding extends ViewDataBinding  {

    /**
     * The toolbar layout is included directly in the root (slot 0), and its binding lands in slot
     * 1; the refresh and recycler views are found by id into slots 2 and 3.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutCircle, 2);
        sViewsWithIds.put(R.id.recyclerViewCircle, 3);
    }
    // views
    private final com.telvira.resource.binding.IncludeToolbarBinding toolbar;
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.belvebex.library.refresh.RefreshLayout refreshLayout;
    // variables
    private com.telvira.resource.lifecycle.TitleBarConfig toolbarModel;
    // one bit per variable, the next bit requests a full rebind
    private long mDirtyFlags = -1L;

    public LifeCircleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observed slots are reserved. This binding registers no listener on the
        // TitleBarConfig, so only a new setToolbarModel call marks it dirty.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.toolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.refreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[2];
        setRootTag(root);
        // The first pass applies the title and the model through bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (203 == variableId) {
                setToolbarModel((com.telvira.resource.lifecycle.TitleBarConfig) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setToolbarModel(com.telvira.resource.lifecycle.TitleBarConfig toolbarModel) {
        this.toolbarModel = toolbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getToolbarModel() {
        return toolbarModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvira.resource.lifecycle.TitleBarConfig toolbarModel = this.toolbarModel;
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setRightItem(toolbarModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.index_life_guide));
        }
        // Runs last, so the toolbar applies the values just set in this same pass.
        executeBindingsOn(toolbar);
    }

    public static LifeCircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LifeCircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (LifeCircleBinding)DataBindingUtil.inflate(inflater, R.layout.activity_life_circle, root, attachToRoot, bindingComponent);
    }
    public static LifeCircleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached and goes through bind's tag check.
     */
    public static LifeCircleBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_life_circle, null, false), bindingComponent);
    }
    public static LifeCircleBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException unless the view's tag matches this layout's tag string.
     */
    public static LifeCircleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_life_circle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LifeCircleBinding(bindingComponent, view);
    }
}
