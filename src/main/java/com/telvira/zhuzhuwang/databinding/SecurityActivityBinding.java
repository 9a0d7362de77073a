/*
 * Binds the security screen: three click listeners go onto three rows, and one title-bar config
 * becomes the included toolbar's right item. Each setter stores its value, sets its own dirty bit
 * and requests a rebind. executeBindings copies and clears the bits under the lock, then touches
 * only the row or toolbar item whose bit is set, plus the fixed title on a full pass. No variable
 * is observed, so only the setters and invalidateAll create work.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class SecurityActivityBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar include is under root index 0 and lands in slot 4 of a 5-slot array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {4},
            new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
        // No view is mapped by id alone, so mapBindings gets null for the id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.telvira.resource.binding.IncludeToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * The third clickable row, which receives thirdClickListener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // variables
    @Nullable
    private android.view.View.OnClickListener mFirstClickListener;
    @Nullable
    private android.view.View.OnClickListener mSecondClickListener;
    @Nullable
    private com.telvira.resource.lifecycle.TitleBarConfig mPresenter;
    @Nullable
    private android.view.View.OnClickListener mThirdClickListener;

    public SecurityActivityBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots, since no variable here is registered for change callbacks.
        super(bindingComponent, root, 0);
        // Slots after mapping: 0 the root, 1 to 3 the three clickable rows, 4 the toolbar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[3];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the start value with 0x10, which every mask below includes, so the
                // first pass sets all three listeners, the right item and the title, even while
                // the listeners are null.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unbound changes in the toolbar also count as pending.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // ids of the layout variables
        boolean variableSet = true;
        // Unknown ids change nothing and return false; a mismatched type for a known id throws
        // ClassCastException.
        if (238 == variableId) {
            setFirstClickListener((android.view.View.OnClickListener) variable);
        }
        else if (240 == variableId) {
            setSecondClickListener((android.view.View.OnClickListener) variable);
        }
        else if (203 == variableId) {
            setPresenter((com.telvira.resource.lifecycle.TitleBarConfig) variable);
        }
        else if (241 == variableId) {
            setThirdClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFirstClickListener(@Nullable android.view.View.OnClickListener FirstClickListener) {
        this.mFirstClickListener = FirstClickListener;
        synchronized(this) {
            // Bit 0x1 is matched only by the 0x11 mask that sets the first row's listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getFirstClickListener() {
        return mFirstClickListener;
    }
    public void setSecondClickListener(@Nullable android.view.View.OnClickListener SecondClickListener) {
        this.mSecondClickListener = SecondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getSecondClickListener() {
        return mSecondClickListener;
    }
    public void setPresenter(@Nullable com.telvira.resource.lifecycle.TitleBarConfig Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is matched only by the 0x14 mask for the toolbar's right item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Nullable
    public com.telvira.resource.lifecycle.TitleBarConfig getPresenter() {
        return mPresenter;
    }
    public void setThirdClickListener(@Nullable android.view.View.OnClickListener ThirdClickListener) {
        this.mThirdClickListener = ThirdClickListener;
        synchronized(this) {
            // Bit 0x8 is matched only by the 0x18 mask for the third row.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getThirdClickListener() {
        return mThirdClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no property change inside a variable sets a bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock keeps a concurrent setter's bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // firstClickListener
        android.view.View.OnClickListener firstClickListener = mFirstClickListener;
        // secondClickListener
        android.view.View.OnClickListener secondClickListener = mSecondClickListener;
        // presenter
        com.telvira.resource.lifecycle.TitleBarConfig presenter = mPresenter;
        // thirdClickListener
        android.view.View.OnClickListener thirdClickListener = mThirdClickListener;
        // Example: setPresenter(config) leaves 0x4; 0x4 & 0x14 is nonzero, so the right item
        // updates, while 0x4 masked with 0x10, 0x11, 0x12 and 0x18 is zero and the title and rows
        // are left untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setRightItem(presenter);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The user_account title never changes, so it is written only on a full pass.
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.user_account));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null listener leaves that row with no click handler.
            this.mboundView2.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView3.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView4.setOnClickListener(thirdClickListener);
        }
        // Runs the toolbar's pending work after its right item and title were set above.
        executeBindingsOn(mboundView0);
    }

    public static SecurityActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SecurityActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SecurityActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_security, root, attachToRoot, bindingComponent);
    }

    public static SecurityActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SecurityActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_security, null, false), bindingComponent);
    }

    public static SecurityActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SecurityActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not tagged as the activity_security root causes a RuntimeException that shows the
        // tag it found.
        if (!"layout/activity_security_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SecurityActivityBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstClickListener
        flag 1 (0x2L): secondClickListener
        flag 2 (0x4L): presenter
        flag 3 (0x8L): thirdClickListener
        flag 4 (0x10L): constant bindings
    flag mapping end*/
}
