/*
 * Binds a function block with two paged grids, a page indicator and a toggle text. The expanded
 * flag decides which grid is visible and which label the toggle shows, and a click listener goes
 * onto the toggle text. Each setter stores its value, sets a bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then updates the label and both pagers
 * when expanded changed, and the listener when it changed. Neither variable is observed, so a new
 * expanded state reaches the views only through setExpanded.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.library.widget.GridViewPager;
import com.telvira.library.widget.ViewPagerIndicator;
import com.telvira.zhuzhuwang.R;

public class ItemIndexFunctionListBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The indicator is found by id at index 4 and keeps its tag; the other views are found
        // through their tags and have them cleared.
        sViewsWithIds.put(R.id.viewPagerIndicator, 4);
    }
    // views
    public final GridViewPager topPager;
    public final ViewPagerIndicator pagerIndicator;
    public final GridViewPager bottomPager;
    private final LinearLayout rootLayout;
    private final TextView toggleText;
    // variables
    private boolean expanded;
    private View.OnClickListener toggleClickListener;
    /**
     * Bits: 0x1 expanded changed, 0x2 toggle listener changed, 0x4 full rebind.
     */
    private long dirtyFlags = -1L;
    public ItemIndexFunctionListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toggleText = (TextView) bindings[1];
        this.toggleText.setTag(null);
        this.topPager = (GridViewPager) bindings[2];
        this.topPager.setTag(null);
        this.pagerIndicator = (ViewPagerIndicator) bindings[4];
        this.bottomPager = (GridViewPager) bindings[3];
        this.bottomPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the first pass runs on 0x4 alone, which both
                // masks 0x5 and 0x6 include.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 128 and 129 are accepted. For 129 the value is cast to boolean and unboxed, so
        // a null or non-Boolean value throws instead of setting false.
        if (128 == variableId) {
            setToggleClickListener((View.OnClickListener) variable);
        }
        else if (129 == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same value again still sets bit 0x1 and rebinds.
     */
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    public boolean getExpanded() {
        return this.expanded;
    }
    public void setToggleClickListener(View.OnClickListener ToggleClickListener) {
        this.toggleClickListener = ToggleClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    public View.OnClickListener getToggleClickListener() {
        return this.toggleClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clears under the lock so a setter called while binding runs keeps its bit for the
            // next pass.
            this.dirtyFlags = 0;
        }
        boolean expanded = this.expanded;
        android.view.View.OnClickListener toggleClickListener = this.toggleClickListener;
        java.lang.String expandedAndroidStringShrinkAndroidStringExpand = null;
        int expandedViewVISIBLEViewGONE = 0;
        int expandedViewGONEViewVISIBLE = 0;
        // 0x5 means expanded changed (0x1) or a full rebind is due (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


            // read expanded ? @string/shrink : @string/expand
            // read expanded ? View.VISIBLE : View.GONE
            // read expanded ? View.GONE : View.VISIBLE
            expandedViewVISIBLEViewGONE = ((expanded) ? (View.VISIBLE) : (View.GONE));
            // The two pager visibilities are always opposite: true shows topPager and removes
            // bottomPager with GONE, and false does the reverse, so exactly one grid takes space.
            expandedViewGONEViewVISIBLE = ((expanded) ? (View.GONE) : (View.VISIBLE));
            // The label is read from the toggle view's resources on every pass: true gives the
            // shrink string and false the expand string.
            expandedAndroidStringShrinkAndroidStringExpand = ((expanded) ? (this.toggleText.getResources().getString(R.string.shrink)) : (this.toggleText.getResources().getString(R.string.expand)));
        }
        // 0x6 means the listener changed (0x2) or a full rebind is due (0x4); a null listener is
        // applied too.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toggleText.setOnClickListener(toggleClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.toggleText, expandedAndroidStringShrinkAndroidStringExpand);
            this.topPager.setVisibility(expandedViewVISIBLEViewGONE);
            this.bottomPager.setVisibility(expandedViewGONEViewVISIBLE);
        }
    }
    public static ItemIndexFunctionListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIndexFunctionListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.item_index_function_list, null, false), bindingComponent);
    }
    public static ItemIndexFunctionListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIndexFunctionListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemIndexFunctionListBinding)DataBindingUtil.inflate(inflater, R.layout.item_index_function_list, root, attachToRoot, bindingComponent);
    }
    public static ItemIndexFunctionListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIndexFunctionListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without exactly this tag throws a RuntimeException naming the tag it had.
        if ("layout/item_index_function_list_0".equals(view.getTag())) {
            return new ItemIndexFunctionListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
