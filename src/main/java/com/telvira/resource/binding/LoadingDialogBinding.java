/*
 * Binds the loading-dialog layout, which has no variables, and exposes its image view as the
 * public field ivLoading. setVariable rejects every id, and executeBindings only clears the single
 * invalidate-all bit. Any change to the image therefore goes through ivLoading directly, not
 * through this binding.
 */
package com.telvira.resource.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvira.zhuzhuwang.R;

public class LoadingDialogBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The image is found by id and placed in slot 1; slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.ivLoading, 1);
    }

    private final LinearLayout root;
    public final ImageView ivLoading;
    /**
     * Only bit 0x1 is ever set, meaning the whole layout is pending until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public LoadingDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS);
        this.ivLoading = (ImageView) bindings[1];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets the one pending bit, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable ids, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending flags are cleared
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static LoadingDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoadingDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates dialog_loading and returns the binding cast to this type.
        return (LoadingDialogBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_loading, root, attachToRoot, bindingComponent);
    }

    public static LoadingDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LoadingDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_loading, null, false), bindingComponent);
    }

    public static LoadingDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoadingDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/dialog_loading_0 is accepted; any other tag throws
        // RuntimeException, and a null view throws NullPointerException.
        if (!"layout/dialog_loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoadingDialogBinding(bindingComponent, view);
    }
}
