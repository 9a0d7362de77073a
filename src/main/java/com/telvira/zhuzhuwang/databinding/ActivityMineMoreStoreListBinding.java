/*
 * Holds the store list screen's views and binds two values into its included toolbar: a
 * TitleBarConfig as the toolbar's right item and a title string. The setters mark their bit and
 * request a rebind. executeBindings applies each value only when its own bit or the full refresh
 * bit is set, then runs the toolbar's own pass. The refresh layout and recycler view are exposed
 * but not bound here.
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

import com.belvebex.library.refresh.RefreshLayout;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

/**
 * Binds activity_mine_more_store_list: the included toolbar (back navigation and title) above a
 * refresh layout with the list of the user's stores, partners or companies. Dirty bits: 0x1 the
 * navigation, 0x2 the title, 0x4 rebinds everything.
 */
public class ActivityMineMoreStoreListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, the toolbar include, the refresh layout and the recycler view. The
        // last two are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    private final LinearLayout rootLayout;
    public final IncludeToolbarBinding toolbar;
    public final RefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    private TitleBarConfig mNavigation;
    private String mTitle;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityMineMoreStoreListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag is cleared after mapping, so bind rejects this root if called with it again.
        this.rootLayout.setTag(null);
        this.toolbar = (IncludeToolbarBinding) bindings[1];
        // Marks the toolbar as contained in this binding. executeBindingsOn runs its pass at the
        // end of executeBindings.
        setContainedBinding(this.toolbar);
        this.refreshLayout = (RefreshLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings inside the toolbar count as pending here too, because they run only
        // through executeBindings.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No id is accepted, so the two values can be set only through setNavigation and setTitle.
        return false;
    }

    public void setNavigation(TitleBarConfig navigation) {
        this.mNavigation = navigation;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // No property change is notified, and the value reaches the toolbar only on the next pass.
        super.requestRebind();
    }

    public TitleBarConfig getNavigation() {
        return mNavigation;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // As with setNavigation, only bit 0x2 is marked and a pass is requested.
        super.requestRebind();
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The navigation config becomes the toolbar's right item. For example, setNavigation alone
        // leaves 0x1. 0x1 & 0x5 is nonzero, so the right item is set, and 0x1 & 0x6 is 0, so the
        // title is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbar.setRightItem(mNavigation);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setTitle(mTitle);
        }
        executeBindingsOn(toolbar);
    }

    /**
     * This is the only inflate entry point, and it always uses the default component.
     */
    public static ActivityMineMoreStoreListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityMineMoreStoreListBinding>inflate(inflater, R.layout.activity_mine_more_store_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineMoreStoreListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, including a root already bound because the
        // constructor clears it, throws RuntimeException.
        if (!"layout/activity_mine_more_store_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineMoreStoreListBinding(bindingComponent, view);
    }
}
