/*
 * Binds the store coupon list layout by finding the refresh layout and RecyclerView by id and
 * wrapping the included toolbar in its own IncludeToolbarBinding. It pushes one TitleBarConfig
 * variable and a fixed title string into that toolbar. Setting the variable marks bit 0x1 and
 * requests a rebind, while invalidateAll marks bit 0x2 and also invalidates the toolbar.
 * executeBindings copies and clears the flags under the lock, forwards only the changed values to
 * the toolbar, then runs the toolbar's own pending bindings at once.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.zhuzhuwang.R;

public class ActivityStoreCouponListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root, at layout index 0, includes include_toolbar, and the included binding lands in
        // slot 1.
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {1}, new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        // Slots 2 and 3 come from view ids; with slots 0 and 1 they make up the 4 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.belvebex.library.refresh.RefreshLayout refreshLayout;
    private final IncludeToolbarBinding includeToolbar;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private com.telvira.resource.lifecycle.TitleBarConfig storeInfo;

    private long mDirtyFlags = -1;

    public ActivityStoreCouponListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.includeToolbar = (IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.refreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty flags, so a full refresh must reset it too;
        // hasPendingBindings likewise reports the toolbar's pending work.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 203, so a caller setting variables generically can
        // tell which ones this layout accepts.
        boolean variableSet = true;
        switch(variableId) {
            case 203 :
                // A value of any other type throws ClassCastException at this cast.
                setStoreInfo((com.telvira.resource.lifecycle.TitleBarConfig) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setStoreInfo(com.telvira.resource.lifecycle.TitleBarConfig storeInfo) {
        this.storeInfo = storeInfo;
        synchronized(this) {
            // OR-ing keeps bits already pending; a pending full refresh 0x2 becomes 0x3, and both
            // toolbar updates still run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getStoreInfo() {
        return this.storeInfo;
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
        com.telvira.resource.lifecycle.TitleBarConfig storeInfo = this.storeInfo;
        // Mask 0x3 covers a storeInfo change or a full refresh. After setStoreInfo alone the flags
        // are 0x1, so this branch runs and the title step below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            includeToolbar.setRightItem(storeInfo);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title comes from a constant string resource, so it is written only on a full
            // refresh (bit 0x2).
            includeToolbar.setTitle(getRoot().getResources().getString(R.string.store_info_coupon_all));
        }
        // Runs the toolbar's pending bindings now, after its inputs are set, so both layouts
        // update in the same pass.
        executeBindingsOn(includeToolbar);
    }

    public static ActivityStoreCouponListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStoreCouponListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityStoreCouponListBinding)DataBindingUtil.<ActivityStoreCouponListBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.activity_store_coupon_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityStoreCouponListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStoreCouponListBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.activity_store_coupon_list, null, false), bindingComponent);
    }
    public static ActivityStoreCouponListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStoreCouponListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_store_coupon_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStoreCouponListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): storeInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
