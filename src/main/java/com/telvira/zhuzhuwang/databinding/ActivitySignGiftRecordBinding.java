/*
 * Binds the activity_sign_gift_record layout to an included toolbar: viewModel feeds the left
 * item, presenter feeds the right item, and full invalidation applies the colorPrimaryDark color
 * and the sign_in_gift_record title. The toolbar binding is also observed as local field 0, so its
 * field-0 changes set a bit here. Setters store a value, mark a bit and request a rebind.
 * executeBindings takes and clears the bits under the lock, applies the blocks whose masks match,
 * then flushes the toolbar's own bindings.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class ActivitySignGiftRecordBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, toolbar include 1, refreshLayout 2 and recyclerView 3. The include
        // belongs to the root entry.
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

    public ActivitySignGiftRecordBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable slot, filled by the toolbar and dispatched in
        // onFieldChange as local field 0.
        super(bindingComponent, root, 1);
        // Indexes read below must match the static tables; a layout change that shifts them breaks
        // the casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.toolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.refreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the mapBindings marker tag from the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the constant bit 0x8, which the color/title block and both item masks
            // (0xc, 0xa) all include.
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
        // Ids 337 and 203 are handled; anything else returns false so the caller knows the
        // variable is not in this layout.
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
            // Bit 0x2 feeds setLeftItem.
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
            // Bit 0x4 feeds setRightItem.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getPresenter() {
        return mPresenter;
    }

    private boolean onChangeToolbar(com.telvira.resource.binding.IncludeToolbarBinding Toolbar, int fieldId) {
        // Field id 0 marks bit 0x1 and reports the change as handled; other ids are ignored.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Keeps hasPendingBindings true until the next executeBindings zeroes the
                    // flags; no block below tests this bit alone.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and it is the toolbar.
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
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset atomically, so a change made during this pass is not lost.
            mDirtyFlags = 0;
        }
        com.telvira.resource.lifecycle.TitleBarConfig viewModel = mViewModel;
        com.telvira.resource.lifecycle.TitleBarConfig presenter = mPresenter;
        // The constant block sets the color and title only on full invalidation. For example,
        // after setPresenter alone the flags are 0x4, which matches 0xc but neither 0x8 nor 0xa.
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbar.setToolbarColor(getColorFromResource(getRoot(), R.color.colorPrimaryDark));
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.sign_in_gift_record));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setRightItem(presenter);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setLeftItem(viewModel);
        }
        // Pushes the values set above through the toolbar's own pending bindings.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): constant bindings
    flag mapping end*/
    public static ActivitySignGiftRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignGiftRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_sign_gift_record and returns the binding for it.
        return (ActivitySignGiftRecordBinding)android.databinding.DataBindingUtil.<ActivitySignGiftRecordBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.activity_sign_gift_record, root, attachToRoot, bindingComponent);
    }
    public static ActivitySignGiftRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignGiftRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Detached inflation followed by the bind tag check.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.activity_sign_gift_record, null, false), bindingComponent);
    }
    public static ActivitySignGiftRecordBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignGiftRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, including a null tag.
        if (!"layout/activity_sign_gift_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignGiftRecordBinding(bindingComponent, view);
    }

    /**
     * invalidateAll in the constructor resets this to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
