/*
 * Binds the activity_member layout: a root LinearLayout holding an included toolbar, a refresh
 * layout and a RecyclerView. Two TitleBarConfig variables feed the toolbar. toolbarModel (id 203)
 * goes to its right item and viewModel (id 337) to its left item, while the title comes from the
 * member_center string. Each setter sets its own dirty bit and requests a rebind; invalidateAll
 * sets bit 0x4 and also invalidates the toolbar. executeBindings pushes the changed values into
 * the toolbar binding and then runs the toolbar's own pass, so they reach its views in the same
 * pass.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class ActivityMemberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. Slot 0, the root, includes include_toolbar, and that layout's
        // binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_toolbar});
        // The refresh layout and the list carry no expressions, so they are found by id into slots
        // 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final IncludeToolbarBinding toolbar;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RefreshLayout refreshLayout;
    // variables
    @Nullable
    private TitleBarConfig viewModel;
    @Nullable
    private TitleBarConfig toolbarModel;

    public ActivityMemberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.toolbar = (IncludeToolbarBinding) bindings[1];
        // Attaches the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.refreshLayout = (RefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so its own bindings also rerun on the next pass, not
        // only the values pushed into it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here even when this binding's own
        // flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 203 sets toolbarModel and id 337 sets viewModel; any other id returns false. A value
        // that is not a TitleBarConfig throws ClassCastException.
        switch(variableId) {
            case 203 :
                setToolbarModel((TitleBarConfig) variable);
                break;
            case 337 :
                setViewModel((TitleBarConfig) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(@Nullable TitleBarConfig viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }
    @Nullable
    public TitleBarConfig getViewModel() {
        return viewModel;
    }
    public void setToolbarModel(@Nullable TitleBarConfig toolbarModel) {
        this.toolbarModel = toolbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Nullable
    public TitleBarConfig getToolbarModel() {
        return toolbarModel;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setter that runs during the
        // pass leaves its bit set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarConfig viewModel = this.viewModel;
        TitleBarConfig toolbarModel = this.toolbarModel;

        // 0x6 covers toolbarModel (0x2) and the invalidate bit (0x4). For example, a snapshot of
        // 0x1 after only setViewModel skips this step and the title, and updates only the left
        // item through the 0x5 mask.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setRightItem(toolbarModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbar.setLeftItem(viewModel);
        }
        // The title is a fixed string resource, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setTitle(this.getRoot().getResources().getString(R.string.member_center));
        }
        // Runs the toolbar's pass after its items and title are set above, so the new values reach
        // its views in this same pass.
        executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMemberBinding>inflate(inflater, R.layout.activity_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_member, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // If the tag is null or belongs to another layout, this throws instead of binding the
        // wrong view tree.
        if (!"layout/activity_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbarModel
        flag 2 (0x4L): null
    flag mapping end*/
}
