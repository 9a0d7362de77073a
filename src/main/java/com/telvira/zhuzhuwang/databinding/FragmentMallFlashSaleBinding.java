/*
 * Binds the flash-sale fragment layout to typed view references: the root RefreshLayout sits at
 * index 0, and llEmpty, tabLayout and viewPager are found through the id table. The layout
 * declares no variables. The dirty-flag methods therefore only track whether a first pass is
 * pending, and executeBindings just clears that flag. Each inflate and bind overload ends at the
 * constructor, after the root tag has been checked.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvira.resource.widget.UnScrollHorizontalViewPager;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

public class FragmentMallFlashSaleBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llEmpty, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first pass; the
     * constructor then narrows it to 1 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public final LinearLayout llEmpty;
    public final RefreshLayout refreshLayout;
    public final TabLayout tabLayout;
    public final UnScrollHorizontalViewPager viewPager;

    public FragmentMallFlashSaleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 4 must match the root plus the three ids above, since the casts below index
        // the array directly.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llEmpty = (LinearLayout) bindings[1];
        this.refreshLayout = (RefreshLayout) bindings[0];
        // Only the root's tag is cleared here; setRootTag then links that root view back to this
        // binding.
        this.refreshLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.viewPager = (UnScrollHorizontalViewPager) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused with false.
        switch(variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentMallFlashSaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil resolves the layout id to a binding class, and the cast relies on that being
     * this class.
     */
    public static FragmentMallFlashSaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMallFlashSaleBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_mall_flash_sale, root, attachToRoot, bindingComponent);
    }
    public static FragmentMallFlashSaleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMallFlashSaleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied; bind then checks the
        // root tag.
        return bind(inflater.inflate(R.layout.fragment_mall_flash_sale, null, false), bindingComponent);
    }
    public static FragmentMallFlashSaleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMallFlashSaleBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag marks the root of this exact layout; any other view is rejected with a
        // RuntimeException that names the tag it carried.
        if (!"layout/fragment_mall_flash_sale_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMallFlashSaleBinding(bindingComponent, view);
    }
}
