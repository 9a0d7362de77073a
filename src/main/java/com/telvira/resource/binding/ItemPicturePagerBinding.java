/*
 * Binds the picture-pager item layout, whose one bound view is a PictureView exposed as picture.
 * The binding declares no variables: setVariable rejects every id, and executeBindings only clears
 * the dirty bits, so a binding pass changes nothing on screen. Instances come from the inflate and
 * bind methods, which check the root tag before constructing.
 */
package com.telvira.resource.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class ItemPicturePagerBinding extends android.databinding.ViewDataBinding {

    public final com.telvira.resource.widget.PictureView picture;

    private long dirtyFlags = -1;

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings returns a single view at index 0, which becomes picture. Its tag is cleared, and
     * the binding is recorded on root.
     */
    public ItemPicturePagerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.picture = (com.telvira.resource.widget.PictureView) bindings[0];
        this.picture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. Setting it keeps hasPendingBindings true until the next
            // executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id returns false, so callers move on to other
        // bindings.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and cleared under the lock like the other bindings, but no view
        // depends on it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ItemPicturePagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPicturePagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPicturePagerBinding) DataBindingUtil.inflate(inflater, R.layout.item_picture_pager, root, attachToRoot, bindingComponent);
    }

    public static ItemPicturePagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPicturePagerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_picture_pager, null, false), bindingComponent);
    }

    public static ItemPicturePagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view whose root tag marks it as inflated from this layout is accepted; any other
     * throws a RuntimeException.
     */
    public static ItemPicturePagerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_picture_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPicturePagerBinding(bindingComponent, view);
    }
}
