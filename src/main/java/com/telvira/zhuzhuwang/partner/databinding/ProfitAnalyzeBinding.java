/*
 * Binds the profit analysis screen layout, which holds an included toolbar, a TabLayout and a
 * ViewPager. Two TitleBarConfig values drive the toolbar's left and right items, and the title is
 * set from a string resource on a full refresh. Each setter marks one dirty bit and schedules a
 * rebind. executeBindings then writes only the toolbar properties whose bits are set and runs the
 * toolbar's own pending bindings. The tab layout and view pager receive no bound values and are
 * only exposed as public fields.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class ProfitAnalyzeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 1 gets the toolbar include inside element 0. Slots 2 and 3 get the tab layout and
        // view pager, found by their ids.
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {1}, new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    private final IncludeToolbarBinding toolbar;
    private final android.widget.LinearLayout rootLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    // variables
    private TitleBarConfig analysisModel;
    private TitleBarConfig infoModel;

    public ProfitAnalyzeBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields: neither model is watched for its own changes. onFieldChange
        // therefore returns false, and only the setters cause rebinds.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.toolbar = (IncludeToolbarBinding) bindings[1];
        // Makes the toolbar binding a child of this one, so its rebinds run from here.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit. Every write in executeBindings tests it alongside the
            // variable bits.
            dirtyFlags = 0x4L;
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 337 sets the left-item model and id 203 the right-item model. Any other id returns
        // false, and a value that is not a TitleBarConfig throws on the cast.
        switch(variableId) {
        case 337 :
            setAnalysisModel((TitleBarConfig) variable);
            return true;
        case 203 :
            setInfoModel((TitleBarConfig) variable);
            return true;
            default:
            return false;
            }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets bit 0x1, notifies observers with id 337 and schedules a rebind. The left item changes
     * on the next pass.
     */
    public void setAnalysisModel(TitleBarConfig analysisModel) {
        this.analysisModel = analysisModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }
    public TitleBarConfig getAnalysisModel() {
        return analysisModel;
    }
    /**
     * Sets bit 0x2, notifies observers with id 203 and schedules a rebind. The right item changes
     * on the next pass.
     */
    public void setInfoModel(TitleBarConfig infoModel) {
        this.infoModel = infoModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getInfoModel() {
        return infoModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter called during this pass marks the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.telvira.resource.lifecycle.TitleBarConfig analysisModel = this.analysisModel;
        com.telvira.resource.lifecycle.TitleBarConfig infoModel = this.infoModel;

        // Mask 0x6 means infoModel or full refresh, and 0x5 means analysisModel or full refresh.
        // For example, after only setAnalysisModel the flags hold 0x1, so just the left item is
        // rewritten and the title is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setRightItem(infoModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbar.setLeftItem(analysisModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.partner_profit_analyze));
        }
        // Runs the toolbar's pending bindings now, so the items and title set above take effect in
        // this pass.
        executeBindingsOn(toolbar);
    }

    public static ProfitAnalyzeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitAnalyzeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and returns this binding type for it.
        return (ProfitAnalyzeBinding) DataBindingUtil.inflate(inflater, R.layout.partner_activity_profit_analyze, root, attachToRoot, bindingComponent);
    }

    public static ProfitAnalyzeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitAnalyzeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then verified by bind.
        return bind(inflater.inflate(R.layout.partner_activity_profit_analyze, null, false), bindingComponent);
    }

    public static ProfitAnalyzeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitAnalyzeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted. Anything else throws a
        // RuntimeException naming the tag found.
        if (!"layout/partner_activity_profit_analyze_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfitAnalyzeBinding(bindingComponent, view);
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): analysisModel
        flag 1 (0x2L): infoModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
