/*
 * Holds the views of a store list screen with no bound variables: a refresh layout and a
 * RecyclerView, both found by id. The class only gives callers typed references, so they set up
 * the list and the refresh behaviour themselves. setVariable accepts nothing, and executeBindings
 * only clears the dirty bits. The static inflate and bind methods build instances and check the
 * root's layout tag.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

/**
 * 店铺列表界面
 *
 */
public class StoreListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These two ids put the refresh layout at slot 1 and the recycler view at slot 2 of the
        // mapped array; slot 0 is the root.
        sViewsWithIds.put(R.id.refreshLayoutStore, 1);
        sViewsWithIds.put(R.id.recyclerViewStore, 2);
    }

    // views
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final RefreshLayout refreshLayout;
    // runtime flags
    private long mDirtyFlags = -1L;

    public StoreListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        // Neither id-mapped view has its tag cleared; only the root's tag is cleared before
        // setRootTag.
        this.refreshLayout = (RefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 stands for a full refresh, which here has nothing to write.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the bits is the whole update, so hasPendingBindings returns false after the
            // first pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static StoreListBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StoreListBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent component) {
        // Inflates with an optional parent and attachToRoot choice, letting DataBindingUtil build
        // this class for the store list layout.
        return (StoreListBinding) DataBindingUtil.inflate(inflater, R.layout.company_fragment_store_list, root, attachToRoot, component);
    }

    public static StoreListBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static StoreListBinding inflate(final LayoutInflater inflater, final DataBindingComponent component) {
        // Inflates without a parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.company_fragment_store_list, null, false), component);
    }

    public static StoreListBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StoreListBinding bind(final View view, final DataBindingComponent component) {
        // Throws when the root's tag is not the store list layout marker.
        if (!"layout/company_fragment_store_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreListBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
