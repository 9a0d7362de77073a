/*
 * Binds the profit analysis detail layout: an included toolbar, plus a RefreshLayout and a
 * RecyclerView that it only exposes as public fields. Its single variable, a TitleBarConfig,
 * becomes the toolbar's right item, and the toolbar title comes from a string resource on a full
 * refresh. setViewModel sets bit 0x1 and schedules a rebind. executeBindings takes and clears the
 * bits, writes the toolbar accordingly, and then runs the toolbar's own pending bindings.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

public class ProfitAnalyzeInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 1 gets the toolbar include inside element 0. Slots 2 and 3 get the refresh layout
        // and recycler view, found by their ids.
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {1}, new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    private final IncludeToolbarBinding toolbar;
    private final android.widget.LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final RefreshLayout refreshLayout;
    // variables
    private TitleBarConfig viewModel;

    public ProfitAnalyzeInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so changes inside the TitleBarConfig never trigger a rebind. Only
        // setViewModel does.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.toolbar = (IncludeToolbarBinding) bindings[1];
        // Makes the toolbar binding a child of this one, so its rebinds run from here.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The recycler view sits in slot 3 and the refresh layout in slot 2, matching the order in
        // sViewsWithIds.
        this.recyclerView = (RecyclerView) bindings[3];
        this.refreshLayout = (RefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit. Both writes in executeBindings test it.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work also counts if only the nested toolbar binding is dirty.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 203 is accepted. Any other id returns false, and a value that is not a
        // TitleBarConfig throws on the cast.
        switch(variableId) {
        case 203 :
            setViewModel((TitleBarConfig) variable);
            return true;
            default:
            return false;
            }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change notice is ignored.
        return false;
    }

    /**
     * Stores the model, sets bit 0x1 under the lock, notifies observers with id 203 and schedules
     * a rebind. The toolbar changes only on the next pass.
     */
    public void setViewModel(TitleBarConfig viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getViewModel() {
        return viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a concurrent setter marks the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.telvira.resource.lifecycle.TitleBarConfig viewModel = this.viewModel;

        // 0x3 covers a new viewModel or a full refresh. After setViewModel alone the flags hold
        // 0x1, so only the right item is rewritten and the title is left as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setRightItem(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Uses the same title resource as the profit analysis screen, and is set only on a
            // full refresh.
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.partner_profit_analyze));
        }
        // Applies the toolbar's pending bindings in this pass, after its right item and title were
        // set.
        executeBindingsOn(toolbar);
    }

    public static ProfitAnalyzeInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitAnalyzeInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and returns this binding type for it.
        return (ProfitAnalyzeInfoBinding) DataBindingUtil.inflate(inflater, R.layout.partner_activity_profit_analyze_info, root, attachToRoot, bindingComponent);
    }

    public static ProfitAnalyzeInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitAnalyzeInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then verified and wrapped by bind.
        return bind(inflater.inflate(R.layout.partner_activity_profit_analyze_info, null, false), bindingComponent);
    }

    public static ProfitAnalyzeInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitAnalyzeInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted. Anything else throws a
        // RuntimeException showing the tag found.
        if (!"layout/partner_activity_profit_analyze_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfitAnalyzeInfoBinding(bindingComponent, view);
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
