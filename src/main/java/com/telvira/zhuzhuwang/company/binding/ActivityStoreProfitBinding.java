/*
 * Holds the store profit screen's views and five variables, and pushes each variable into its
 * views on the next binding pass. Every setter stores its value, marks one dirty bit under the
 * instance lock, notifies observers and requests a rebind; executeBindings then takes and clears
 * the bits and updates only the views whose mask matches. The toolbar is an included binding with
 * its own dirty state, so invalidation, pending checks and execution all reach it too.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

/**
 * Binds the store profit screen: toolbar with back and date items, two tabs marked by the current
 * page, and the pager.
 */
public class ActivityStoreProfitBinding extends ViewDataBinding {

    /**
     * Five binding slots: 0 the root, 1 the included toolbar, 2 and 3 the tabs, 4 the pager.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Lays include_toolbar into slot 1 inside the root's slot 0.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        // The pager is found by its view id rather than by a binding tag, and goes to slot 4.
        sViewsWithIds.put(R.id.viewPagerProfit, 4);
    }

    private final LinearLayout rootLayout;
    public final TextView leftTab;
    public final TextView rightTab;
    public final ViewPager viewPager;
    public final IncludeToolbarBinding includeToolbar;
    /**
     * backNavigation ends up as the toolbar's right item and titleBarConfig as its left item.
     */
    private TitleBarConfig backNavigation;
    private TitleBarConfig titleBarConfig;
    private View.OnClickListener leftTabListener;
    private View.OnClickListener rightTabListener;
    /**
     * Only 0 and 1 select a tab; any other value, e.g. 2, leaves both tabs unselected.
     */
    private int currentTab;
    /**
     * Bits: 0x1 backNavigation, 0x2 titleBarConfig, 0x4 left listener, 0x8 right listener, 0x10
     * currentTab, 0x20 full refresh. The starting -1 is replaced by 0x20 when the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public ActivityStoreProfitBinding(DataBindingComponent bindingComponent, View root) {
        // No variable is observed for inner changes, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.includeToolbar = (IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftTab = (TextView) bindings[2];
        this.leftTab.setTag(null);
        this.rightTab = (TextView) bindings[3];
        this.rightTab.setTag(null);
        this.viewPager = (ViewPager) bindings[4];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Queues the first full pass, so the title and every variable's view state are set once
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 is in every mask in executeBindings, so it covers any
            // bits already set.
            dirtyFlags = 0x20L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Setters change the flags under the same lock, so this read sees a complete value.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known id maps to one setter and returns true; an unknown id returns false. A null
        // value for 463 throws NullPointerException when it is unboxed to int.
        switch (variableId) {
            case 115:
                setBackNavigation((TitleBarConfig) variable);
                return true;
            case 203:
                setTitleBarConfig((TitleBarConfig) variable);
                return true;
            case 70:
                setLeftTabListener((View.OnClickListener) variable);
                return true;
            case 373:
                setRightTabListener((View.OnClickListener) variable);
                return true;
            case 463:
                setCurrentTab((Integer) variable);
                return true;
        }
        return false;
    }

    /**
     * Setters never touch views directly; a change shows only once the rebind they request runs
     * executeBindings.
     */
    public void setBackNavigation(TitleBarConfig backNavigation) {
        this.backNavigation = backNavigation;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    public TitleBarConfig getBackNavigation() {
        return backNavigation;
    }

    public void setTitleBarConfig(TitleBarConfig titleBarConfig) {
        this.titleBarConfig = titleBarConfig;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getTitleBarConfig() {
        return titleBarConfig;
    }

    public void setLeftTabListener(View.OnClickListener leftTabListener) {
        this.leftTabListener = leftTabListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public View.OnClickListener getLeftTabListener() {
        return leftTabListener;
    }

    public void setRightTabListener(View.OnClickListener rightTabListener) {
        this.rightTabListener = rightTabListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(373);
        super.requestRebind();
    }

    public View.OnClickListener getRightTabListener() {
        return rightTabListener;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together under the lock means a setter called during
            // this pass sets bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after only setLeftTabListener the flags are 0x4; 0x4 & 0x24 is non-zero, so
        // only the left tab listener is set, and the toolbar and the other views are left alone.
        if ((dirtyFlags & 0x21L) != 0) {
            includeToolbar.setRightItem(backNavigation);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            includeToolbar.setLeftItem(titleBarConfig);
        }
        // The title comes from no variable, so only a full refresh sets it.
        if ((dirtyFlags & 0x20L) != 0) {
            includeToolbar.setTitle(getRoot().getResources().getString(R.string.company_store_profit));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            leftTab.setOnClickListener(leftTabListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            rightTab.setOnClickListener(rightTabListener);
        }
        // Tab 0 is the left page and 1 the right one.
        if ((dirtyFlags & 0x30L) != 0) {
            leftTab.setSelected(currentTab == 0);
            rightTab.setSelected(currentTab == 1);
        }
        // Runs the toolbar's own pending bindings after its setters above, in the same pass.
        executeBindingsOn(includeToolbar);
    }

    public static ActivityStoreProfitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStoreProfitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityStoreProfitBinding>inflate(inflater, R.layout.company_activity_store_profit, root, attachToRoot, bindingComponent);
    }

    public static ActivityStoreProfitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and binds through bind, which checks the layout tag.
     */
    public static ActivityStoreProfitBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.company_activity_store_profit, null, false), bindingComponent);
    }

    public static ActivityStoreProfitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStoreProfitBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or one with a null tag, fails here with
        // RuntimeException.
        if (!"layout/company_activity_store_profit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStoreProfitBinding(bindingComponent, view);
    }
}
