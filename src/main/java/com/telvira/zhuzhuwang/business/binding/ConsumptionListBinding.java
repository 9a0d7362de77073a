/*
 * Binds the consumption-list screen's included toolbar to two TitleBarConfig items and a title
 * string, and exposes its tab layout and view pager for the caller to set up. Setters for detail,
 * discount and title each set a bit in dirtyFlags and request a rebind. executeBindings reads and
 * clears those bits, then sets the toolbar's left item, right item or title only when the matching
 * bit or the invalidate bit 0x10 is present. No object is observed, so onFieldChange always
 * returns false.
 */
package com.telvira.zhuzhuwang.business.binding;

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

public class ConsumptionListBinding extends ViewDataBinding {

    /**
     * Four slots: the root at 0, the toolbar include at 1, and the tab layout and view pager at 2
     * and 3 through sViewsWithIds.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(4);

    static {
        includes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
    }

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    private final IncludeToolbarBinding includeToolbar;
    private final LinearLayout llRoot;
    /**
     * Bits: 0x1 detail, 0x2 discount, 0x4 title, and 0x10 set by invalidateAll. It starts at -1
     * until the constructor's invalidateAll call.
     */
    private long dirtyFlags = -1L;

    public ConsumptionListBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, since no variable of this layout is registered for change
        // notifications.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, sViewsWithIds);
        includeToolbar = (IncludeToolbarBinding) bindings[1];
        setContainedBinding(includeToolbar);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // The tab layout and view pager are found by id only; this binding never writes to them.
        this.tabLayout = (TabLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x12, 0x11 and 0x14 masks all include 0x10, so one invalidate refreshes the left
            // item, the right item and the title.
            dirtyFlags = 0x10L;
        }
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
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 337 routes to setDetail and 203 to setDiscount; an unmatched id returns false.
        if (337 == variableId) {
            setDetail((TitleBarConfig) variable);
        }
        else if (203 == variableId) {
            setDiscount((TitleBarConfig) variable);
        }
        else if (452 == variableId) {
            setTitle((String) variable);
        }
        else if (73 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private TitleBarConfig detail;

    public void setDetail(TitleBarConfig Detail) {
        this.detail = Detail;
        synchronized (this) {
            // Bit 0x1 reaches only the 0x11 mask, which drives setLeftItem.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    public TitleBarConfig getDetail() {
        return detail;
    }

    private TitleBarConfig discount;

    public void setDiscount(TitleBarConfig Discount) {
        this.discount = Discount;
        synchronized (this) {
            // Bit 0x2 reaches only the 0x12 mask, which drives setRightItem.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getDiscount() {
        return discount;
    }

    private String title;

    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            // Bit 0x4 reaches only the 0x14 mask, which drives setTitle.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    private String subtitle;

    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    /**
     * Returns false for every slot, because no slot is ever registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the setters' lock, so a bit set during the pass
            // stays for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.telvira.resource.lifecycle.TitleBarConfig detail = this.detail;
        com.telvira.resource.lifecycle.TitleBarConfig discount = this.discount;
        java.lang.String title = this.title;
        // Example: after setDiscount alone the flags are 0x2. 0x2 & 0x12 is nonzero, but 0x2 &
        // 0x11 and 0x2 & 0x14 are zero, so only the right item is updated.
        if ((dirtyFlags & 0x12L) != 0) {
            includeToolbar.setRightItem(discount);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            includeToolbar.setLeftItem(detail);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            includeToolbar.setTitle(title);
        }
        // Applies the toolbar changes passed in above, along with any other pending toolbar
        // bindings.
        executeBindingsOn(includeToolbar);
    }

    public static ConsumptionListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ConsumptionListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ConsumptionListBinding) DataBindingUtil.inflate(inflater, R.layout.business_activity_consumption_list,
                root, attachToRoot, bindingComponent);
    }

    public static ConsumptionListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ConsumptionListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result through bind's tag check.
        return bind(inflater.inflate(R.layout.business_activity_consumption_list, null, false), bindingComponent);
    }

    public static ConsumptionListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ConsumptionListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws if the root tag does not match this layout, so a view from another layout is
        // never cast into these fields.
        if (!"layout/business_activity_consumption_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConsumptionListBinding(bindingComponent, view);
    }
}
