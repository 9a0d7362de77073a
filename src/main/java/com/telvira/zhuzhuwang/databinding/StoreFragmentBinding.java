/*
 * Binds the store screen's header: a cover image, a title, a keyword line, three filter tabs
 * (circle, category, sort) with matching panels, a clear control and a panel driven by an expanded
 * flag. The refresh layout and five RecyclerViews are exposed as fields and left to the caller.
 * Each of the thirteen setters stores a value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, derives texts, visibilities and selection states for
 * the dirty inputs only, then writes them to the views. The section value alone decides which
 * filter panel shows, which tab is selected and whether the clear control appears.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.index.bean.CircleItemBean;
import com.telvira.zhuzhuwang.index.bean.FilterTypeItemBean;
import com.telvira.zhuzhuwang.index.bean.IconItemBean;
import com.telvira.zhuzhuwang.index.store.StoreFilter;
import com.belvebex.library.refresh.RefreshLayout;

public class StoreFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * These views have no binding tag and are found by id; each value is its slot in the
     * mapBindings array: 15 refresh layout, 16 store list, 17 district list, 18 circle list, 19
     * type list, 20 sort list.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refreshLayoutStore, 15);
        sViewsWithIds.put(R.id.recyclerViewStore, 16);
        sViewsWithIds.put(R.id.recyclerViewDistrict, 17);
        sViewsWithIds.put(R.id.recyclerViewCircle, 18);
        sViewsWithIds.put(R.id.recyclerViewType, 19);
        sViewsWithIds.put(R.id.recyclerViewSort, 20);
    }

    // views
    public final ImageView coverImage;
    public final RecyclerView circleList;
    public final RecyclerView districtList;
    public final RecyclerView sortList;
    public final RecyclerView storeList;
    public final RecyclerView typeList;
    // variables
    private String mKeyword;
    private CircleItemBean mCircle;
    private TitleBarConfig mImage;
    private boolean mExpanded;
    private IconItemBean mSort;
    private FilterTypeItemBean mFilterType;
    private View.OnClickListener mSortClickListener;
    private View.OnClickListener mTitleClickListener;
    private View.OnClickListener mClearClickListener;
    private View.OnClickListener mCategoryClickListener;
    private StoreFilter mSection;
    private View.OnClickListener mCircleClickListener;
    private String mTitle;
    // values
    private long mDirtyFlags = -1;
    private final LinearLayout headerLayout;
    private final LinearLayout expandedPanel;
    private final View clearView;
    private final LinearLayout circleFilterPanel;
    private final TextView keywordView;
    private final LinearLayout categoryPanel;
    private final LinearLayout sortPanel;
    private final TextView titleView;
    private final LinearLayout circleTab;
    private final TextView nearbyText;
    private final LinearLayout categoryTab;
    private final TextView categoryLabel;
    private final LinearLayout sortTab;
    private final TextView sortLabel;
    public final RefreshLayout refreshLayout;

    public StoreFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 14 come from binding tags, which are cleared below; slots 15 to 20 come from
        // the id table and are only exposed as public fields, never written by executeBindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.coverImage = (ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.expandedPanel = (LinearLayout) bindings[1];
        this.expandedPanel.setTag(null);
        this.clearView = (View) bindings[10];
        this.clearView.setTag(null);
        this.circleFilterPanel = (LinearLayout) bindings[11];
        this.circleFilterPanel.setTag(null);
        this.keywordView = (TextView) bindings[12];
        this.keywordView.setTag(null);
        this.categoryPanel = (LinearLayout) bindings[13];
        this.categoryPanel.setTag(null);
        this.sortPanel = (LinearLayout) bindings[14];
        this.sortPanel.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.circleTab = (LinearLayout) bindings[4];
        this.circleTab.setTag(null);
        this.nearbyText = (TextView) bindings[5];
        this.nearbyText.setTag(null);
        this.categoryTab = (LinearLayout) bindings[6];
        this.categoryTab.setTag(null);
        this.categoryLabel = (TextView) bindings[7];
        this.categoryLabel.setTag(null);
        this.sortTab = (LinearLayout) bindings[8];
        this.sortTab.setTag(null);
        this.sortLabel = (TextView) bindings[9];
        this.sortLabel.setTag(null);
        this.circleList = (RecyclerView) bindings[18];
        this.districtList = (RecyclerView) bindings[17];
        this.sortList = (RecyclerView) bindings[20];
        this.storeList = (RecyclerView) bindings[16];
        this.typeList = (RecyclerView) bindings[19];
        this.refreshLayout = (RefreshLayout) bindings[15];
        setRootTag(root);
        // Sets 0x2000 so the first pass writes every bound view, including the fallback string
        // resources for a null circle, filter type and sort.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false with no change; a wrong type throws ClassCastException, and a
        // null for id 170 throws NullPointerException when unboxed.
        switch (variableId) {
            case 110:
                setKeyword((String) variable);
                return true;
            case 59:
                setCircle((CircleItemBean) variable);
                return true;
            case 203:
                setImage((TitleBarConfig) variable);
                return true;
            case 170:
                setExpanded(((Boolean) variable).booleanValue());
                return true;
            case 146:
                setSort((IconItemBean) variable);
                return true;
            case 147:
                setFilterType((FilterTypeItemBean) variable);
                return true;
            case 410:
                setSortClickListener((View.OnClickListener) variable);
                return true;
            case 349:
                setTitleClickListener((View.OnClickListener) variable);
                return true;
            case 108:
                setClearClickListener((View.OnClickListener) variable);
                return true;
            case 55:
                setCategoryClickListener((View.OnClickListener) variable);
                return true;
            case 143:
                setSection((StoreFilter) variable);
                return true;
            case 58:
                setCircleClickListener((View.OnClickListener) variable);
                return true;
            case 202:
                setTitle((String) variable);
                return true;
        }
        return false;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public String getKeyword() {
        return mKeyword;
    }

    public void setCircle(CircleItemBean circle) {
        mCircle = circle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public CircleItemBean getCircle() {
        return mCircle;
    }

    public void setImage(TitleBarConfig image) {
        mImage = image;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getImage() {
        return mImage;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setSort(IconItemBean sort) {
        mSort = sort;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public IconItemBean getSort() {
        return mSort;
    }

    public void setFilterType(FilterTypeItemBean filterType) {
        mFilterType = filterType;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public FilterTypeItemBean getFilterType() {
        return mFilterType;
    }

    public void setSortClickListener(View.OnClickListener sortClickListener) {
        mSortClickListener = sortClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(410);
        super.requestRebind();
    }

    public View.OnClickListener getSortClickListener() {
        return mSortClickListener;
    }

    public void setTitleClickListener(View.OnClickListener titleClickListener) {
        mTitleClickListener = titleClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    public View.OnClickListener getTitleClickListener() {
        return mTitleClickListener;
    }

    public void setClearClickListener(View.OnClickListener clearClickListener) {
        mClearClickListener = clearClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    public View.OnClickListener getClearClickListener() {
        return mClearClickListener;
    }

    public void setCategoryClickListener(View.OnClickListener categoryClickListener) {
        mCategoryClickListener = categoryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public View.OnClickListener getCategoryClickListener() {
        return mCategoryClickListener;
    }

    public void setSection(StoreFilter section) {
        // Only bit 0x400 is set here; panel visibilities, tab selection and the clear control are
        // all recomputed from the new section in executeBindings.
        mSection = section;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    public StoreFilter getSection() {
        return mSection;
    }

    public void setCircleClickListener(View.OnClickListener circleClickListener) {
        mCircleClickListener = circleClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public View.OnClickListener getCircleClickListener() {
        return mCircleClickListener;
    }

    public void setTitle(String title) {
        mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(202);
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
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen together under the lock, so a setter racing this pass
            // leaves its bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String keyword = mKeyword;
        CircleItemBean circle = mCircle;
        // Locals left at null or 0 are only used after the matching dirty bit has been tested, so
        // these defaults never reach a view.
        String categoryText = null;
        String filterTypeCateName = null;
        TitleBarConfig image = mImage;
        boolean expanded = mExpanded;
        String sortSubtitle = null;
        IconItemBean sort = mSort;
        FilterTypeItemBean filterType = mFilterType;
        View.OnClickListener sortClickListener = mSortClickListener;
        int sectionNone = 0;
        View.OnClickListener titleClickListener = mTitleClickListener;
        int circleNull = 0;
        View.OnClickListener clearClickListener = mClearClickListener;
        View.OnClickListener categoryClickListener = mCategoryClickListener;
        StoreFilter section = mSection;
        View.OnClickListener circleClickListener = mCircleClickListener;
        String title = mTitle;

        if ((dirtyFlags & 0x2002L) != 0) {
            // circle == null
            circleNull = circle == null ? 1 : 0;
            if ((dirtyFlags & 0x2002L) != 0) {
                // A null circle records 0x200000 and a non-null one 0x100000; the later read of
                // circle.areaName is gated on 0x100000.
                if (circleNull != 0) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        Drawable imageIcon;
        View.OnClickListener imageLeftClickListener;
        // When the image bit is set but image is null, both values become null, which clears the
        // cover image's drawable and its click listener.
        if ((dirtyFlags & 0x2004L) != 0 && image != null) {
            imageLeftClickListener = image.getLeftClickListener();
            imageIcon = image.getIcon();
        } else {
            imageIcon = null;
            imageLeftClickListener = null;
        }
        int expandedVisibility;
        if ((dirtyFlags & 0x2008L) != 0) {
            if ((dirtyFlags & 0x2008L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            // expanded ? GONE : VISIBLE
            expandedVisibility = expanded ? View.GONE : View.VISIBLE;
        } else {
            // This 0 equals View.VISIBLE but is never applied, because the panel is only written
            // under the same 0x2008 test; the compute and apply masks must stay identical.
            expandedVisibility = 0;
        }
        int sortNull;
        if ((dirtyFlags & 0x2010L) != 0) {
            // sort == null
            sortNull = sort == null ? 1 : 0;
            if ((dirtyFlags & 0x2010L) != 0) {
                // A non-null sort records 0x4000000, which gates the read of sort.subtitle below.
                if (sortNull != 0) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            sortNull = 0;
        }
        int filterTypeNull;
        if ((dirtyFlags & 0x2020L) != 0) {
            // filterType == null
            filterTypeNull = filterType == null ? 1 : 0;
            if ((dirtyFlags & 0x2020L) != 0) {
                // A non-null filter type records 0x10000, which gates the read of
                // filterType.cateName below.
                if (filterTypeNull != 0) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            filterTypeNull = 0;
        }
        int sectionNull;
        boolean sectionCategory;
        int sortPanelVisibility;
        boolean sectionSort;
        boolean sectionCircle;
        int circlePanelVisibility;
        int categoryPanelVisibility;
        // All comparisons are by reference against StoreFilter constants. For example, SORT makes
        // sortPanel VISIBLE, the circle and category panels GONE and only sortTab selected. A null
        // section fails all three tests, so every panel is GONE and no tab is selected.
        if ((dirtyFlags & 0x2400L) != 0) {
            // section == StoreFilter.SORT
            sectionSort = section == StoreFilter.SORT;
            // section == StoreFilter.CATEGORY
            sectionCategory = section == StoreFilter.CATEGORY;
            // section == null
            sectionNull = section == null ? 1 : 0;
            // section == StoreFilter.CIRCLE
            sectionCircle = section == StoreFilter.CIRCLE;
            if ((dirtyFlags & 0x2400L) != 0) {
                if (sectionSort) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x2400L) != 0) {
                if (sectionCategory) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x2400L) != 0) {
                // Only the non-null side, 0x10000000, is tested later, so the NONE comparison runs
                // only for a non-null section.
                if (sectionNull != 0) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x2400L) != 0) {
                if (sectionCircle) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            sortPanelVisibility = sectionSort ? View.VISIBLE : View.GONE;
            circlePanelVisibility = sectionCircle ? View.VISIBLE : View.GONE;
            categoryPanelVisibility = sectionCategory ? View.VISIBLE : View.GONE;
        } else {
            sectionCircle = false;
            sectionNull = 0;
            sectionSort = false;
            sectionCategory = false;
            // These defaults are not applied, since every use of them sits behind the same 0x2400
            // test.
            categoryPanelVisibility = 0;
            circlePanelVisibility = 0;
            sortPanelVisibility = 0;
        }
        // These reads must follow the null tests above, which set the bits they check; each reads
        // a field only when its object was dirty and non-null.
        if ((dirtyFlags & 0x10000L) != 0 && filterType != null) {
            // read filterType.cateName
            filterTypeCateName = filterType.cateName;
        }
        if ((dirtyFlags & 0x4000000L) != 0 && sort != null) {
            // read sort.subtitle
            sortSubtitle = sort.subtitle;
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            // section == StoreFilter.NONE
            sectionNone = section == StoreFilter.NONE ? 1 : 0;
        }
        // read circle.areaName
        String circleAreaName = (dirtyFlags & 0x100000L) != 0 && circle != null ? circle.areaName : null;
        if ((dirtyFlags & 0x2020L) != 0) {
            // filterType == null ? @string/category : filterType.cateName
            categoryText = filterTypeNull != 0 ? categoryLabel.getResources().getString(R.string.category) : filterTypeCateName;
        }
        // circle == null ? @string/nearby : circle.areaName
        String circleText = (dirtyFlags & 0x2002L) != 0
                ? (circleNull != 0 ? nearbyText.getResources().getString(R.string.nearby) : circleAreaName)
                : null;
        // sort == null ? @string/sort : sort.subtitle
        String sortText = (dirtyFlags & 0x2010L) != 0
                ? (sortNull != 0 ? sortLabel.getResources().getString(R.string.sort) : sortSubtitle)
                : null;
        int clearVisibility;
        if ((dirtyFlags & 0x2400L) != 0) {
            // section == null || section == StoreFilter.NONE
            if (sectionNull != 0) {
                // Folds the null case into sectionNone so the clear control hides for both null
                // and NONE. This relies on sectionNone having been computed above for a non-null
                // section: CIRCLE gives 0 and a VISIBLE clearView, while NONE or null gives GONE.
                sectionNone = 1;
            }
            if ((dirtyFlags & 0x2400L) != 0) {
                if (sectionNone != 0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            clearVisibility = sectionNone != 0 ? View.GONE : View.VISIBLE;
        } else {
            clearVisibility = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x2004L) != 0) {
            // Listener and drawable move together under the image bit, so changing the
            // TitleBarConfig replaces both.
            coverImage.setOnClickListener(imageLeftClickListener);
            ImageViewBindingAdapter.setImageDrawable(coverImage, imageIcon);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            expandedPanel.setVisibility(expandedVisibility);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            clearView.setOnClickListener(clearClickListener);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // One section change updates seven views: the clear control, the three panel
            // visibilities and the three tab selections.
            clearView.setVisibility(clearVisibility);
            circleFilterPanel.setVisibility(circlePanelVisibility);
            categoryPanel.setVisibility(categoryPanelVisibility);
            sortPanel.setVisibility(sortPanelVisibility);
            circleTab.setSelected(sectionCircle);
            categoryTab.setSelected(sectionCategory);
            sortTab.setSelected(sectionSort);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            TextViewBindingAdapter.setText(keywordView, keyword);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            // titleView's listener depends on bit 0x80 and its text on 0x1000 (mask 0x3000 with
            // the full-rebind bit), so each can change without the other.
            titleView.setOnClickListener(titleClickListener);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            TextViewBindingAdapter.setText(titleView, title);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            circleTab.setOnClickListener(circleClickListener);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            TextViewBindingAdapter.setText(nearbyText, circleText);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            categoryTab.setOnClickListener(categoryClickListener);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            TextViewBindingAdapter.setText(categoryLabel, categoryText);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            sortTab.setOnClickListener(sortClickListener);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            TextViewBindingAdapter.setText(sortLabel, sortText);
        }
    }
    // ------------------------------------------------------------
    // region Static Create Functions
    // ------------------------------------------------------------
    public static StoreFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StoreFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and builds the binding; attachment happens only
        // when attachToRoot is true.
        return (StoreFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_store, root, attachToRoot, bindingComponent);
    }

    public static StoreFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static StoreFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and passes the root through the tag-checked bind.
        return bind(inflater.inflate(R.layout.fragment_store, null, false), bindingComponent);
    }

    public static StoreFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StoreFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tagged with anything other than this layout's string, or untagged, throws a
        // RuntimeException.
        if (!"layout/fragment_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreFragmentBinding(bindingComponent, view);
    }
    // endregion
}
