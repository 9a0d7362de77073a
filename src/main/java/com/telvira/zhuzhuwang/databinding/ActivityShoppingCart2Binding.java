/*
 * Binds the activity_shopping_cart2 layout to two TitleBarConfig values and passes them into an
 * included toolbar binding. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and pushes only the changed values
 * into the toolbar. The constructor ends with invalidateAll, so the first pass applies every
 * value, including the fixed shopping_cart title.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class ActivityShoppingCart2Binding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots are mapped: the root at index 0, the included toolbar at 1 and flContent at
        // 2. The include entry is attached to the root (index 0) and uses the include_toolbar
        // layout.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"},
                new int[]{1}, new int[]{R.layout.include_toolbar});
        // Views found by id rather than by binding tag. flContent is only exposed as a field; no
        // binding pass writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContent, 2);
    }
    // views
    public final android.widget.FrameLayout flContent;
    /**
     * Private, so outside code never reaches the toolbar binding directly; its values arrive only
     * through executeBindings.
     */
    private final com.telvira.resource.binding.IncludeToolbarBinding toolbar;
    private final android.widget.FrameLayout rootLayout;
    // variables
    private com.telvira.resource.lifecycle.TitleBarConfig mViewModel;
    private com.telvira.resource.lifecycle.TitleBarConfig mPresenter;

    public ActivityShoppingCart2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array size 3 and the indexes read below must agree with sIncludes and sViewsWithIds,
        // or the casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.flContent = (android.widget.FrameLayout) bindings[2];
        this.toolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the constant bit and schedules the first pass, so the title and both items are
        // applied at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. With 0x4 set, every mask in executeBindings (0x6, 0x5, 0x4)
            // matches, so all toolbar values are rewritten.
            mDirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if a local bit is set or the toolbar still holds unbound changes of its own.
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
        // Unknown ids return false, so the caller learns this layout has no such variable. A value
        // of the wrong type fails at the cast with ClassCastException.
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
        // The value is stored before its bit is set, so any pass that sees the bit also reads the
        // new value.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one lock means a setter racing this pass sets its
            // bit again and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvira.resource.lifecycle.TitleBarConfig viewModel = mViewModel;
        com.telvira.resource.lifecycle.TitleBarConfig presenter = mPresenter;
        // Mask 0x6 is presenter 0x2 plus constant 0x4. After only setPresenter the flags are 0x2,
        // so this block runs and the 0x5 block does not.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setRightItem(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbar.setLeftItem(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.shopping_cart));
        }
        // Runs the toolbar's pending bindings inside this same pass.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): constant bindings
    flag mapping end*/
    public static ActivityShoppingCart2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShoppingCart2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityShoppingCart2Binding)android.databinding.DataBindingUtil.<ActivityShoppingCart2Binding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.activity_shopping_cart2, root, attachToRoot, bindingComponent);
    }
    public static ActivityShoppingCart2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShoppingCart2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.activity_shopping_cart2, null, false), bindingComponent);
    }
    public static ActivityShoppingCart2Binding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShoppingCart2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag, including one whose tag is null, throws rather
        // than being mapped at the wrong indexes.
        if (!"layout/activity_shopping_cart2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShoppingCart2Binding(bindingComponent, view);
    }

    /**
     * Starts all ones, but the constructor's invalidateAll replaces it with 0x4 before any pass
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
