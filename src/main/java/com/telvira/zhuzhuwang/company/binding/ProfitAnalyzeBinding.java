/*
 * Binds the company_activity_profit_analyze layout, whose LinearLayout root holds an included
 * toolbar, a TabLayout and a ViewPager. Two TitleBarConfig values arrive through setProfit,
 * setProfitInfo or the generic setVariable. Each setter marks a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and pushes only
 * the changed values into the toolbar binding as its left and right items. The invalidation bit
 * also writes the title string, and the static tables built at class load tell the constructor
 * where each part lands in the mapped view array.
 */
package com.telvira.zhuzhuwang.company.binding;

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

public class ProfitAnalyzeBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout root;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    private final IncludeToolbarBinding includeToolbar;
    // variables
    private TitleBarConfig profit;
    private TitleBarConfig profitInfo;
    // runtime functions
    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing leaves only bit 0x4, which both masks 0x6 and 0x5 in
        // executeBindings also match, so the next pass rewrites the title and both toolbar items.
        synchronized (this) {
                mDirtyFlags = 0x4L;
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
        // A pending change inside the included toolbar counts as pending here, because
        // executeBindings flushes it through executeBindingsOn.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 337 or 203 is left alone and reported by returning false; a value of
        // the wrong type makes the cast throw ClassCastException.
        if (337 == variableId) {
            setProfit((TitleBarConfig) variable);
        }
        else if (203 == variableId) {
            setProfitInfo((TitleBarConfig) variable);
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
        notifyPropertyChanged(337);
        super.requestRebind();
    }
    public TitleBarConfig getProfit() {
        return profit;
    }
    public void setProfitInfo(TitleBarConfig ProfitInfo) {
        this.profitInfo = ProfitInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getProfitInfo() {
        return profitInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setter called while this pass
        // runs sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvira.resource.lifecycle.TitleBarConfig Profit = profit;
        com.telvira.resource.lifecycle.TitleBarConfig ProfitInfo = profitInfo;

// bind fields
        if ((dirtyFlags & 0x6L) != 0) {
            // Rewritten when ProfitInfo changed (0x2) or after invalidateAll (0x4); for example,
            // flags 0x1 from setProfit alone give 0x1 & 0x6 = 0, so this is skipped.
            includeToolbar.setRightItem(ProfitInfo);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Follows Profit (0x1) or invalidation (0x4); with flags 0x1, 0x1 & 0x5 = 1, so only
            // this toolbar update runs.
            includeToolbar.setLeftItem(Profit);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The title comes from a fixed string resource, so it is written only on full
            // invalidation and never because of a setter.
            includeToolbar.setTitle(getRoot().getResources().getString(R.string.company_profit_analyze));
        }
        // Runs the toolbar's own pending bindings now so its views match the items just set.
        executeBindingsOn(includeToolbar);
    }
    public static ProfitAnalyzeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProfitAnalyzeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ProfitAnalyzeBinding) DataBindingUtil.inflate(inflater, R.layout.company_activity_profit_analyze, root, attachToRoot, bindingComponent);
    }
    public static ProfitAnalyzeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ProfitAnalyzeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent goes through bind, which checks the root tag before wrapping
        // the view.
        return bind(inflater.inflate(R.layout.company_activity_profit_analyze, null, false), bindingComponent);
    }
    public static ProfitAnalyzeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProfitAnalyzeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view, including an
        // untagged one, raises RuntimeException.
        if (!"layout/company_activity_profit_analyze_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfitAnalyzeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Profit
        flag 1 (0x2L): ProfitInfo
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    static {
        // Four view slots in all: slot 0 is the root, slot 1 the included toolbar binding, and
        // slots 2 and 3 the TabLayout and ViewPager found by id.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {1}, new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    public ProfitAnalyzeBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are registered here, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.includeToolbar = (IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.includeToolbar);
        this.root = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping has used it, and setRootTag then links
        // this binding to the root view.
        this.root.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        // Sets the invalidation bit so the first executeBindings writes the title and both toolbar
        // items.
        invalidateAll();
    }
}
