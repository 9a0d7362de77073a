/*
 * Binds the position screen layout. The constructor picks eleven views out of the inflated tree,
 * four setters store click listeners and a search-visible flag, and executeBindings pushes only
 * the changed values onto the views. Changes are tracked in dirtyFlags with one bit per variable
 * (0x1 back, 0x2 clear, 0x4 search visible, 0x8 locate), plus 0x10 for a full refresh. A setter
 * sets its bit and requests a rebind, and executeBindings reads and clears the bits. The static
 * inflate and bind methods are the entry points, and all of them end in the constructor.
 */
package com.telvira.library.position.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.mapapi.map.MapView;
import com.telvira.zhuzhuwang.R;

public class PositionActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id alone and get slots 7 to 10 of the bindings array; slots 0
        // to 6 hold the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 7);
        sViewsWithIds.put(R.id.recyclerViewAddress, 8);
        sViewsWithIds.put(R.id.llSearch, 9);
        sViewsWithIds.put(R.id.editSearch, 10);
    }
    // views
    public final EditText editSearch;
    public final ImageView clearButton;
    public final LinearLayout llSearch;
    public final MapView mapView;
    private final LinearLayout rootLayout;
    private final ImageView backButton;
    private final View dividerTop;
    private final View dividerBottom;
    private final ImageView locateButton;
    public final RecyclerView recyclerViewAddress;
    public final RecyclerView recyclerView;
    // variables
    private View.OnClickListener backClickListener;
    private View.OnClickListener clearClickListener;
    private boolean searchVisible;
    private View.OnClickListener locateClickListener;
    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to the
     * full-refresh bit 0x10.
     */
    private long dirtyFlags = -1L;

    public PositionActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 11 views, and each cast below throws if the layout puts a different view type
        // in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.editSearch = (EditText) bindings[10];
        this.clearButton = (ImageView) bindings[1];
        this.clearButton.setTag(null);
        this.llSearch = (LinearLayout) bindings[9];
        this.mapView = (MapView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[2];
        this.backButton.setTag(null);
        this.dividerTop = (View) bindings[3];
        this.dividerTop.setTag(null);
        this.dividerBottom = (View) bindings[4];
        this.dividerBottom.setTag(null);
        this.locateButton = (ImageView) bindings[5];
        this.locateButton.setTag(null);
        this.recyclerViewAddress = (RecyclerView) bindings[8];
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 lies inside every mask in executeBindings, so the next pass applies all
                // four variables.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // call.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter and returns false for an id this layout doesn't use;
        // the value must match the setter's type, or the cast throws.
        switch (variableId) {
            case 329 :
                setBackClickListener((View.OnClickListener) variable);
                break;
            case 25 :
                setClearClickListener((View.OnClickListener) variable);
                break;
            case 390 :
                setSearchVisible((boolean) variable);
                break;
            case 50 :
                setLocateClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
        }

    public void setBackClickListener(View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
        // The bit is set under the same lock executeBindings uses to take and clear the flags, so
        // a change made during a pass isn't lost but triggers another pass.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }
    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }
    public void setClearClickListener(View.OnClickListener clearClickListener) {
        this.clearClickListener = clearClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public View.OnClickListener getClearClickListener() {
        return clearClickListener;
    }
    public void setSearchVisible(boolean searchVisible) {
        this.searchVisible = searchVisible;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }
    public boolean isSearchVisible() {
        return searchVisible;
    }
    public void setLocateClickListener(View.OnClickListener locateClickListener) {
        this.locateClickListener = locateClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public View.OnClickListener getLocateClickListener() {
        return locateClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so anything set after this point waits for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener backClickListener = this.backClickListener;
        android.view.View.OnClickListener clearClickListener = this.clearClickListener;
        int searchVisibleViewVISIBLEViewGONE = 0;
        boolean searchVisible = this.searchVisible;
        android.view.View.OnClickListener locateClickListener = this.locateClickListener;

        // Worked case: setSearchVisible(false) on a bound screen leaves only 0x4 set. Because 0x4
        // & 0x14 is nonzero, the two dividers, the locate button and the results list become GONE.
        // Because 0x4 & 0x12, 0x11 and 0x18 are all zero, no listener is reassigned.
        if ((dirtyFlags & 0x14L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
            if(searchVisible) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if(searchVisible) {
                searchVisibleViewVISIBLEViewGONE = android.view.View.VISIBLE;
        }
        else {
                searchVisibleViewVISIBLEViewGONE = android.view.View.GONE;
        }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.clearButton.setOnClickListener(clearClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.backButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // One flag drives these four views together; the map, the address list and the search
            // bar are not touched here.
            this.dividerTop.setVisibility(searchVisibleViewVISIBLEViewGONE);
            this.dividerBottom.setVisibility(searchVisibleViewVISIBLEViewGONE);
            this.locateButton.setVisibility(searchVisibleViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(searchVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.locateButton.setOnClickListener(locateClickListener);
        }
    }

    /**
     * The overloads without a component use the default DataBindingComponent.
     */
    public static PositionActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PositionActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PositionActivityBinding)DataBindingUtil.inflate(inflater, R.layout.position_activity_position, root, attachToRoot, bindingComponent);
    }
    public static PositionActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PositionActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root gets no layout parameters from a container.
        return bind(inflater.inflate(R.layout.position_activity_position, null, false), bindingComponent);
    }
    public static PositionActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PositionActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, so a view inflated from another layout is refused
        // with a RuntimeException.
        if (!"layout/position_activity_position_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PositionActivityBinding(bindingComponent, view);
    }
}
