/*
 * Binds the order list screen's root, its pager and an included toolbar binding; its own state is
 * five values that it only passes on. Each setter stores its value, sets its bit, reports the
 * change by variable id and asks for a rebind. The pass then copies each value whose bit, or the
 * invalidate bit, is up into the toolbar binding and runs that binding's own pass. invalidateAll
 * and hasPendingBindings also cover the toolbar, so the two bindings invalidate and settle as one.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvira.library.widget.UnScrollViewPager;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

/**
 * Binds the order list screen: holds a non-scrolling view pager and forwards every variable to the
 * included order toolbar. Dirty bits: 0x1 member, 0x2 pageIndex, 0x4 orderMember, 0x8 left
 * listener, 0x10 right listener, 0x20 full invalidate.
 */
public class OrderListActivityBinding extends ViewDataBinding {
    /**
     * Built once in the static block below and shared by every instance.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    /**
     * The toolbar's views are reached only through this contained binding.
     */
    private final PartnerIncludeOrderToolbarBinding includeToolbar;
    private TitleBarConfig member;
    private int pageIndex;
    private TitleBarConfig orderMember;
    private final LinearLayout rootLayout;
    /**
     * A public field bound to no variable; nothing in this class sets its adapter or its page.
     */
    public final UnScrollViewPager viewPagerOrder;
    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;
    // dirty flag
    private long dirtyFlags = -1;

    static {
        // Three slots: 0 is the root, 1 the included order toolbar, 2 the pager found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // Registers the include on the root, slot 0, with its tag name, its slot and its layout,
        // so that mapBindings builds the toolbar's binding in slot 1.
        includedLayouts.setIncludes(
                0,
                new String[]{"partner_include_order_toolbar"},
                new int[]{1},
                new int[]{R.layout.partner_include_order_toolbar});
        viewIdMap = new SparseIntArray();
        // Found by its id rather than by a binding tag; slot 2 must stay below the count of 3
        // passed to mapBindings.
        viewIdMap.put(R.id.viewPagerOrder, 2);
    }

    public OrderListActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap);
        this.includeToolbar = (PartnerIncludeOrderToolbarBinding) bindings[1];
        // Makes the toolbar a contained binding, so its rebind requests go through this binding.
        setContainedBinding(includeToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPagerOrder = (UnScrollViewPager) bindings[2];
        setRootTag(root);
        // Forces a first pass, so the toolbar gets all five values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask in executeBindings, so a full pass pushes all five values,
            // including a pageIndex of 0 and null listeners when none were set.
            dirtyFlags = 0x20L;
        }
        // The toolbar is invalidated too, so a full pass redraws it even when none of the values
        // pushed into it have changed.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as well, so a caller waiting on this binding also
        // waits for the toolbar.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 337:
                setMember((TitleBarConfig) variable);
                return true;
            case 373:
                setRightClickListener((View.OnClickListener) variable);
                return true;
            case 203:
                setOrderMember((TitleBarConfig) variable);
                return true;
            case 463:
                // Unboxes the value: a null or non-Integer variable throws instead of returning
                // false.
                setPageIndex((Integer) variable);
                return true;
            case 462:
                setLeftClickListener((View.OnClickListener) variable);
                return true;
        }
        // Unknown variable ids return false so the caller can tell the variable was not taken.
        return false;
    }

    public void setMember(TitleBarConfig Member) {
        this.member = Member;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Every setter keeps the same order: store the value, set the bit under the lock, notify
        // by variable id, then request a rebind. The bit must be set before the request so that
        // the pass finds it.
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    public TitleBarConfig getMember() {
        return member;
    }

    public void setPageIndex(int PageIndex) {
        this.pageIndex = PageIndex;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setOrderMember(TitleBarConfig OrderMember) {
        this.orderMember = OrderMember;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getOrderMember() {
        return orderMember;
    }

    public void setLeftClickListener(View.OnClickListener LeftClickListener) {
        this.leftClickListener = LeftClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(462);
        super.requestRebind();
    }

    public View.OnClickListener getLeftClickListener() {
        return leftClickListener;
    }

    public void setRightClickListener(View.OnClickListener RightClickListener) {
        this.rightClickListener = RightClickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(373);
        super.requestRebind();
    }

    public View.OnClickListener getRightClickListener() {
        return rightClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are read and cleared under the lock; a setter during this pass sets a fresh
            // bit and triggers another pass.
            this.dirtyFlags = 0;
        }
        // Each value is copied to a local before use, so all five pushes in this pass come from
        // one snapshot.
        TitleBarConfig member = this.member;
        // Fields are read after the flags are cleared, so a value set in between is pushed now and
        // again on the pass its bit schedules.
        int pageIndexInt0 = pageIndex;
        TitleBarConfig orderMember = this.orderMember;
        View.OnClickListener leftClickListener = this.leftClickListener;
        View.OnClickListener rightClickListener = this.rightClickListener;

        // Each mask is one variable's bit plus 0x20; after setLeftClickListener alone the flags
        // are 0x8, so only the 0x28 test passes.
        if ((dirtyFlags & 0x24L) != 0) {
            includeToolbar.setOrderMember(orderMember);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            includeToolbar.setMember(member);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            includeToolbar.setRightClickListener(rightClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            includeToolbar.setLeftClickListener(leftClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Pushed as an int; after setPageIndex(1) alone the flags are 0x2, so only this call
            // runs and the toolbar receives 1.
            includeToolbar.setPageIndex(pageIndexInt0);
        }
        // Runs last so the toolbar binding applies the values pushed into it above in this same
        // pass.
        executeBindingsOn(includeToolbar);
    }

    public static OrderListActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderListActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true, the root is added to the parent; either way, the parent supplies
        // its layout params.
        return DataBindingUtil.inflate(inflater, R.layout.partner_activity_order_list, root, attachToRoot, bindingComponent);
    }

    public static OrderListActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OrderListActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root has no layout params until it is added somewhere.
        return bind(inflater.inflate(R.layout.partner_activity_order_list, null, false), bindingComponent);
    }

    public static OrderListActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderListActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or one with a null tag, fails the check and
        // throws.
        if (!"layout/partner_activity_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderListActivityBinding(bindingComponent, view);
    }
}
