package com.telvira.zhuzhuwang.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

/**
 * Binding for activity_mall_activity_list. Dirty bits: 0x1 tab list field change, 0x2 info, 0x4
 * clickListener, 0x8 backClickListener, 0x10 title, 0x20 moreClickListener, 0x40 tabName, 0x80
 * selectedTab, 0x100 tabClickListener, 0x200 tabPosition, 0x400 tabListener, 0x800 loading, 0x1000
 * emptyText, and 0x4000 for a full rebind.
 */
public class ActivityMallActivityListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray viewsWithIds;

    static {
        // contentLayout (index 1) contains include_toolbar at slot 2 and item_mall_tab_list at
        // slot 3.
        includes.setIncludes(1, new String[] {"include_toolbar", "item_mall_tab_list"},
            new int[] {2, 3},
            new int[] {R.layout.include_toolbar, R.layout.item_mall_tab_list});
        // These views are found by id rather than by tag: refreshLayout at slot 4 and recyclerView
        // at slot 5.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayoutMall, 4);
        viewsWithIds.put(R.id.recyclerViewMall, 5);
    }

    private final FrameLayout containerFrame;
    private final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final RefreshLayout refreshLayout;
    private final IncludeToolbarBinding toolbarBinding;
    public final MallTabItemBinding tabListBinding;
    // variables
    private TitleBarConfig info;
    private View.OnClickListener clickListener;
    private View.OnClickListener backClickListener;
    private String title;
    private View.OnClickListener moreClickListener;
    private String tabName;
    private int selectedTab;
    private View.OnClickListener tabClickListener;
    private int tabPosition;
    private View.OnClickListener tabListener;
    private boolean scrolledPastBanner;
    private String emptyText;
    private int pageIndex;
    private long dirtyFlags = -1;

    public ActivityMallActivityListBinding(DataBindingComponent bindingComponent, View root) {
        // One local field slot, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.tabListBinding = (MallTabItemBinding) bindings[3];
        setContainedBinding(this.tabListBinding);
        this.containerFrame = (FrameLayout) bindings[0];
        this.containerFrame.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.refreshLayout = (RefreshLayout) bindings[4];
        this.toolbarBinding = (IncludeToolbarBinding) bindings[2];
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit. Every mask in executeBindings includes 0x4000.
            dirtyFlags = 0x4000L;
        }
        toolbarBinding.invalidateAll();
        // Both included bindings are invalidated along with the parent.
        tabListBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (tabListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids are compared as plain ints. An unknown id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (203 == variableId) {
            setInfo((TitleBarConfig) variable);
        }
        else if (437 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (409 == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        }
        else if (452 == variableId) {
            setTitle((String) variable);
        }
        else if (407 == variableId) {
            setMoreClickListener((View.OnClickListener) variable);
        }
        else if (272 == variableId) {
            setTabName((String) variable);
        }
        else if (26 == variableId) {
            // The cast unboxes, so a null value for an int or boolean variable throws
            // NullPointerException.
            setSelectedTab((int) variable);
        }
        else if (408 == variableId) {
            setTabClickListener((View.OnClickListener) variable);
        }
        else if (395 == variableId) {
            setTabPosition((int) variable);
        }
        else if (406 == variableId) {
            setTabListener((View.OnClickListener) variable);
        }
        else if (394 == variableId) {
            setLoading((boolean) variable);
        }
        else if (411 == variableId) {
            setEmptyText((String) variable);
        }
        else if (453 == variableId) {
            setPageIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(TitleBarConfig Info) {
        this.info = Info;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getInfo() {
        return info;
    }
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(437);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
    public void setBackClickListener(View.OnClickListener BackClickListener) {
        this.backClickListener = BackClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(409);
        super.requestRebind();
    }
    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }
    public String getTitle() {
        return title;
    }
    public void setMoreClickListener(View.OnClickListener MoreClickListener) {
        this.moreClickListener = MoreClickListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(407);
        super.requestRebind();
    }
    public View.OnClickListener getMoreClickListener() {
        return moreClickListener;
    }
    public void setTabName(String TabName) {
        this.tabName = TabName;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(272);
        super.requestRebind();
    }
    public String getTabName() {
        return tabName;
    }
    public void setSelectedTab(int SelectedTab) {
        this.selectedTab = SelectedTab;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public int getSelectedTab() {
        return selectedTab;
    }
    public void setTabClickListener(View.OnClickListener TabClickListener) {
        this.tabClickListener = TabClickListener;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(408);
        super.requestRebind();
    }
    public View.OnClickListener getTabClickListener() {
        return tabClickListener;
    }
    public void setTabPosition(int TabPosition) {
        this.tabPosition = TabPosition;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }
    public int getTabPosition() {
        return tabPosition;
    }
    public void setTabListener(View.OnClickListener TabListener) {
        this.tabListener = TabListener;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(406);
        super.requestRebind();
    }
    public View.OnClickListener getTabListener() {
        return tabListener;
    }
    public void setLoading(boolean scrolledPastBanner) {
        this.scrolledPastBanner = scrolledPastBanner;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }
    public boolean isLoading() {
        return scrolledPastBanner;
    }
    public void setEmptyText(String EmptyText) {
        this.emptyText = EmptyText;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }
    public String getEmptyText() {
        return emptyText;
    }
    public void setPageIndex(int PageIndex) {
        // Only stores the value: there is no dirty bit or rebind, and executeBindings does not
        // read it.
        this.pageIndex = PageIndex;
    }
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTabListChanged((MallTabItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1. No expression tests 0x1, so this only marks the binding pending.
     * Other field ids are ignored.
     */
    private boolean onTabListChanged(MallTabItemBinding TabListBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so setters called during binding mark
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TitleBarConfig info = this.info;
        final View.OnClickListener clickListener = this.clickListener;
        final View.OnClickListener backClickListener = this.backClickListener;
        final java.lang.String title = this.title;
        final View.OnClickListener moreClickListener = this.moreClickListener;
        final java.lang.String tabName = this.tabName;
        final int selectedTab = this.selectedTab;
        final View.OnClickListener tabClickListener = this.tabClickListener;
        final int tabPosition = this.tabPosition;
        final View.OnClickListener tabListener = this.tabListener;
        final boolean scrolledPastBanner = this.scrolledPastBanner;
        final java.lang.String emptyText = this.emptyText;
        // This default is never pushed, because the value is sent only under the same mask that
        // computes it.
        boolean tabListHidden = false;
        // showBack is fixed to true and is set only on a full rebind.
        if ((dirtyFlags & 0x4000L) != 0) {
                    // read true
                    this.toolbarBinding.setShowBack(true);
        }
        // 0x4080 means selectedTab or a full rebind. The selectedTab value is passed as the
        // toolbar color.
        if ((dirtyFlags & 0x4080L) != 0) {
                    // read selectedTab
                    this.toolbarBinding.setToolbarColor(selectedTab);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
                    // read info
                    this.toolbarBinding.setRightItem(info);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
                    // read title
                    this.toolbarBinding.setTitle(title);
        }

        // The tab list stays hidden until the list has scrolled past the banner.
        if ((dirtyFlags & 0x4800L) != 0) {
                    // read !scrolledPastBanner
                    tabListHidden = !scrolledPastBanner;
        }

        if ((dirtyFlags & 0x4800L) != 0) {
            this.tabListBinding.setHidden(tabListHidden);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            this.tabListBinding.setSortKey(tabName);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            this.tabListBinding.setSortType(tabPosition);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            this.tabListBinding.setComprehensiveClickListener(tabClickListener);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            this.tabListBinding.setHeaderClickListener(tabListener);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            this.tabListBinding.setSalesClickListener(moreClickListener);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            this.tabListBinding.setPriceClickListener(backClickListener);
        }
        // 0x5000 means emptyText (0x1000) or a full rebind.
        if ((dirtyFlags & 0x5000L) != 0) {

            this.tabListBinding.setTabKey(emptyText);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            this.tabListBinding.setAllClickListener(clickListener);
        }
        // The included bindings run after the parent pushes its values, so they see this pass's
        // values.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.tabListBinding);
    }
    /**
     * Inflates the view hierarchy rooted at {@code root} and binds an instance of {@link ActivityMallActivityListBinding}
     * to the resulting view hierarchy.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the view hierarchy.
     * @param parent Optional root of the resulting view hierarchy to which the inflated tree should be attached.
     * This may be null.
     * @param roots If {@code true}, the inflated tree will be attached to {@code parent}. If false, it will
     * not, though the layout parameters will still be used if {@code parent} is non-null.
     *
     * @return The binding with view hierarchy inflated.
     */
    public static ActivityMallActivityListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean roots) {
        return inflate(inflater, parent, roots, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy rooted at {@code root} and binds an instance of {@link ActivityMallActivityListBinding}
     * to the resulting view hierarchy.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the view hierarchy.
     * @param parent Optional root of the resulting view hierarchy to which the inflated tree should be attached.
     * This may be null.
     * @param roots If {@code true}, the inflated tree will be attached to {@code parent}. If false, it will
     * not, though the layout parameters will still be used if {@code parent} is non-null.
     * @param bindingComponent The bindingComponent to bind expressions.
     *
     * @return The binding with view hierarchy inflated.
     */
    public static ActivityMallActivityListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean roots, DataBindingComponent bindingComponent) {
        return (ActivityMallActivityListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_mall_activity_list, parent, roots, bindingComponent);
    }
    /**
     * Inflates a view hierarchy rooted at {@code root} and binds an instance of {@link ActivityMallActivityListBinding}
     * to the resulting view hierarchy.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the view hierarchy.
     *
     * @return The binding with the view hierarchy inflated.
     */
    public static ActivityMallActivityListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a view hierarchy rooted at {@code root} and binds an instance of {@link ActivityMallActivityListBinding}
     * to the resulting view hierarchy.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the view hierarchy.
     * @param bindingComponent The bindingComponent to bind expressions.
     *
     * @return The binding with view hierarchy inflated.
     */
    public static ActivityMallActivityListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mall_activity_list, null, false), bindingComponent);
    }
    /**
     * Binds the given root {@code view} in an instance of {@link ActivityMallActivityListBinding}.
     *
     * @param view The root of the view hierarchy to bind with the returned
     * binding.
     *
     * @return An instance of the generated binding.
     *
     * @throws RuntimeException If {@code view} does not have a valid tag.
     */
    public static ActivityMallActivityListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root {@code view} in an instance of {@link ActivityMallActivityListBinding}.
     *
     * @param view The root of the view hierarchy to bind with the returned
     * binding.
     * @param bindingComponent The bindingComponent to bind expressions.
     *
     * @return An instance of the generated binding.
     *
     * @throws RuntimeException If {@code view} does not have a valid tag.
     */
    public static ActivityMallActivityListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_mall_activity_list carries this tag. Any other view
        // throws.
        if (!"layout/activity_mall_activity_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMallActivityListBinding(bindingComponent, view);
    }
}
