/*
 * Connects the profit list screen's views to four values and applies them in batched passes. Each
 * setter stores its value, marks one bit of dirtyFlags under the instance lock and asks for a
 * rebind. executeBindings later takes and clears the flags, pushes only the changed values to the
 * TextViews and the included toolbar, and then runs the toolbar's own pass. The tab layout and
 * view pager are found by id and left to callers. Instances come only from inflate or bind, and
 * bind first checks the root view's layout tag.
 */
package com.telvira.zhuzhuwang.partner.databinding;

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
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

/**
 * Binds the partner_activity_profit_list layout. The two TextViews take name and the formatted
 * amount, and profit and summary go to the included toolbar. No variable is observable, so only
 * the setters trigger rebinds.
 */
public class ProfitListActivityBinding extends ViewDataBinding {

    /**
     * Sized 6 to match the count given to mapBindings in the constructor, so the two must change
     * together; slots 1 and 2 hold the amount and name TextViews.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 3 of the six-entry bindings array gets the include_toolbar binding nested in root
        // slot 0. Slots 4 and 5 are views reached only by id.
        INCLUDES.setIncludes(0, new String[]{"include_toolbar"}, new int[]{3}, new int[]{R.layout.include_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tabLayoutProfit, 4);
        VIEWS_WITH_IDS.put(R.id.viewPagerProfit, 5);
    }

    /**
     * Exposed for callers to set up: no variable is bound to the tab layout or the view pager, so
     * executeBindings never touches them.
     */
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    private final LinearLayout rootLayout;
    private final IncludeToolbarBinding toolbarBinding;
    private final TextView amountView;
    private final TextView nameView;
    private String name;
    private TitleBarConfig profit;
    private TitleBarConfig summary;
    private String amount;
    // one bit per variable (0x1..0x8); 0x10 forces a full rebind
    private long dirtyFlags = -1L;

    public ProfitListActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree once and fills the array by slot: 0 is the root, 1
        // and 2 the tagged TextViews, 3 the toolbar binding, and 4 and 5 the views listed in
        // VIEWS_WITH_IDS.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS);
        this.toolbarBinding = (IncludeToolbarBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag each view carried, since mapBindings has already used it to find
        // the view.
        this.rootLayout.setTag(null);
        this.amountView = (TextView) bindings[1];
        this.amountView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.tabLayout = (TabLayout) bindings[4];
        this.viewPager = (ViewPager) bindings[5];
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Arms the first executeBindings pass with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them. 0x10 is part of every mask in
            // executeBindings, so this one bit makes every block run.
            dirtyFlags = 0x10L;
        }
        // The toolbar binding is invalidated too, so the pass that runs on it at the end of
        // executeBindings reapplies everything it holds.
        toolbarBinding.invalidateAll();
        // Only schedules executeBindings; nothing reaches the views until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar can hold pending work of its own even when this binding's flags are
        // clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not use, so the caller can tell the variable was
        // not accepted.
        boolean variableSet = true;
        // A null variable passes any cast and simply clears that value; a non-null value of the
        // wrong type throws ClassCastException here.
        switch (variableId) {
            case 337:
                setProfit((TitleBarConfig) variable);
                break;
            case 302:
                setName((String) variable);
                break;
            case 435:
                setAmount((String) variable);
                break;
            case 203:
                setSummary((TitleBarConfig) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Each setter writes its field, sets its own bit under the lock and schedules a rebind. The id
     * sent to notifyPropertyChanged is the same one setVariable dispatches on.
     */
    public void setName(String Name) {
        this.name = Name;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(302);
        super.requestRebind();
    }

    public String getName() {
        return this.name;
    }

    /**
     * Sets bit 0x2, which only the setLeftItem block tests (mask 0x12).
     */
    public void setProfit(TitleBarConfig Profit) {
        this.profit = Profit;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    public TitleBarConfig getProfit() {
        return this.profit;
    }

    /**
     * Sets bit 0x4, which only the setRightItem block tests (mask 0x14).
     */
    public void setSummary(TitleBarConfig Summary) {
        this.summary = Summary;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getSummary() {
        return this.summary;
    }

    /**
     * Sets bit 0x8, which reformats the amount and rewrites the amount TextView (both under mask
     * 0x18).
     */
    public void setAmount(String Amount) {
        this.amount = Amount;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(435);
        super.requestRebind();
    }

    public String getAmount() {
        return this.amount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (super(..., 0)), so there is never anything to react
        // to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String formattedAmount = null;
        synchronized (this) {
            // Snapshot and clear under the lock. A setter called while binding is in progress then
            // sets bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read after the lock is released. If a setter runs between the snapshot
        // and here, its new value is used now, and its bit, already set again, causes one more
        // pass with the same value.
        String name = this.name;
        TitleBarConfig profit = this.profit;
        TitleBarConfig summary = this.summary;
        String amount = this.amount;

        // 0x18 = amount bit 0x8 | full-rebind 0x10. When neither bit is set, formattedAmount stays null, but
        // the setText under the same mask is skipped as well.
        if ((dirtyFlags & 0x18L) != 0) {
            formattedAmount = MoneyFormatter.format(amount, "#,###,##0.00");
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.toolbarBinding.setRightItem(summary);
        }
        // Example: after only setProfit, the snapshot is 0x2. 0x2 & 0x12 is nonzero, while masks
        // 0x14, 0x10, 0x18 and 0x11 all give 0, so this is the only block that runs.
        if ((dirtyFlags & 0x12L) != 0) {
            this.toolbarBinding.setLeftItem(profit);
        }
        // The title and back button depend on no variable, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            // Looked up through the root view's resources on each full rebind, not cached.
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.partner_profit));
            this.toolbarBinding.setShowBack(true);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.amountView, formattedAmount);
        }
        // 0x11 = name bit 0x1 | full-rebind 0x10; a null name is handed to setText as it is.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
        // The toolbar setters above only record values; this call applies them within the same
        // pass.
        executeBindingsOn(toolbarBinding);
    }

    public static ProfitListActivityBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the other overloads do the same unless one is
        // passed in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitListActivityBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root if asked, and returns its
        // binding cast to this class.
        return DataBindingUtil.<ProfitListActivityBinding>inflate(inflater, R.layout.partner_activity_profit_list, root, attachToRoot, bindingComponent);
    }

    public static ProfitListActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitListActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the root's layout params are not resolved against any container; bind
        // then checks the tag and builds the binding.
        return bind(inflater.inflate(R.layout.partner_activity_profit_list, null, false), bindingComponent);
    }

    public static ProfitListActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitListActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without the expected layout tag is rejected with a RuntimeException, including
        // a view whose tag is null.
        if (!"layout/partner_activity_profit_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Reached only with a correctly tagged view; the constructor then maps the views and arms
        // the first pass.
        return new ProfitListActivityBinding(bindingComponent, view);
    }
}
