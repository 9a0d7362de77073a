/*
 * Binds a row of sort tabs to nine values: four tab click listeners, a header listener, the sort
 * key, the sort type, a hidden flag and the tab key. Each setter stores its value, sets one dirty
 * bit under the object lock and requests a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. The tab key decides which tab is selected
 * and which of the three arrows shows a direction. The sort key picks up or down for that arrow,
 * and the sort type decides which of the two icons is visible.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mall.SortKeys;

public class MallTabItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null, so mapBindings finds all ten views through their layout tags rather than by
     * view id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout root;
    private final android.widget.TextView allTab;
    private final android.widget.LinearLayout salesTab;
    private final android.widget.ImageView sortArrowFirst;
    private final android.widget.LinearLayout priceTab;
    private final android.widget.ImageView sortArrowSecond;
    private final android.widget.LinearLayout comprehensiveTab;
    private final android.widget.ImageView sortArrowThird;
    private final android.widget.ImageView allIcon;
    private final android.widget.ImageView salesIcon;
    // variables
    private android.view.View.OnClickListener mAllClickListener;
    private android.view.View.OnClickListener mPriceClickListener;
    private android.view.View.OnClickListener mSalesClickListener;
    /**
     * Passed to SortKeys.isAsc, which chooses the up or down arrow drawable for whichever tab the
     * tab key selects.
     */
    private java.lang.String mSortKey;
    private android.view.View.OnClickListener mComprehensiveClickListener;
    /**
     * Passed to SortKeys.isPrimaryMode and isSecondaryMode, which show or hide salesIcon and
     * allIcon respectively.
     */
    private int mSortType;
    /**
     * When true, the whole root layout is set to GONE on the next bind.
     */
    private boolean mHidden;
    private android.view.View.OnClickListener mHeaderClickListener;
    /**
     * Passed to the SortKeys predicates that decide each tab's selected state and which arrow gets
     * a direction.
     */
    private java.lang.String mTabKey;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills slots 0 to 9 from the tagged views, and each tag is then cleared with
     * setTag(null). invalidateAll replaces the all-ones initial flags with 0x200, which schedules
     * the first full bind.
     */
    public MallTabItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.allTab = (android.widget.TextView) bindings[1];
        this.allTab.setTag(null);
        this.salesTab = (android.widget.LinearLayout) bindings[2];
        this.salesTab.setTag(null);
        this.sortArrowFirst = (android.widget.ImageView) bindings[3];
        this.sortArrowFirst.setTag(null);
        this.priceTab = (android.widget.LinearLayout) bindings[4];
        this.priceTab.setTag(null);
        this.sortArrowSecond = (android.widget.ImageView) bindings[5];
        this.sortArrowSecond.setTag(null);
        this.comprehensiveTab = (android.widget.LinearLayout) bindings[6];
        this.comprehensiveTab.setTag(null);
        this.sortArrowThird = (android.widget.ImageView) bindings[7];
        this.sortArrowThird.setTag(null);
        this.allIcon = (android.widget.ImageView) bindings[8];
        this.allIcon.setTag(null);
        this.salesIcon = (android.widget.ImageView) bindings[9];
        this.salesIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 allClickListener, 0x2 priceClickListener, 0x4
                // salesClickListener, 0x8 sortKey, 0x10 comprehensiveClickListener, 0x20 sortType,
                // 0x40 hidden, 0x80 headerClickListener, 0x100 tabKey. 0x200 is part of every mask
                // in executeBindings, so setting it alone refreshes every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; executeBindings resets the flags to zero
            // before it applies anything.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (437 == variableId) {
            setAllClickListener((android.view.View.OnClickListener) variable);
        }
        else if (409 == variableId) {
            setPriceClickListener((android.view.View.OnClickListener) variable);
        }
        else if (407 == variableId) {
            setSalesClickListener((android.view.View.OnClickListener) variable);
        }
        else if (272 == variableId) {
            setSortKey((java.lang.String) variable);
        }
        else if (408 == variableId) {
            setComprehensiveClickListener((android.view.View.OnClickListener) variable);
        }
        else if (395 == variableId) {
            setSortType((int) variable);
        }
        else if (169 == variableId) {
            setHidden((boolean) variable);
        }
        else if (406 == variableId) {
            setHeaderClickListener((android.view.View.OnClickListener) variable);
        }
        else if (411 == variableId) {
            setTabKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This pattern repeats in every setter: store the value, mark one bit, notify, request a
     * rebind. The view itself only changes later, in executeBindings.
     */
    public void setAllClickListener(android.view.View.OnClickListener AllClickListener) {
        this.mAllClickListener = AllClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(437);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getAllClickListener() {
        return mAllClickListener;
    }
    public void setPriceClickListener(android.view.View.OnClickListener PriceClickListener) {
        this.mPriceClickListener = PriceClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(409);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getPriceClickListener() {
        return mPriceClickListener;
    }
    public void setSalesClickListener(android.view.View.OnClickListener SalesClickListener) {
        this.mSalesClickListener = SalesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(407);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getSalesClickListener() {
        return mSalesClickListener;
    }
    /**
     * Sets only 0x8, so the arrows are redrawn but the tab selection states stay as they are until
     * the tab key changes.
     */
    public void setSortKey(java.lang.String SortKey) {
        this.mSortKey = SortKey;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(272);
        super.requestRebind();
    }
    public java.lang.String getSortKey() {
        return mSortKey;
    }
    public void setComprehensiveClickListener(android.view.View.OnClickListener ComprehensiveClickListener) {
        this.mComprehensiveClickListener = ComprehensiveClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(408);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getComprehensiveClickListener() {
        return mComprehensiveClickListener;
    }
    public void setSortType(int SortType) {
        this.mSortType = SortType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }
    public int getSortType() {
        return mSortType;
    }
    public void setHidden(boolean Hidden) {
        this.mHidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    public boolean isHidden() {
        return mHidden;
    }
    public void setHeaderClickListener(android.view.View.OnClickListener HeaderClickListener) {
        this.mHeaderClickListener = HeaderClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(406);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getHeaderClickListener() {
        return mHeaderClickListener;
    }
    /**
     * Bit 0x100 drives both the selection states and the arrow drawables.
     */
    public void setTabKey(java.lang.String TabKey) {
        this.mTabKey = TabKey;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }
    public java.lang.String getTabKey() {
        return mTabKey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and clearing them under the lock means a setter that runs during the
        // bind marks a fresh bit, and that bit gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener allClickListener = mAllClickListener;
        android.view.View.OnClickListener priceClickListener = mPriceClickListener;
        android.view.View.OnClickListener salesClickListener = mSalesClickListener;
        java.lang.String sortKey = mSortKey;
        android.view.View.OnClickListener comprehensiveClickListener = mComprehensiveClickListener;
        int sortType = mSortType;
        boolean hidden = mHidden;
        android.view.View.OnClickListener headerClickListener = mHeaderClickListener;
        java.lang.String tabKey = mTabKey;
        int salesIconVisibility;
        int allIconVisibility;
        // Runs on a sortType change or a full rebind. For example, a sortType where isPrimaryMode
        // is true and isSecondaryMode is false makes salesIcon VISIBLE and allIcon GONE. Both
        // icons can be visible together.
        if ((dirtyFlags & 0x220L) != 0) {
            boolean sortTypePrimaryMode = SortKeys.isPrimaryMode(sortType);
            boolean sortTypeSecondaryMode = SortKeys.isSecondaryMode(sortType);
            if ((dirtyFlags & 0x220L) != 0) {
                if (sortTypePrimaryMode) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x220L) != 0) {
                if (sortTypeSecondaryMode) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            salesIconVisibility = sortTypePrimaryMode ? View.VISIBLE : View.GONE;
            allIconVisibility = sortTypeSecondaryMode ? View.VISIBLE : View.GONE;
        } else {
            // These placeholders are never applied, because the icons are only updated under the
            // same 0x220 mask.
            salesIconVisibility = 0;
            allIconVisibility = 0;
        }
        int rootVisibility;
        if ((dirtyFlags & 0x240L) != 0) {
            if ((dirtyFlags & 0x240L) != 0) {
                if (hidden) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // hidden=true gives GONE and false gives VISIBLE. The value is applied only under mask
            // 0x240.
            rootVisibility = hidden ? View.GONE : View.VISIBLE;
        } else {
            rootVisibility = 0;
        }
        boolean tabKeyIsSaleNum;
        boolean tabKeyIsCreateTime;
        boolean tabKeyIsPrice;
        boolean tabKeyIsEmptySort;
        // Recomputed when the sort key, the tab key or everything is dirty, because the arrow
        // choice depends on both keys. tabKeyIsEmptySort feeds only allTab's selection, which is
        // applied under 0x300, so it is evaluated only then.
        if ((dirtyFlags & 0x308L) != 0) {
            if ((dirtyFlags & 0x300L) != 0) {
                tabKeyIsEmptySort = SortKeys.isEmptySort(tabKey);
            } else {
                tabKeyIsEmptySort = false;
            }
            tabKeyIsPrice = SortKeys.isPrice(tabKey);
            tabKeyIsSaleNum = SortKeys.isSaleNum(tabKey);
            tabKeyIsCreateTime = SortKeys.isCreateTime(tabKey);
            if ((dirtyFlags & 0x308L) != 0) {
                // 0x20000 (price), 0x8000 (sale num) and 0x800000 (create time) record which keys
                // matched. Those bits decide below which arrow receives a directional drawable.
                if (tabKeyIsPrice) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (tabKeyIsSaleNum) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (tabKeyIsCreateTime) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            tabKeyIsPrice = false;
            tabKeyIsEmptySort = false;
            tabKeyIsCreateTime = false;
            tabKeyIsSaleNum = false;
        }
        Drawable sortArrowFirstDrawable;
        Drawable sortArrowSecondDrawable;
        Drawable sortArrowThirdDrawable;
        // Mask 0x828000 holds the three "key matched" bits. The first arrow belongs to sale num,
        // the second to price and the third to create time, and each takes the selected-up
        // drawable if isAsc(sortKey) is true, or else selected-down.
        if ((dirtyFlags & 0x828000L) != 0) {
            boolean sortKeyIsAsc = SortKeys.isAsc(sortKey);
            if ((dirtyFlags & 0x8000L) != 0) {
                if (sortKeyIsAsc) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                if (sortKeyIsAsc) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                if (sortKeyIsAsc) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            sortArrowFirstDrawable = (dirtyFlags & 0x8000L) != 0
                    ? sortKeyIsAsc ? getDrawableFromResource(sortArrowFirst, R.drawable.ic_mall_sort_selected_up)
                    : getDrawableFromResource(sortArrowFirst, R.drawable.ic_mall_sort_selected_down) : null;
            if ((dirtyFlags & 0x800000L) != 0) {
                sortArrowThirdDrawable = sortKeyIsAsc ? getDrawableFromResource(sortArrowThird, R.drawable.ic_mall_sort_selected_up)
                        : getDrawableFromResource(sortArrowThird, R.drawable.ic_mall_sort_selected_down);
            } else {
                sortArrowThirdDrawable = null;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                sortArrowSecondDrawable = sortKeyIsAsc ? getDrawableFromResource(sortArrowSecond, R.drawable.ic_mall_sort_selected_up)
                        : getDrawableFromResource(sortArrowSecond, R.drawable.ic_mall_sort_selected_down);
            } else {
                sortArrowSecondDrawable = null;
            }
        } else {
            sortArrowThirdDrawable = null;
            sortArrowFirstDrawable = null;
            sortArrowSecondDrawable = null;
        }
        // tabs that are not the selected one show the neutral arrow
        if ((dirtyFlags & 0x308L) != 0) {
            if (!tabKeyIsSaleNum) {
                sortArrowFirstDrawable = getDrawableFromResource(sortArrowFirst, R.drawable.ic_mall_sort_unselected);
            }
            if (!tabKeyIsPrice) {
                sortArrowSecondDrawable = getDrawableFromResource(sortArrowSecond, R.drawable.ic_mall_sort_unselected);
            }
            if (!tabKeyIsCreateTime) {
                sortArrowThirdDrawable = getDrawableFromResource(sortArrowThird, R.drawable.ic_mall_sort_unselected);
            }
        } else {
            // This branch only runs when 0x308 is clear, and then the arrows are not set at all,
            // because the update below uses the same mask.
            sortArrowThirdDrawable = null;
            sortArrowSecondDrawable = null;
            sortArrowFirstDrawable = null;
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.root.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The header listener handles clicks on allTab.
            this.allTab.setOnClickListener(headerClickListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Each tab's selected state follows its SortKeys predicate on the tab key.
            this.allTab.setSelected(tabKeyIsEmptySort);
            this.salesTab.setSelected(tabKeyIsSaleNum);
            this.priceTab.setSelected(tabKeyIsPrice);
            this.comprehensiveTab.setSelected(tabKeyIsCreateTime);
        }
        // Every caller sets salesClickListener to sort by listing time and priceClickListener to
        // sort by sales, so each goes on the tab highlighted for that key.
        if ((dirtyFlags & 0x204L) != 0) {
            // The mask 0x204 reassigns this listener only when salesClickListener changes or on a
            // full rebind.
            this.comprehensiveTab.setOnClickListener(salesClickListener);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Applies the three drawables worked out above, whether directional or unselected.
            ImageViewBindingAdapter.setImageDrawable(this.sortArrowFirst, sortArrowFirstDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.sortArrowSecond, sortArrowSecondDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.sortArrowThird, sortArrowThirdDrawable);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // priceTab's clicks go to comprehensiveClickListener, and only changes to that
            // listener (0x10) or a full rebind reassign it.
            this.priceTab.setOnClickListener(comprehensiveClickListener);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // salesTab's clicks go to priceClickListener.
            this.salesTab.setOnClickListener(priceClickListener);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // Both icons share the single allClickListener.
            this.allIcon.setOnClickListener(allClickListener);
            this.salesIcon.setOnClickListener(allClickListener);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.allIcon.setVisibility(allIconVisibility);
            this.salesIcon.setVisibility(salesIconVisibility);
        }
    }

    /**
     * Uses the default binding component and delegates to the container-aware overload.
     */
    public static MallTabItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static MallTabItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup container, boolean attachToParent, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_mall_tab_list and, given a container, can attach it
        // according to attachToParent.
        return (MallTabItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_mall_tab_list, container, attachToParent, bindingComponent);
    }
    public static MallTabItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MallTabItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and nothing attached, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_mall_tab_list, null, false), bindingComponent);
    }
    public static MallTabItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MallTabItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The view must carry the root tag of item_mall_tab_list. Any other view makes bind throw
        // a RuntimeException before any fields are mapped.
        if (!"layout/item_mall_tab_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallTabItemBinding(bindingComponent, view);
    }
}
