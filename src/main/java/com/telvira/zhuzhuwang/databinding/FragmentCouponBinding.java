/*
 * Exposes the refresh layout and recycler view of the coupon layout as public fields, with no
 * bound variables. setVariable rejects every id, onFieldChange reports nothing, and
 * executeBindings only resets the dirty flags. Callers configure the two views themselves after
 * getting an instance from inflate or bind.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.telvira.zhuzhuwang.R;

public class FragmentCouponBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutCoupon, 1);
        // Lookup is by id, with the refresh layout in slot 1 and the recycler view in slot 2.
        // Neither gets a tag reset because neither has a bound value.
        sViewsWithIds.put(R.id.recyclerViewCoupon, 2);
    }
    // views
    private final android.widget.LinearLayout root;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.belvebex.library.refresh.RefreshLayout refreshLayout;
    /**
     * The constructor's invalidateAll narrows the initial all-ones value to 0x1, the only bit this
     * binding uses.
     */
    private long mDirtyFlags = -1L;

    public FragmentCouponBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.refreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[1];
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
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so any id is refused with false.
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
            dirtyFlags = mDirtyFlags;
            // No view depends on a variable, so this only resets the flags so that
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    public static FragmentCouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCouponBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.fragment_coupon, root, attachToRoot, bindingComponent);
    }
    public static FragmentCouponBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCouponBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates the view through bind.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.fragment_coupon, null, false), bindingComponent);
    }
    public static FragmentCouponBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCouponBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view tagged for another layout, or untagged, throws RuntimeException.
        if (!"layout/fragment_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCouponBinding(bindingComponent, view);
    }
}
