/*
 * Holds the views of a mall banner row and exposes the LoopViewPager and its ViewPagerIndicator as
 * public fields for callers to configure. It declares no bindable variables, so setVariable
 * accepts no id and executeBindings only clears the dirty flags. The views are looked up by id
 * through the static sViewsWithIds table, which assigns them slots 1 and 2. The static inflate and
 * bind methods build the binding from the item_mall_banner_list layout after checking the root
 * tag.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.widget.LoopViewPager;
import com.telvira.library.widget.PercentFrameLayout;
import com.telvira.library.widget.ViewPagerIndicator;
import com.telvira.zhuzhuwang.R;

public class ItemMallBannerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final PercentFrameLayout rootLayout;
    /**
     * These fields are public because nothing in this binding sets adapters or pages, so the
     * caller does that work.
     */
    public final LoopViewPager viewPager;
    public final ViewPagerIndicator viewPagerIndicator;
    private long dirtyFlags = -1L;

    public ItemMallBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are three slots: the root at 0, and the pager and the indicator at the indices
        // given by sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (PercentFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager = (LoopViewPager) bindings[1];
        // Only the root's tag is cleared. The two child views were found by id, so no tag is
        // cleared for them.
        this.viewPagerIndicator = (ViewPagerIndicator) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, and it simply marks that a binding pass is
            // pending.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The switch has no cases, so every variable id is rejected with false.
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags is the whole pass. After this, hasPendingBindings returns false
            // until invalidateAll runs again.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    }

    public static ItemMallBannerBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMallBannerBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ItemMallBannerBinding) DataBindingUtil.inflate(inflater, R.layout.item_mall_banner_list, container, attachToParent, bindingComponent);
    }

    public static ItemMallBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMallBannerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and no attachment, the row is inflated without parent layout params
        // before the tag check in bind.
        View root = inflater.inflate(R.layout.item_mall_banner_list, null, false);
        return bind(root, bindingComponent);
    }

    public static ItemMallBannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMallBannerBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // An unexpected or null root tag throws a RuntimeException instead of mapping views into
        // the wrong slots.
        if ("layout/item_mall_banner_list_0".equals(tag)) {
            return new ItemMallBannerBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
    }

    static {
        // Maps each view id to its slot in the mapBindings result. Slots 1 and 2 must match the
        // casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerBanner, 1);
        sViewsWithIds.put(R.id.viewPagerIndicatorBanner, 2);
    }
}
