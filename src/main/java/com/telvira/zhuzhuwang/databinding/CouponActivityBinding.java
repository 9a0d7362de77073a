/*
 * Binds the coupon screen's layout. The constructor finds the root, the included toolbar, the tab
 * layout and the view pager, then marks everything dirty. setModel records its change as a bit in
 * dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and pushes
 * only the changed values into the toolbar. Every inflate and bind path ends in bind(View,
 * component), which checks the root view's tag before building the binding.
 */
package com.telvira.zhuzhuwang.databinding;

import android.view.LayoutInflater;
import android.view.View;

public class CouponActivityBinding extends android.databinding.ViewDataBinding     {

    /**
     * Declares one included layout, the toolbar, placed in binding slot 1 under the root in slot
     * 0. The size 4 matches the slot count passed to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots, so the tab layout lands in slot 2 and the view pager in slot
     * 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;


    public final android.support.design.widget.TabLayout tabLayout;
    public final android.support.v4.view.ViewPager viewPager;

    private com.telvira.resource.lifecycle.TitleBarConfig model;


    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] { "include_toolbar" }, new int[] { 1 }, new int[] { com.telvira.zhuzhuwang.R.layout.include_toolbar });
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.tabLayoutCoupon, 2);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.viewPagerCoupon, 3);
    }

    // 0x1: model changed, 0x2: everything invalidated
    private long dirtyFlags = -1;

    private final com.telvira.resource.binding.IncludeToolbarBinding includedToolbar;

    private final android.widget.LinearLayout rootLayout;

    public CouponActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and returns an array indexed by slot. The casts
        // below rely on the slot numbers set in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.includedToolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[1];
        // Links the toolbar binding to this one, so it is rebound as a child of this screen.
        setContainedBinding(includedToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[2];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings sets both the title and the
        // right item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x2 bit alone already selects every binding
                // in executeBindings.
                dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its own views are reapplied on the same pass.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included toolbar also counts, so a caller waiting on bindings
        // sees the whole screen as pending.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                case 203 :
                    setModel((com.telvira.resource.lifecycle.TitleBarConfig) variable);
                    break;
                // Any other id returns false, which tells the caller this layout has no such
                // variable.
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setModel(com.telvira.resource.lifecycle.TitleBarConfig model) {
        this.model = model;
        // Uses the same lock that executeBindings holds while it reads and clears the flags, so
        // this bit cannot be lost between that read and the reset.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and zeroes them under the lock. A setter that runs after this marks
            // fresh bits and schedules another pass, instead of having its bit wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.telvira.resource.lifecycle.TitleBarConfig model = this.model;

        // Mask 0x3 means model or full invalidate. After setModel alone (0x1) only the right item
        // is reset; after invalidateAll (0x2) both this and the title below run.
        if ((dirtyFlags & 0x3L) != 0) {
                this.includedToolbar.setRightItem(model);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title comes from a fixed string resource, so it is set only on full
            // invalidation.
            this.includedToolbar.setTitle(getRoot().getResources().getString(com.telvira.zhuzhuwang.R.string.mine_wrap));
        }
        // Runs the toolbar's pending bindings now, so its views are up to date when this pass
        // ends.
        executeBindingsOn(this.includedToolbar);
    }

    public static CouponActivityBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which can attach the result to the given parent.
     */
    public static CouponActivityBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.activity_coupon, root, attachToRoot, bindingComponent);
    }
    public static CouponActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CouponActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.activity_coupon, null, false), bindingComponent);
    }
    public static CouponActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CouponActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from the coupon layout fails here with a RuntimeException naming its
        // tag, not with a cast error later.
        if (!"layout/activity_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new CouponActivityBinding(bindingComponent, view);
    }
}
