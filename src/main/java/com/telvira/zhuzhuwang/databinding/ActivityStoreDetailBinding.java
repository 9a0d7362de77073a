/*
 * Binds the store detail screen, whose root contains an included toolbar, a content frame holding
 * an included tab strip, a label TextView, and a refresh layout with a RecyclerView located by id.
 * Most variables own one bit in mDirtyFlags, and invalidateAll uses 0x800 to mean every value.
 * Those setters store the value, OR in their bit, notify listeners and request a rebind.
 * executeBindings snapshots and clears the flags under the lock, reads the fields once, and writes
 * each target only when a mask of its variable's bit plus 0x800 matches. Both included bindings
 * are then executed in the same pass.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.zhuzhuwang.R;

public class ActivityStoreDetailBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0, the root, includes include_toolbar into slot 3, and index 1, the content
        // FrameLayout, includes item_store_info_tab_list into slot 4 as a StoreInfoTabItemBinding.
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {3}, new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
        sIncludes.setIncludes(1, new String[] {"item_store_info_tab_list"}, new int[] {4}, new int[] {com.telvira.zhuzhuwang.R.layout.item_store_info_tab_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 come from view ids, completing the 7 slots given to mapBindings.
        sViewsWithIds.put(R.id.refreshLayoutInfo, 5);
        sViewsWithIds.put(R.id.recyclerViewInfo, 6);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.FrameLayout contentLayout;
    private final android.widget.TextView labelView;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.belvebex.library.refresh.RefreshLayout refreshLayout;
    private final IncludeToolbarBinding includeToolbar;
    private final StoreInfoTabItemBinding includeTabList;
    // variables
    private android.view.View.OnClickListener onLabelClick;
    private com.telvira.resource.lifecycle.TitleBarConfig storeInfo;
    private android.view.View.OnClickListener onBackClick;
    private com.telvira.resource.lifecycle.TitleBarConfig toolbarInfo;
    private String title;
    private android.view.View.OnClickListener onMapClick;
    private android.view.View.OnClickListener onTabClick;
    private boolean tabEnabled;
    private boolean loading;
    private int tabIndex;
    private android.view.View.OnClickListener onSearchClick;

    private long mDirtyFlags = -1;

    public ActivityStoreDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.includeToolbar = (IncludeToolbarBinding) bindings[3];
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The views in slots 0 to 2 have their tags reset to null after mapping, while the
        // id-based views in slots 5 and 6 are left untouched.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.FrameLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.includeTabList = (StoreInfoTabItemBinding) bindings[4];
        setContainedBinding(this.includeTabList);
        this.labelView = (android.widget.TextView) bindings[2];
        this.labelView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.refreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is set in every mask tested in executeBindings, so a full refresh rewrites
                // each target once.
                mDirtyFlags = 0x800L;
        }
        includeToolbar.invalidateAll();
        // Both included bindings keep separate flags, so each is reset here and each is checked in
        // hasPendingBindings.
        includeTabList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeTabList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false. The boolean and int cases unbox, so a null value there throws
        // NullPointerException, and a value of the wrong type throws ClassCastException in any
        // case.
        boolean variableSet = true;
        switch(variableId) {
            case 283 :
                setOnLabelClick((android.view.View.OnClickListener) variable);
                break;
            case 337 :
                setStoreInfo((com.telvira.resource.lifecycle.TitleBarConfig) variable);
                break;
            case 25 :
                setOnBackClick((android.view.View.OnClickListener) variable);
                break;
            case 203 :
                setToolbarInfo((com.telvira.resource.lifecycle.TitleBarConfig) variable);
                break;
            case 452 :
                setTitle((String) variable);
                break;
            case 372 :
                setOnMapClick((android.view.View.OnClickListener) variable);
                break;
            case 173 :
                setOnTabClick((android.view.View.OnClickListener) variable);
                break;
            case 120 :
                setTabEnabled((boolean) variable);
                break;
            case 394 :
                setLoading((boolean) variable);
                break;
            case 439 :
                setTabIndex((int) variable);
                break;
            case 48 :
                setOnSearchClick((android.view.View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnLabelClick(android.view.View.OnClickListener onLabelClick) {
        this.onLabelClick = onLabelClick;
        synchronized(this) {
            // Bit 0x1 feeds only the label's click listener, through mask 0x801.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnLabelClick() {
        return this.onLabelClick;
    }
    public void setStoreInfo(com.telvira.resource.lifecycle.TitleBarConfig storeInfo) {
        this.storeInfo = storeInfo;
        synchronized(this) {
            // Bit 0x2 drives the toolbar's left item through mask 0x802, while toolbarInfo's bit
            // 0x8 drives the right item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getStoreInfo() {
        return this.storeInfo;
    }
    public void setOnBackClick(android.view.View.OnClickListener onBackClick) {
        this.onBackClick = onBackClick;
    }
    public android.view.View.OnClickListener getOnBackClick() {
        return this.onBackClick;
    }
    public void setToolbarInfo(com.telvira.resource.lifecycle.TitleBarConfig toolbarInfo) {
        this.toolbarInfo = toolbarInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getToolbarInfo() {
        return this.toolbarInfo;
    }
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }
    public String getTitle() {
        return this.title;
    }
    public void setOnMapClick(android.view.View.OnClickListener onMapClick) {
        this.onMapClick = onMapClick;
    }
    public android.view.View.OnClickListener getOnMapClick() {
        return this.onMapClick;
    }
    public void setOnTabClick(android.view.View.OnClickListener onTabClick) {
        this.onTabClick = onTabClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnTabClick() {
        return this.onTabClick;
    }
    public void setTabEnabled(boolean tabEnabled) {
        this.tabEnabled = tabEnabled;
        synchronized(this) {
            // Bit 0x80 enables or disables labelView through mask 0x880.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public boolean getTabEnabled() {
        return this.tabEnabled;
    }
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized(this) {
            // Bit 0x100 is tested together with 0x800, as mask 0x900, to recompute the tab strip's
            // hidden state.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }
    public boolean getLoading() {
        return this.loading;
    }
    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(439);
        super.requestRebind();
    }
    public int getTabIndex() {
        return this.tabIndex;
    }
    public void setOnSearchClick(android.view.View.OnClickListener onSearchClick) {
        this.onSearchClick = onSearchClick;
        synchronized(this) {
            // This listener is forwarded to the tab strip's tab click listener; mask 0xc00 equals
            // 0x400 | 0x800.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnSearchClick() {
        return this.onSearchClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one synchronized block means a setter running
            // during the pass sets its bit in the emptied field and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared, so a value set between the two steps may be
        // written twice but is never skipped.
        android.view.View.OnClickListener onLabelClick = this.onLabelClick;
        com.telvira.resource.lifecycle.TitleBarConfig storeInfo = this.storeInfo;
        com.telvira.resource.lifecycle.TitleBarConfig toolbarInfo = this.toolbarInfo;
        String title = this.title;
        android.view.View.OnClickListener onTabClick = this.onTabClick;
        boolean tabEnabled = this.tabEnabled;
        boolean loading = this.loading;
        int tabIndex = this.tabIndex;
        android.view.View.OnClickListener onSearchClick = this.onSearchClick;
        boolean loadingVoid_tabEnabled = false;
        // The hidden state is the negation of loading: loading true gives setHidden(false), and
        // loading false gives setHidden(true).
        if ((dirtyFlags & 0x900L) != 0) {
            loadingVoid_tabEnabled = !loading;
        }
        // After setTitle alone the flags are 0x10, so only mask 0x810 matches and the toolbar
        // title is the single write of that pass.
        if ((dirtyFlags & 0x802L) != 0) {
            includeToolbar.setLeftItem(storeInfo);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            includeToolbar.setRightItem(toolbarInfo);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            includeToolbar.setTitle(title);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            includeTabList.setTabClickListener(onSearchClick);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            includeTabList.setHidden(loadingVoid_tabEnabled);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            includeTabList.setClickListener(onTabClick);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            includeTabList.setType(tabIndex);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            labelView.setEnabled(tabEnabled);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            labelView.setOnClickListener(onLabelClick);
        }
        // The included bindings run after their inputs are set above, so the toolbar and tab strip
        // show this pass's values at once.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeTabList);
    }

    public static ActivityStoreDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStoreDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityStoreDetailBinding)DataBindingUtil.<ActivityStoreDetailBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.activity_store_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityStoreDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStoreDetailBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.activity_store_detail, null, false), bindingComponent);
    }
    public static ActivityStoreDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStoreDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_store_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStoreDetailBinding(bindingComponent, view);
    }
}
