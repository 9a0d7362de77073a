/*
 * Binds a layout that holds an included toolbar, a text view and a ScanView to four variables, and
 * redraws only the parts whose variables changed. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose masks match. The toolbar title is set only on a
 * full invalidation, and the text view's label switches between two strings according to flashOn.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.view.View;

import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class ScanActivityBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: index 0 is the root layout, 1 the text view, 2 the included toolbar binding,
        // and 3 the view found by R.id.scanView.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"},
                        new int[] {2},
                        new int[] {R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scanView, 3);
    }
    // views
    private final com.telvira.resource.binding.IncludeToolbarBinding mboundView2;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final cn.valdevia.library.scan.ScanView scanView;
    // variables
    private TitleBarConfig mPresenter;
    private android.view.View.OnClickListener mClickHandler;
    private TitleBarConfig mViewModel;
    private boolean mFlashOn;

    public ScanActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills the slots described by sIncludes and sViewsWithIds, and the casts
        // below rely on that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView2 = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[2];
        // Registers the toolbar binding as a child, so it is executed and checked for pending work
        // together with this one.
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.scanView = (cn.valdevia.library.scan.ScanView) bindings[3];
        setRootTag(root);
        // Schedules the first bind, so every view is set even if no variable is ever assigned.
        invalidateAll();
    }
    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces it with 0x10 before
     * any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask in executeBindings, so the next pass redoes every
                // view, including the title, which no variable sets.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding keeps its own flags, so it must be invalidated separately.
        mboundView2.invalidateAll();
        // rebind dynamics
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an unknown id. A value of the wrong type fails its cast, and a null
        // passed for id 193 fails on unboxing.
        boolean variableSet = true;
        if (337 == variableId) {
            setPresenter((TitleBarConfig) variable);
        }
        else if (149 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (203 == variableId) {
            setViewModel((TitleBarConfig) variable);
        }
        else if (193 == variableId) {
            setFlashOn((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter runs in the same order: store the value, set its bit under the lock (presenter
     * 0x1, clickHandler 0x2, viewModel 0x4, flashOn 0x8), notify with the property id, then
     * request a rebind. No view changes until executeBindings runs.
     */
    public void setPresenter(TitleBarConfig Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }
    public TitleBarConfig getPresenter() {
        return mPresenter;
    }
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
    public void setViewModel(TitleBarConfig ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getViewModel() {
        return mViewModel;
    }
    public void setFlashOn(boolean FlashOn) {
        this.mFlashOn = FlashOn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    public boolean getFlashOn() {
        return mFlashOn;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a setter called during
            // this pass marks a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fields
        TitleBarConfig presenter = mPresenter;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        TitleBarConfig viewModel = mViewModel;
        boolean flashOn = mFlashOn;
        String flashOnMboundView1AndroidStringBusinessClosAndroidStringBusinessOpen = null;

        // Example: after setFlashOn(true), only 0x8 is set. This block picks the close-flash
        // string, the toolbar and listener blocks skip, and only the text view's label is
        // rewritten.
        if ((dirtyFlags & 0x18L) != 0) {

                if((dirtyFlags & 0x18L) != 0) {
                        if(flashOn) {
                                dirtyFlags |= 0x40L;                        }
                        else {
                                dirtyFlags |= 0x20L;                        }
                }
                    // read (flashOn) ? (mboundView1.getResources().getString(R.string.business_close_flash)) : (mboundView1.getResources().getString(R.string.business_open_flash))
                flashOnMboundView1AndroidStringBusinessClosAndroidStringBusinessOpen = ((flashOn) ? (mboundView1.getResources().getString(R.string.business_close_flash)) : (mboundView1.getResources().getString(R.string.business_open_flash)));
        }
        // Each mask pairs a variable's bit with 0x10. viewModel feeds the toolbar's right item,
        // and presenter feeds its left item.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView2.setRightItem(viewModel);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView2.setLeftItem(presenter);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The title is a fixed string resource, so only a full invalidation rewrites it.
            this.mboundView2.setTitle(getRoot().getResources().getString(R.string.business_scan));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView1.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, flashOnMboundView1AndroidStringBusinessClosAndroidStringBusinessOpen);
        }
        // Runs the toolbar's own pending bindings after its items and title were set above, so
        // they show in this same pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): flashOn
        flag 4 (0x10L): null
        flag 5 (0x20L): (flashOn) ? (@string/business_close_flash) : (@string/business_open_flash)
        flag 6 (0x40L): (flashOn) ? (@string/business_close_flash) : (@string/business_open_flash)
    flag mapping end*/
    public static ScanActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ScanActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ScanActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.business_activity_scan, root, attachToRoot, bindingComponent);
    }
    public static ScanActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ScanActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.business_activity_scan, null, false), bindingComponent);
    }
    public static ScanActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ScanActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A missing or different tag throws before any view
        // is cast.
        if (!"layout/business_activity_scan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScanActivityBinding(bindingComponent, view);
    }
}
