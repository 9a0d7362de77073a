/*
 * Binds the revenue-list screen's layout: two body text views, an included toolbar, and a tab
 * layout and pager found by id. Each setter stores its value, ORs its dirty bit, notifies
 * listeners and requests a rebind. executeBindings takes and clears the mask, formats the amount
 * and writes only the changed values; bit 32 forces everything, including turning on the toolbar's
 * back button. No object is observed, so only setter calls cause updates.
 */
package com.telvira.zhuzhuwang.business.binding;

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

public class RevenueListBinding extends ViewDataBinding {
    /**
     * One included toolbar, placed in slot 3 of the six binding slots under the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The tab layout and pager are mapped by id into slots 4 and 5 and exposed as public fields.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final LinearLayout mboundView0;
    private final IncludeToolbarBinding mboundView3;
    /**
     * Dirty bits: 1 title, 2 revenueItem, 4 summaryItem, 8 subtitle, 16 amount, 32 full refresh;
     * the mask is read and cleared only under synchronized(this).
     */
    private long mDirtyFlags = -1;
    private String title;
    private TitleBarConfig revenueItem;
    private TitleBarConfig summaryItem;
    private String subtitle;
    private String amount;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {3}, new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.tlRevenueIncome, 4);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.vpRevenueIncome, 5);
    }

    public RevenueListBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (IncludeToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout = (TabLayout) bindings[4];
        this.viewPager = (ViewPager) bindings[5];
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass fills both text views and sets up the
        // toolbar.
        invalidateAll();
    }

    /**
     * Reports pending work while any local bit is set or while the included toolbar still has
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Bit 32 alone is enough for a full pass, because every apply check in executeBindings
        // also tests it.
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        this.mboundView3.invalidateAll();
        requestRebind();
    }

    /**
     * Unknown binding ids return false and change nothing; a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 203:
                setSummaryItem((TitleBarConfig) variable);
                break;
            case 337:
                setRevenueItem((TitleBarConfig) variable);
                break;
            case 434:
                setAmount((String) variable);
                break;
            case 452:
                setSubtitle((String) variable);
                break;
            case 499:
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Holds the text for view 2, not the toolbar title. The other setters repeat these steps with
     * their own bits and binding ids.
     */
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(499);
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    public void setRevenueItem(TitleBarConfig RevenueItem) {
        this.revenueItem = RevenueItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    public TitleBarConfig getRevenueItem() {
        return revenueItem;
    }

    public void setSummaryItem(TitleBarConfig SummaryItem) {
        this.summaryItem = SummaryItem;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getSummaryItem() {
        return summaryItem;
    }

    /**
     * The subtitle becomes the toolbar title in executeBindings.
     */
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setAmount(String Amount) {
        this.amount = Amount;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(434);
        super.requestRebind();
    }

    public String getAmount() {
        return amount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so a setter called mid-pass schedules another
     * pass. Each block then tests its own bit together with 0x20.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        TitleBarConfig revenueItem = this.revenueItem;
        com.telvira.resource.lifecycle.TitleBarConfig summaryItem = this.summaryItem;
        java.lang.String subtitle = this.subtitle;
        java.lang.String formattedAmount = null;
        java.lang.String amount = this.amount;

        // The amount is formatted only when its bit or full refresh is set (0x30). The pattern
        // groups digits and keeps two decimal places, and the result is written to view 1.
        if ((dirtyFlags & 0x30) != 0) {
            formattedAmount = MoneyFormatter.format(amount, "#,###,##0.00");
        }
        // Summary and revenue configs become the toolbar's right and left items.
        if ((dirtyFlags & 0x24) != 0) {
            this.mboundView3.setRightItem(summaryItem);
        }
        if ((dirtyFlags & 0x22) != 0) {
            this.mboundView3.setLeftItem(revenueItem);
        }
        if ((dirtyFlags & 0x28) != 0) {
            this.mboundView3.setTitle(subtitle);
        }
        // The back button is switched on only during a full refresh; no setter changes it
        // afterwards.
        if ((dirtyFlags & 0x20) != 0) {
            this.mboundView3.setShowBack(Boolean.valueOf(true));
        }
        if ((dirtyFlags & 0x30) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, formattedAmount);
        }
        if ((dirtyFlags & 0x21) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // Applies the toolbar's own bindings after its items and title were set above.
        executeBindingsOn(mboundView3);
    }

    public static RevenueListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RevenueListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.business_activity_revenue_list, null, false), bindingComponent);
    }

    public static RevenueListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RevenueListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RevenueListBinding) DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.business_activity_revenue_list, root, attachToRoot, bindingComponent);
    }

    public static RevenueListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root tagged with this layout's first variant; any other tag throws
     * RuntimeException naming the tag.
     */
    public static RevenueListBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/business_activity_revenue_list_0".equals(view.getTag())) {
            return new RevenueListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
