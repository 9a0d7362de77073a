/*
 * Holds the views of the profit list screen and pushes four values into them: a label text, an
 * amount text formatted as money, and the left and right items of the included toolbar. Each
 * setter stores its value, ORs its dirty bit under the lock on this object and requests a rebind.
 * executeBindings later takes and clears the bits and updates only the views whose mask meets
 * them. The toolbar is a nested binding, so invalidation, pending checks and execution are all
 * passed on to it. Instances come from the static inflate and bind methods, which check the root
 * view's layout tag before constructing.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.zhuzhuwang.R;

/**
 * Binds the profit list screen. Dirty bits: 0x1 is label, 0x2 is profit (left item), 0x4 is
 * profitInfo (right item), 0x8 is amount and 0x10 is a full refresh. Every mask includes 0x10.
 */
public class ProfitListActivityBinding extends ViewDataBinding {

    /**
     * Describes the single included layout, the toolbar, so that mapBindings can create its
     * binding in slot 3; it is filled in the static block.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for the views found by id rather than by binding tag, here the tab
     * layout and the view pager.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout root;
    public final TabLayout tabLayoutProfit;
    public final ViewPager viewPagerProfit;
    private final TextView amountText;
    private final TextView labelText;
    /**
     * Nested binding of the included toolbar. This binding sets its title, back button and both
     * items, then runs its pending bindings at the end of each pass.
     */
    private final IncludeToolbarBinding includeToolbar;
    // variables
    private String label;
    private TitleBarConfig profit;
    private TitleBarConfig profitInfo;
    private String amount;
    // runtime functions
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting 0x10 alone rebinds everything, because each mask (0x18, 0x14, 0x12,
                // 0x11) contains it.
                mDirtyFlags = 0x10L;
        }
        // The toolbar's own bindings are invalidated too, so a full refresh also rebinds
        // everything inside it, not just the values set from here.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed, and the check takes the same lock the
            // setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the toolbar also counts, because it is flushed only through this
        // binding's executeBindings.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. The casts throw ClassCastException for values of the wrong
        // type.
        if (302 == variableId) {
            setLabel((String) variable);
        }
        else if (337 == variableId) {
            setProfit((TitleBarConfig) variable);
        }
        else if (203 == variableId) {
            setProfitInfo((TitleBarConfig) variable);
        }
        else if (435 == variableId) {
            setAmount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id passed here is the same one setVariable maps to setLabel, so listeners see the
        // change under that id.
        notifyPropertyChanged(302);
        // requestRebind only schedules a pass. The label text changes when executeBindings runs
        // and finds bit 0x1.
        super.requestRebind();
    }
    public String getLabel() {
        return label;
    }
    /**
     * profit becomes the toolbar's left item and reaches the toolbar only through the 0x12 test in
     * executeBindings.
     */
    public void setProfit(TitleBarConfig Profit) {
        this.profit = Profit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }
    public TitleBarConfig getProfit() {
        return profit;
    }
    /**
     * profitInfo becomes the toolbar's right item through the 0x14 test in executeBindings.
     */
    public void setProfitInfo(TitleBarConfig ProfitInfo) {
        this.profitInfo = ProfitInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getProfitInfo() {
        return profitInfo;
    }
    public void setAmount(String Amount) {
        // amount is stored raw; it is formatted only when the bindings run.
        this.amount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(435);
        super.requestRebind();
    }
    public String getAmount() {
        return amount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed (0 in the constructor), so this is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take and clear the flags under the lock so a setter racing with this pass marks the
            // next one.
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every step of this pass uses the same value.
        java.lang.String label = this.label;
        com.telvira.resource.lifecycle.TitleBarConfig profit = this.profit;
        com.telvira.resource.lifecycle.TitleBarConfig profitInfo = this.profitInfo;
        java.lang.String amount = this.amount;
        java.lang.String formattedAmount = null;

// bind fields
        if ((dirtyFlags & 0x18L) != 0) {
            // In DecimalFormat notation this pattern groups thousands and keeps two decimals, for
            // example 1234567.5 as 1,234,567.50. The 0x18 test must match the one before setText
            // below, otherwise the text would be set from a null local.
            formattedAmount = MoneyFormatter.format(amount, "#,###,##0.00");
        }
        // Only the steps whose mask meets the taken bits run. For example, calling setAmount and
        // setLabel before one pass leaves 0x9. 0x9 & 0x18 is 0x8, so the amount is formatted and
        // set, and 0x9 & 0x11 is 0x1, so the label is set. The 0x14, 0x12 and 0x10 steps are
        // skipped, and the toolbar items and title stay as they were.
        if ((dirtyFlags & 0x14L) != 0) {
            includeToolbar.setRightItem(profitInfo);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            includeToolbar.setLeftItem(profit);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The title and the back button are fixed, so they are applied only on a full refresh.
            includeToolbar.setTitle(getRoot().getResources().getString(R.string.company_profit_management));
            includeToolbar.setShowBack(true);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(amountText, formattedAmount);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(labelText, label);
        }
        // Flushes the toolbar values set above in the same pass.
        executeBindingsOn(includeToolbar);
    }
    /**
     * The overloads without a component use DataBindingUtil's default component.
     */
    public static ProfitListActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root and attachToRoot pass through to the inflater. The cast relies on DataBindingUtil
     * returning this class for company_activity_profit_list.
     */
    public static ProfitListActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ProfitListActivityBinding) DataBindingUtil.inflate(inflater, R.layout.company_activity_profit_list, root, attachToRoot, bindingComponent);
    }
    public static ProfitListActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ProfitListActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached and handed to bind, so it goes through
        // the same tag check.
        return bind(inflater.inflate(R.layout.company_activity_profit_list, null, false), bindingComponent);
    }
    public static ProfitListActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProfitListActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is rejected with RuntimeException.
        if (!"layout/company_activity_profit_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfitListActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): profit
        flag 2 (0x4L): profitInfo
        flag 3 (0x8L): amount
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    static {
        // Slots: 0 root, 1 amountText, 2 labelText, 3 toolbar, 4 tabLayoutProfit, 5
        // viewPagerProfit.
        sIncludes = new IncludedLayouts(6);
        // Index 0 means the include sits directly inside the root layout, and its binding lands in
        // slot 3 of the array that mapBindings returns.
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {3}, new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayoutProfit, 4);
        sViewsWithIds.put(R.id.viewPagerProfit, 5);
    }
    public ProfitListActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills six slots from the view tags, the include table and the id table. Each
        // slot is cast below to the type its view must have.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.includeToolbar = (IncludeToolbarBinding) bindings[3];
        // Marks includeToolbar as contained in this binding. executeBindingsOn then runs its pass
        // at the end of executeBindings.
        setContainedBinding(this.includeToolbar);
        this.root = (android.widget.LinearLayout) bindings[0];
        // The bound views' tags are cleared once mapped. bind() checks the root tag before this
        // constructor runs.
        this.root.setTag(null);
        this.amountText = (TextView) bindings[1];
        this.amountText.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        // The tab layout and pager are found by id, so there is no tag to clear, and no value is
        // bound to them here.
        this.tabLayoutProfit = (TabLayout) bindings[4];
        this.viewPagerProfit = (ViewPager) bindings[5];
        setRootTag(root);
        // The first pass applies everything, including the fixed toolbar title and back button.
        invalidateAll();
    }
}
