/*
 * Binds the lottery record layout, whose only bound content is the included toolbar: model becomes
 * its left item, toolbarModel its right item, and the title is the my_prize string resource. Each
 * setter sets bit 0x1 or 0x2 and requests a rebind. executeBindings applies the set bits to the
 * include, then runs the include's own pending bindings. The refresh layout and the list are found
 * by id and left for callers to drive.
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

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

public class LotteryRecordBinding extends ViewDataBinding {

    private final IncludeToolbarBinding includeToolbar;
    public final RecyclerView recyclerView;
    private final LinearLayout root;
    public final RefreshLayout refreshLayout;
    private TitleBarConfig model;
    private TitleBarConfig toolbarModel;
    /**
     * Bits: 0x1 model, 0x2 toolbarModel, 0x4 full invalidation; -1 is replaced by 0x4 in the
     * constructor.
     */
    private long dirtyFlags = -1L;
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots; the root layout's include_toolbar is placed in slot 1, and the two id views
        // in slots 2 and 3.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public LotteryRecordBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields; onFieldChange returns false for everything.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.includeToolbar = (IncludeToolbarBinding) bindings[1];
        // Registering the include makes it a child of this binding, so it takes part in this
        // binding's rebinds.
        setContainedBinding(this.includeToolbar);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.refreshLayout = (RefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it is invalidated here as well.
        this.includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar include counts as pending for this binding.
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 203 and 337 are handled; any other id changes nothing and returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 203:
                setToolbarModel((TitleBarConfig) variable);
                break;
            case 337:
                setModel((TitleBarConfig) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Both setters follow the same order: store, set the bit under the lock, notify the
     * setVariable id, request a rebind.
     */
    public void setModel(TitleBarConfig model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    public TitleBarConfig getModel() {
        return model;
    }

    public void setToolbarModel(TitleBarConfig toolbarModel) {
        this.toolbarModel = toolbarModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getToolbarModel() {
        return toolbarModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set by a setter during this pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarConfig model = this.model;
        final TitleBarConfig toolbarModel = this.toolbarModel;

        String iGetResourcesGetStringR_stringMy_prize = null;
        // 0x6 is toolbarModel's 0x2 plus 0x4, and 0x5 is model's 0x1 plus 0x4, so each item
        // updates on its own change or on a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            includeToolbar.setRightItem(toolbarModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            includeToolbar.setLeftItem(model);
        }
        // The title has no setter; it is read from resources only when 0x4 is set, which happens
        // in the constructor and after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            iGetResourcesGetStringR_stringMy_prize = getRoot().getResources().getString(R.string.my_prize);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            includeToolbar.setTitle(iGetResourcesGetStringR_stringMy_prize);
        }
        // Runs the include's pending bindings after its items and title were set, so the toolbar
        // refreshes in this same pass.
        executeBindingsOn(includeToolbar);
    }

    public static LotteryRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LotteryRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_lottery_record, root, attachToRoot, bindingComponent);
    }

    public static LotteryRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LotteryRecordBinding inflate(LayoutInflater inflater,
                                               DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_lottery_record, null, false), bindingComponent);
    }

    public static LotteryRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LotteryRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; any other view, or an untagged
        // one, throws.
        if (!"layout/activity_lottery_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LotteryRecordBinding(bindingComponent, view);
    }

}
