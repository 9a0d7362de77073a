/*
 * Binds the join-us screen: one flag shows or hides the title, grid pager and indicator together,
 * and one listener handles taps on the join button. The setters mark bits 0x1 and 0x2 and request
 * a rebind. executeBindings applies the changed parts, and invalidateAll sets 0x4 as the
 * full-rebind bit.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class JoinUsBinding extends ViewDataBinding  {

    /**
     * There are no included layouts and no id-located views, so every view comes from a binding
     * tag in slots 0 to 4.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView joinButton;
    public final com.telvira.library.widget.GridViewPager gridPager;
    public final com.telvira.library.widget.ViewPagerIndicator indicator;
    // variables
    private boolean visible;
    private android.view.View.OnClickListener joinClick;
    // one bit per variable, the next bit requests a full rebind
    private long mDirtyFlags = -1L;

    public JoinUsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observed slots are reserved, since neither variable is registered for change events.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.joinButton = (android.widget.TextView) bindings[4];
        this.joinButton.setTag(null);
        this.gridPager = (com.telvira.library.widget.GridViewPager) bindings[2];
        this.gridPager.setTag(null);
        this.indicator = (com.telvira.library.widget.ViewPagerIndicator) bindings[3];
        this.indicator.setTag(null);
        setRootTag(root);
        // The first pass applies both variables through bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (380 == variableId) {
                setVisible((boolean) variable);
            }
            else if (484 == variableId) {
                setJoinClick((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Marks bit 0x1. Since 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, only the visibility block
     * runs and the join listener is left alone.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(380);
        super.requestRebind();
    }
    public boolean isVisible() {
        return visible;
    }
    public void setJoinClick(android.view.View.OnClickListener joinClick) {
        this.joinClick = joinClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(484);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getJoinClick() {
        return joinClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = this.visible;
        android.view.View.OnClickListener joinClick = this.joinClick;
        int visibleTitleTextVISIBLEGONE = 0;

        // true gives VISIBLE and false gives GONE, never INVISIBLE, so hidden views take no space.
        if ((dirtyFlags & 0x5L) != 0) {

                // read visible ? View.VISIBLE : View.GONE
                visibleTitleTextVISIBLEGONE = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x5L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // One computed value drives all three views, so they always share a visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleText.setVisibility(visibleTitleTextVISIBLEGONE);
            this.gridPager.setVisibility(visibleTitleTextVISIBLEGONE);
            this.indicator.setVisibility(visibleTitleTextVISIBLEGONE);
        }
        // joinClick's bit 0x2 or the full bit reapplies the listener; a null listener clears the
        // previous one.
        if ((dirtyFlags & 0x6L) != 0) {
            this.joinButton.setOnClickListener(joinClick);
        }
    }

    public static JoinUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static JoinUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (JoinUsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_join_us, root, attachToRoot, bindingComponent);
    }
    public static JoinUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and checks the root tag through bind.
     */
    public static JoinUsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_join_us, null, false), bindingComponent);
    }
    public static JoinUsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects with a RuntimeException any view whose tag is not this layout's tag string.
     */
    public static JoinUsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_join_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JoinUsBinding(bindingComponent, view);
    }
}
