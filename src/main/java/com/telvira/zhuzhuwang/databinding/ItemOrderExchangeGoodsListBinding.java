/*
 * Wraps a row layout that has a picture and two text views but no binding variables. setVariable
 * rejects every id, and executeBindings only clears the dirty mask, so this class never writes to
 * the views. The constructor locates the views once and exposes them as public fields, so any
 * content has to be set on those fields by the caller. The static inflate and bind methods create
 * the binding from a view tree whose root tag names this layout.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.telvira.zhuzhuwang.R;

public class ItemOrderExchangeGoodsListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All three child views are found by id and placed in slots 1 to 3 of the array mapBindings
     * fills. Only the root, in slot 0, is located without an id entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pictureView4, 1);
        sViewsWithIds.put(R.id.textView29, 2);
        sViewsWithIds.put(R.id.textView30, 3);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout root;
    @android.support.annotation.NonNull
    public final com.telvira.resource.widget.PictureView pictureView;
    @android.support.annotation.NonNull
    public final android.widget.TextView firstTextView;
    @android.support.annotation.NonNull
    public final android.widget.TextView secondTextView;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderExchangeGoodsListBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the children found by id keep theirs.
        this.root.setTag(null);
        this.pictureView = (com.telvira.resource.widget.PictureView) bindings[1];
        this.firstTextView = (android.widget.TextView) bindings[2];
        this.secondTextView = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 keeps hasPendingBindings true until executeBindings runs and clears
                // it.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Returns false for every id, telling the caller that this layout declares no variable to
        // set.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // There is no expression to evaluate, so the pass ends once the mask is taken and
            // cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ItemOrderExchangeGoodsListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemOrderExchangeGoodsListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemOrderExchangeGoodsListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_order_exchange_goods_list, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemOrderExchangeGoodsListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemOrderExchangeGoodsListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then bind checks the root tag before wrapping the view.
        return bind(inflater.inflate(R.layout.item_order_exchange_goods_list, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemOrderExchangeGoodsListBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemOrderExchangeGoodsListBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with any other tag, or none, raises a RuntimeException naming the tag it found.
        if (!"layout/item_order_exchange_goods_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderExchangeGoodsListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
