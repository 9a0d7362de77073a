/*
 * Binds the order screen's layout: a toolbar include, a TabLayout and a ViewPager. Only the
 * toolbar receives bound data: one TitleBarConfig becomes its right item, and a fixed string
 * becomes its title. The tab layout and pager are only exposed to the caller. A setter or
 * invalidateAll sets a bit and requests a rebind, and executeBindings consumes the bits under the
 * object lock and updates the matching toolbar properties.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class ActivityOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four slots: 0 is the root, 1 the toolbar include, 2 the TabLayout and 3 the
        // ViewPager. The last two are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayoutOrder, 2);
        sViewsWithIds.put(R.id.viewPagerOrder, 3);
    }

    // views
    private final IncludeToolbarBinding toolbar;
    private final LinearLayout rootLayout;
    /**
     * The bindings never set anything on these two views, so any wiring of tabs and pages is left
     * to the caller.
     */
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    private TitleBarConfig userInfo;

    // runtime
    private long dirtyFlags = -1;

    public ActivityOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.toolbar = (IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[3];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With only one variable, the full-refresh flag here is 0x2, not the 0x4 used by
            // layouts that have two variables.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 203 is accepted and routed to setUserInfo. Every other id returns false and
        // leaves the state unchanged.
        boolean variableSet = true;
        switch (variableId) {
            case 203 :
                setUserInfo((TitleBarConfig) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUserInfo(TitleBarConfig UserInfo) {
        this.userInfo = UserInfo;
        synchronized (this) {
            // Bit 0x1 marks userInfo as changed. It is set after the field is written, so the next
            // pass reads the new value.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getUserInfo() {
        return this.userInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The local copy and the reset happen under one lock, so a concurrent setUserInfo
            // keeps its bit for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarConfig userInfo = this.userInfo;
        // For example, setUserInfo alone gives 0x1: 0x1 & 0x3 is nonzero, so the right item is
        // updated, while 0x1 & 0x2 is zero, so the title is not reloaded. A full refresh (0x2)
        // passes both tests.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setRightItem(userInfo);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.mine_order));
        }
        executeBindingsOn(this.toolbar);
    }

    public static ActivityOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The result of DataBindingUtil.inflate is cast to this class. If the layout resolves to
        // some other binding, the cast throws ClassCastException.
        return (ActivityOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_order, null, false), bindingComponent);
    }
    public static ActivityOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted, and anything else throws before the
        // constructor maps the views.
        if (!"layout/activity_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderBinding(bindingComponent, view);
    }
}
