/*
 * Binds the company_activity_profit_analyze_info layout, whose LinearLayout root holds an included
 * toolbar, a RefreshLayout and a RecyclerView. A single TitleBarConfig, set through setProfit or
 * setVariable with id 203, marks bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll
 * marks bit 0x2. executeBindings takes and clears those bits under the object lock. It then writes
 * the config as the toolbar's right item, writes the title string on invalidation only, and
 * finally runs the toolbar's own bindings.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

public class ProfitAnalyzeInfoBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout root;
    public final RecyclerView recyclerView;
    public final RefreshLayout refreshLayout;
    private final IncludeToolbarBinding includeToolbar;
    // variables
    private TitleBarConfig profit;
    // runtime functions
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x2 drops any earlier bits, yet mask 0x3 covers it, so the next pass
                // still rewrites both the right item and the title.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the contained toolbar binding also counts, since executeBindings flushes
        // it.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 203 is handled here; other ids return false, and a value that is not a
        // TitleBarConfig fails the cast with ClassCastException.
        if (203 == variableId) {
            setProfit((TitleBarConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfit(TitleBarConfig Profit) {
        this.profit = Profit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification uses id 203, the same id setVariable accepts for this setter.
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getProfit() {
        return profit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so there is no field change to react
        // to and the method always reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the bits together means a setter that runs during this pass keeps
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvira.resource.lifecycle.TitleBarConfig Profit = profit;

// bind fields
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on either bit; for example, after setProfit alone the flags are 0x1, and 0x1 &
            // 0x3 = 1, so the right item updates while the title check below (0x1 & 0x2 = 0) is
            // skipped.
            includeToolbar.setRightItem(Profit);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title comes from a string resource and is set only on full invalidation.
            includeToolbar.setTitle(getRoot().getResources().getString(R.string.company_profit_analyze));
        }
        executeBindingsOn(includeToolbar);
    }
    public static ProfitAnalyzeInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProfitAnalyzeInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ProfitAnalyzeInfoBinding) DataBindingUtil.inflate(inflater, R.layout.company_activity_profit_analyze_info, root, attachToRoot, bindingComponent);
    }
    public static ProfitAnalyzeInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ProfitAnalyzeInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // This overload inflates with no parent and passes the result through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.company_activity_profit_analyze_info, null, false), bindingComponent);
    }
    public static ProfitAnalyzeInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProfitAnalyzeInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is anything but this layout's root tag, null included, is rejected with
        // RuntimeException.
        if (!"layout/company_activity_profit_analyze_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfitAnalyzeInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Profit
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    static {
        // Slot 0 is the root and slot 1 the included toolbar; slots 2 and 3, filled by id, are the
        // RefreshLayout and RecyclerView.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {1}, new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    public ProfitAnalyzeInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.includeToolbar = (IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.includeToolbar);
        this.root = (android.widget.LinearLayout) bindings[0];
        // After mapping, the layout tag on the root is cleared, and setRootTag then ties this
        // binding to the root view.
        this.root.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.refreshLayout = (RefreshLayout) bindings[2];
        setRootTag(root);
        // Leaves bit 0x2 set so the first pass writes the title and the right item.
        invalidateAll();
    }
}
