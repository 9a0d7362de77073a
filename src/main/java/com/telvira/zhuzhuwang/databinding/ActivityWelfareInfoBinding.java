/*
 * Binds the activity_welfare_info layout: a toolbar include, four clickable views, a refresh
 * layout and a recycler view. Each setter stores its value, sets one bit in mDirtyFlags under a
 * lock, notifies listeners of the variable id and asks for a rebind. A later executeBindings pass
 * takes and clears those bits, pushes only the changed values to the toolbar binding and the click
 * targets, and then runs the toolbar's own pending bindings. Instances come from the inflate and
 * bind factories, and bind checks the root tag before constructing.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

/**
 * Dirty bits: 0x1 back listener, 0x2 save listener, 0x4 presenter, 0x8 view model, 0x10 copy
 * listener, 0x20 title, 0x40 confirm listener; 0x80 means refresh everything and is part of every
 * mask in executeBindings.
 */
public class ActivityWelfareInfoBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 8 slots; this says slot 5 holds the include_toolbar binding nested
        // under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {5},
            new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
        // The refresh layout and recycler view are found by id into slots 6 and 7; no variable is
        // ever written to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.refreshLayoutInfo, 6);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.recyclerViewInfo, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The nested toolbar binding, which receives the left item, the right item and the title.
     */
    private final com.telvira.resource.binding.IncludeToolbarBinding mboundView5;
    private final android.widget.FrameLayout mboundView1;
    private final android.widget.FrameLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    public final RecyclerView recyclerView;
    public final RefreshLayout refreshLayout;
    // variables
    private com.telvira.resource.lifecycle.TitleBarConfig mPresenter;
    private com.telvira.resource.lifecycle.TitleBarConfig mViewModel;
    private java.lang.String mTitle;
    private android.view.View.OnClickListener mCopyClickListener;
    private android.view.View.OnClickListener mBackClickListener;
    private android.view.View.OnClickListener mConfirmClickListener;
    private android.view.View.OnClickListener mSaveClickListener;

    /**
     * setContainedBinding must run before invalidateAll, because invalidateAll calls
     * mboundView5.invalidateAll and would fail on a null include.
     */
    public ActivityWelfareInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the root view tree once and fills the 8-slot array by tag and by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView5 = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[5];
        // Links the toolbar binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView5);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the view, leaving the tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.refreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[6];
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // The field starts as all ones; this replaces it with 0x80, so the first pass binds every
        // view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because setters and executeBindings may run on different
        // threads.
        synchronized(this) {
                // Assigns rather than ORs: the single bit 0x80 already hits every mask, so the
                // other pending bits are not needed.
                mDirtyFlags = 0x80L;
        }
        // Cascades to the toolbar so its own views are also fully rebound.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work may sit only in the toolbar, for example after its own setter runs, while
        // this binding's flags are zero.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (337 == variableId) {
            setPresenter((com.telvira.resource.lifecycle.TitleBarConfig) variable);
        }
        else if (203 == variableId) {
            setViewModel((com.telvira.resource.lifecycle.TitleBarConfig) variable);
        }
        else if (452 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setCopyClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (455 == variableId) {
            setConfirmClickListener((android.view.View.OnClickListener) variable);
        }
        else if (415 == variableId) {
            setSaveClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, OR in its bit under the lock, notify,
     * then request a rebind. A null value is accepted and is pushed to the view as null.
     */
    public void setPresenter(com.telvira.resource.lifecycle.TitleBarConfig Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getPresenter() {
        return mPresenter;
    }
    public void setViewModel(com.telvira.resource.lifecycle.TitleBarConfig ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getViewModel() {
        return mViewModel;
    }
    /**
     * Title uses bit 0x20, so only mask 0xa0 in executeBindings reacts to it.
     */
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setCopyClickListener(android.view.View.OnClickListener CopyClickListener) {
        this.mCopyClickListener = CopyClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getCopyClickListener() {
        return mCopyClickListener;
    }
    public void setBackClickListener(android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getBackClickListener() {
        return mBackClickListener;
    }
    public void setConfirmClickListener(android.view.View.OnClickListener ConfirmClickListener) {
        this.mConfirmClickListener = ConfirmClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(455);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getConfirmClickListener() {
        return mConfirmClickListener;
    }
    public void setSaveClickListener(android.view.View.OnClickListener SaveClickListener) {
        this.mSaveClickListener = SaveClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getSaveClickListener() {
        return mSaveClickListener;
    }

    /**
     * No observable fields are tracked (the constructor passes 0 to super), so there is never a
     * field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets a bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all branches in this pass use the same values.
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        android.view.View.OnClickListener saveClickListener = mSaveClickListener;
        com.telvira.resource.lifecycle.TitleBarConfig presenter = mPresenter;
        com.telvira.resource.lifecycle.TitleBarConfig viewModel = mViewModel;
        android.view.View.OnClickListener copyClickListener = mCopyClickListener;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener confirmClickListener = mConfirmClickListener;

        // Example: setViewModel sets 0x8, and 0x8 & 0x88 is nonzero, so only the left item is
        // pushed. The title and listeners are left alone.
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView5.setLeftItem(viewModel);
        }
        // Presenter (0x4) drives the toolbar's right item; for example, setPresenter gives 0x4 &
        // 0x84 = 0x4, which is nonzero.
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView5.setRightItem(presenter);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView5.setTitle(title);
        }
        // The four click targets each follow one listener bit: slot 1 save, slot 2 back, slot 3
        // copy, slot 4 confirm.
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView1.setOnClickListener(saveClickListener);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView2.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView3.setOnClickListener(copyClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView4.setOnClickListener(confirmClickListener);
        }
        // Runs after the toolbar variables are set, so the toolbar shows them in this same pass
        // instead of waiting for a later frame.
        executeBindingsOn(mboundView5);
    }

    public static ActivityWelfareInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, which inflates the layout under the given parent, attaching it
     * only if attachToRoot is true, and returns the binding it creates.
     */
    public static ActivityWelfareInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWelfareInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_welfare_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityWelfareInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind, so the tag check
     * applies here too.
     */
    public static ActivityWelfareInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_welfare_info, null, false), bindingComponent);
    }

    public static ActivityWelfareInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWelfareInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, or one with no tag (the
        // equals call is false for null), throws, with the actual tag in the message.
        if (!"layout/activity_welfare_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWelfareInfoBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
