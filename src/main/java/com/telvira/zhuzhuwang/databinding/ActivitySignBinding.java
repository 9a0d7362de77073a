/*
 * Binds the activity_sign layout: two TitleBarConfig values are routed to the right and left items
 * of an included toolbar, and on full invalidation the toolbar also gets a fixed color and the
 * sign_in_gift title. Unlike a plain include, the toolbar binding is observed as field 0, so a
 * change the toolbar reports sets a bit here and keeps this binding pending. Setters mark bits and
 * request a rebind, and executeBindings clears the bits under the lock and applies only the
 * matching blocks.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class ActivitySignBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, toolbar include 1, refreshLayout 2, recyclerView 3.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"},
                new int[]{1}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    public final com.telvira.resource.binding.IncludeToolbarBinding toolbar;
    public final com.belvebex.library.refresh.RefreshLayout refreshLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private com.telvira.resource.lifecycle.TitleBarConfig mViewModel;
    private com.telvira.resource.lifecycle.TitleBarConfig mPresenter;

    public ActivitySignBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable field slot, used for the toolbar as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // The array size and indexes must agree with the static tables, or the casts below fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.toolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.refreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag left on the root for mapBindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the constant bit. It matches the color/title block and both item masks (0xc,
            // 0xa), so everything is reapplied.
            mDirtyFlags = 0x8L;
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
        // 337 sets viewModel and 203 sets presenter. Other ids return false, and a wrong type
        // fails at the cast.
        switch(variableId) {
            case 337 :
                setViewModel((com.telvira.resource.lifecycle.TitleBarConfig) variable);
                return true;
            case 203 :
                setPresenter((com.telvira.resource.lifecycle.TitleBarConfig) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(com.telvira.resource.lifecycle.TitleBarConfig viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 routes viewModel to the toolbar's left item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getViewModel() {
        return mViewModel;
    }
    public void setPresenter(com.telvira.resource.lifecycle.TitleBarConfig presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x4 routes presenter to the toolbar's right item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getPresenter() {
        return mPresenter;
    }

    private boolean onChangeToolbar(com.telvira.resource.binding.IncludeToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 from the toolbar marks bit 0x1; any other id returns false and leaves
        // the flags unchanged.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // No block in executeBindings tests 0x1 alone, but while it is set
                    // hasPendingBindings reports true until the next pass clears it.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; no other local field exists.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telvira.resource.binding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock means a setter that runs during this pass sets
            // its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvira.resource.lifecycle.TitleBarConfig viewModel = mViewModel;
        com.telvira.resource.lifecycle.TitleBarConfig presenter = mPresenter;
        if ((dirtyFlags & 0x8L) != 0) {
            // The color comes from a resource of the root view, so it is read only on full
            // invalidation.
            this.toolbar.setToolbarColor(getColorFromResource(getRoot(), R.color.colorPrimaryDark));
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.sign_in_gift));
        }
        // Mask 0xc is presenter 0x4 plus constant 0x8. A lone setViewModel (0x2) skips this block
        // and matches only 0xa.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setRightItem(presenter);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setLeftItem(viewModel);
        }
        // Runs the toolbar's pending bindings within this pass.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): constant bindings
    flag mapping end*/
    public static ActivitySignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_sign into the parent and returns its binding.
        return (ActivitySignBinding)android.databinding.DataBindingUtil.<ActivitySignBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.activity_sign, root, attachToRoot, bindingComponent);
    }
    public static ActivitySignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.activity_sign, null, false), bindingComponent);
    }
    public static ActivitySignBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this exact marker tag, including a null tag, throws RuntimeException.
        if (!"layout/activity_sign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignBinding(bindingComponent, view);
    }

    /**
     * Overwritten with 0x8 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
