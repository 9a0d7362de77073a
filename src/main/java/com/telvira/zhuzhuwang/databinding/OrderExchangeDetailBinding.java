/*
 * Binds a detail screen whose only bound value is a TitleBarConfig passed to an included toolbar;
 * the other views are only found by id and exposed as public fields for callers to fill.
 * setToolbarPresenter marks bit 0x1 and requests a rebind, and invalidateAll sets the full-rebind
 * bit 0x2. executeBindings then gives the toolbar its right item and, on full passes, its title,
 * and finally runs the toolbar's own bindings.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

public class OrderExchangeDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private TitleBarConfig toolbarPresenter;
    // views
    public final RecyclerView recyclerView;
    public final RefreshLayout refreshLayout;
    public final TextView textView28;
    public final TextView textView31;
    public final TextView textView33;
    public final TextView textView34;
    public final TextView textView35;
    public final TextView textView36;
    // runtime
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final IncludeToolbarBinding toolbar;

    static {
        // Ten slots: the root at 0, the toolbar include at 1, and the id-only views at 2 to 9,
        // matching the count passed to mapBindings.
        sIncludes = new IncludedLayouts(10);
            sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.refreshLayout, 2);
            sViewsWithIds.put(R.id.recyclerView, 3);
            sViewsWithIds.put(R.id.textView28, 4);
            sViewsWithIds.put(R.id.textView31, 5);
            sViewsWithIds.put(R.id.textView33, 6);
            sViewsWithIds.put(R.id.textView34, 7);
            sViewsWithIds.put(R.id.textView35, 8);
            sViewsWithIds.put(R.id.textView36, 9);
    }

    public OrderExchangeDetailBinding(DataBindingComponent bindingComponent, final View root) {
        // The 0 means no observable objects are watched, which is why onFieldChange never reports
        // a change.
        super(bindingComponent, root, 0);
        Object[] holder = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // The toolbar binding is linked as a child so it is rebound along with this one.
        toolbar = (IncludeToolbarBinding) holder[1] /* (IncludeToolbarBinding) */;
        setContainedBinding(this.toolbar);
        rootLayout = (LinearLayout) holder[0] /* (LinearLayout) */;
            // Clears the root's layout tag after it is captured; a second bind on the same view
            // therefore fails the tag check.
            rootLayout.setTag(null);
        recyclerView = (RecyclerView) holder[3] /* (RecyclerView) */;
        refreshLayout = (RefreshLayout) holder[2] /* (RefreshLayout) */;
        textView28 = (TextView) holder[4] /* (TextView) */;
        textView31 = (TextView) holder[5] /* (TextView) */;
        textView33 = (TextView) holder[6] /* (TextView) */;
        textView34 = (TextView) holder[7] /* (TextView) */;
        textView35 = (TextView) holder[8] /* (TextView) */;
        textView36 = (TextView) holder[9] /* (TextView) */;
        setRootTag(root);
        // Schedules the first pass, which sets both the toolbar's right item and its title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with only the full-rebind bit; the toolbar is invalidated as
            // well because it tracks its own bits.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the toolbar presenter id is accepted; every other id returns false.
            case 203: {
                setToolbarPresenter((TitleBarConfig) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 makes the next pass push the new presenter into the toolbar's right item without
     * resetting the title.
     */
    public void setToolbarPresenter(TitleBarConfig ToolbarPresenter) {
        this.toolbarPresenter = ToolbarPresenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getToolbarPresenter() {
        return toolbarPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a setter that runs during this pass
        // from losing its bit.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarConfig toolbarPresenter = this.toolbarPresenter;

        // bits: 0x1 toolbar presenter, 0x2 full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            toolbar.setRightItem(toolbarPresenter);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title is a fixed string resource, so it is set only on full passes.
            toolbar.setTitle(getRoot().getResources().getString(R.string.view_details));
        }
        // The toolbar's own bindings run last so the values set above take effect in this pass.
        executeBindingsOn(toolbar);
    }

    public static OrderExchangeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OrderExchangeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return (OrderExchangeDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_order_exchange_detail,
            root, attachToRoot, bindingComponent);
    }
    public static OrderExchangeDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OrderExchangeDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_order_exchange_detail, null, false), bindingComponent);
    }
    public static OrderExchangeDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderExchangeDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root still tagged with this layout's tag; anything else throws with the
        // tag it found.
        if (!"layout/activity_order_exchange_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderExchangeDetailBinding(bindingComponent, view);
    }
}
