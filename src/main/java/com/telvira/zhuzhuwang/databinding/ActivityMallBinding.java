/*
 * Binds the activity_mall layout, whose root FrameLayout is exposed as container, and holds no
 * variables. The static inflate overloads either go through DataBindingUtil or inflate the layout
 * directly and pass the view to bind, which checks the root tag before constructing the binding.
 * The constructor maps the views and calls invalidateAll, which sets the single dirty bit and
 * requests a rebind. executeBindings then only takes and clears that bit, because the layout has
 * no expressions to apply.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telvira.zhuzhuwang.R;

public class ActivityMallBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x1 before any pass runs. Any nonzero value means a pass is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final FrameLayout container;

    public ActivityMallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects one slot: slot 0 is the root FrameLayout. With no includes and no id table,
        // nothing else is mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[0];
        // Clears the binding tag left on the root view before setRootTag attaches this binding to
        // it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variable, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. An invalidateAll that runs at the
            // same time either lands before this snapshot or leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMallBinding>inflate(inflater, R.layout.activity_mall, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mall, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // If the tag is null or names another layout, the equals check fails and this throws, with
        // the actual tag in the message.
        if (!"layout/activity_mall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMallBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
