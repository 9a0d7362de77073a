/*
 * Binds the withdraw record list screen: an included toolbar, a header text that takes a click
 * listener, and a refresh layout with a recycler view. The title-bar config and listener setters
 * mark dirty bits and request a rebind. executeBindings hands the config to the toolbar as its
 * right item, sets the toolbar title from a string resource only on a full refresh, attaches the
 * listener to the header text, and then flushes the toolbar binding.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.support.v7.widget.RecyclerView;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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

public class WithdrawRecordListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root (slot 0) includes include_toolbar, whose binding goes to slot 2 of 5; the
        // refresh and recycler views are found by id into slots 3 and 4.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"},
            new int[]{2}, new int[]{R.layout.include_toolbar});
        sViewsWithIds.put(R.id.refreshLayoutRecord, 3);
        sViewsWithIds.put(R.id.recyclerViewRecord, 4);
    }

    public final RecyclerView recyclerView;
    public final RefreshLayout refreshLayout;

    private TitleBarConfig viewModel;
    private View.OnClickListener listClickListener;
    /**
     * Bits: 0 viewModel, 1 list listener, and 2 (4) for everything.
     */
    private long dirtyFlags = -1;

    private final IncludeToolbarBinding includedToolbar;
    private final LinearLayout headerLayout;
    private final TextView titleText;

    public WithdrawRecordListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.includedToolbar = (IncludeToolbarBinding) bindings[2];
        setContainedBinding(this.includedToolbar);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.refreshLayout = (RefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // The included toolbar is invalidated together with this binding, so both are fully
        // rewritten on the next pass.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Changes pending in the toolbar also count as pending here.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 203:
                setViewModel((TitleBarConfig) variable);
                return true;
            case 495:
                // The listener set under id 495 is attached to titleText.
                setListClickListener((View.OnClickListener) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TitleBarConfig viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getViewModel() {
        return viewModel;
    }

    public void setListClickListener(View.OnClickListener listClickListener) {
        this.listClickListener = listClickListener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(495);
        super.requestRebind();
    }

    public View.OnClickListener getListClickListener() {
        return listClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarConfig viewModel = this.viewModel;
        java.lang.String includedToolbarTitleIConfigRefreshIni = null;
        View.OnClickListener listClickListener = this.listClickListener;
        if ((dirtyFlags & 0x5) != 0) {
            this.includedToolbar.setRightItem(viewModel);
        }
        if ((dirtyFlags & 0x4) != 0) {
            // The title is a fixed resource, so it is loaded and written only on a full refresh.
            includedToolbarTitleIConfigRefreshIni = getRoot().getResources().getString(R.string.company_withdraw_list);
            this.includedToolbar.setTitle(includedToolbarTitleIConfigRefreshIni);
        }
        if ((dirtyFlags & 0x6) != 0) {
            this.titleText.setOnClickListener(listClickListener);
        }
        // Runs last so the toolbar applies the right item and title set above in this same pass.
        executeBindingsOn(this.includedToolbar);
    }

    public static WithdrawRecordListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawRecordListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WithdrawRecordListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.company_activity_withdraw_record_list, root, attachToRoot, bindingComponent);
    }
    public static WithdrawRecordListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawRecordListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.company_activity_withdraw_record_list, null, false), bindingComponent);
    }
    public static WithdrawRecordListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawRecordListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose root tag is not this layout's tag is rejected with RuntimeException.
        if (!"layout/company_activity_withdraw_record_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawRecordListBinding(bindingComponent, view);
    }
}
