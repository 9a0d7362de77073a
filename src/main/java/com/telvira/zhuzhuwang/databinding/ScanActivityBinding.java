/*
 * Binds the scan screen's layout to four variables: two title-bar configs, a click listener and a
 * flash flag. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the lock and updates only the views
 * whose mask matches. It feeds the configs and a fixed scan title to the included toolbar binding,
 * and the listener and an open or close flash label to the text view. The constructor maps the
 * views first, then calls invalidateAll so the first pass writes every binding.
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

public class ScanActivityBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the one include under root index 0: the toolbar layout's binding lands in slot 2
     * of the 4-slot array that mapBindings returns.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
        // The scanView id is mapped to slot 3 so the public scanView field can be filled even
        // though no expression in the layout refers to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.scanView, 3);
    }
    // views
    @NonNull
    private final com.telvira.resource.binding.IncludeToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Filled from slot 3 in the constructor; executeBindings never writes to this view.
     */
    @NonNull
    public final cn.valdevia.library.scan.ScanView scanView;
    // variables
    @Nullable
    private com.telvira.resource.lifecycle.TitleBarConfig mPresenter;
    @Nullable
    private android.view.View.OnClickListener mClickListener;
    @Nullable
    private com.telvira.resource.lifecycle.TitleBarConfig mCameraPresenter;
    /**
     * A primitive, so it starts false, and a pass before any setFlashOn call shows the open_flash
     * label.
     */
    private boolean mFlashOn;

    public ScanActivityBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed fields; no variable here is registered for change
        // callbacks, which is why onFieldChange simply returns false.
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns the views by slot: 0 the root LinearLayout, 1 the
        // flash TextView, 2 the included toolbar binding, 3 the scanView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[2];
        // Links the toolbar binding to this one, so a rebind the child requests is routed through
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the view, which is not needed once the field
        // holds it.
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[1];
        this.mboundView10.setTag(null);
        this.scanView = (cn.valdevia.library.scan.ScanView) bindings[3];
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Forces a full first pass, so the title, label, listener and toolbar items are all
        // written even while every variable is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with just bit 0x10;
                // every mask in executeBindings includes 0x10, so each block runs on the next
                // pass.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately.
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
        // Even when this binding is clean, unbound changes in the included toolbar still count as
        // pending work.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // ids of the layout variables
        boolean variableSet = true;
        // Dispatches on the layout variable id; each match calls its typed setter, and an unknown
        // id changes nothing and returns false.
        if (337 == variableId) {
            setPresenter((com.telvira.resource.lifecycle.TitleBarConfig) variable);
        }
        else if (149 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (203 == variableId) {
            setCameraPresenter((com.telvira.resource.lifecycle.TitleBarConfig) variable);
        }
        else if (193 == variableId) {
            // Unboxes the value, so a null variable for this id throws NullPointerException; any
            // other type throws ClassCastException.
            setFlashOn(((Boolean) variable).booleanValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.telvira.resource.lifecycle.TitleBarConfig Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is tested by the 0x11 mask that sets the toolbar's left item.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about the change, then schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(337);
        super.requestRebind();
    }
    @Nullable
    public com.telvira.resource.lifecycle.TitleBarConfig getPresenter() {
        return mPresenter;
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public void setCameraPresenter(@Nullable com.telvira.resource.lifecycle.TitleBarConfig CameraPresenter) {
        this.mCameraPresenter = CameraPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Nullable
    public com.telvira.resource.lifecycle.TitleBarConfig getCameraPresenter() {
        return mCameraPresenter;
    }
    public void setFlashOn(boolean FlashOn) {
        this.mFlashOn = FlashOn;
        synchronized(this) {
            // Bit 0x8 satisfies the 0x18 mask, which both selects the label and writes it to the
            // text view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    public boolean isFlashOn() {
        return mFlashOn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed here, so changes inside a variable's own properties never mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter called during this pass
        // sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.telvira.resource.lifecycle.TitleBarConfig presenter = mPresenter;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.telvira.resource.lifecycle.TitleBarConfig cameraPresenter = mCameraPresenter;
        boolean flashOn = mFlashOn;
        boolean flashOnBoolean = false;

        // Example: after setFlashOn(true) the flags are 0x8; 0x8 & 0x18 is nonzero, so the flag is
        // read and bit 0x40 is added to the local copy only.
        if ((dirtyFlags & 0x18L) != 0) {

                flashOnBoolean = flashOn;
            if((dirtyFlags & 0x18L) != 0) {
                if(flashOnBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        java.lang.String flashOnMboundView10AndroidStringCloseFlashMboundView10AndroidStringOpenFlash = null;
        if ((dirtyFlags & 0x18L) != 0) {

                // Both strings come from the text view's resources: close_flash while the flash is
                // on, open_flash while it is off.
                flashOnMboundView10AndroidStringCloseFlashMboundView10AndroidStringOpenFlash = ((flashOnBoolean) ? (mboundView10.getResources().getString(R.string.close_flash)) : (mboundView10.getResources().getString(R.string.open_flash)));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs when cameraPresenter changed (0x4) or on a full pass (0x10); the config becomes
            // the toolbar's right item.
            this.mboundView0.setRightItem(cameraPresenter);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView0.setLeftItem(presenter);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full pass, because the title is a fixed resource string that no
            // variable affects.
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.home_scan));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null listener leaves the text view with no click handler.
            this.mboundView10.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, flashOnMboundView10AndroidStringCloseFlashMboundView10AndroidStringOpenFlash);
        }
        // Runs the toolbar's pending bindings now, after the calls above set its items and title,
        // so the title bar changes in the same pass.
        executeBindingsOn(mboundView0);
    }

    public static ScanActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ScanActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_scan and returns the binding it created for that
        // layout, cast to this type.
        return (ScanActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_scan, root, attachToRoot, bindingComponent);
    }

    public static ScanActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ScanActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters from the XML are not applied;
        // bind then checks the tag.
        return bind(inflater.inflate(R.layout.activity_scan, null, false), bindingComponent);
    }

    public static ScanActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ScanActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the activity_scan root tag, such as a view from
        // another layout, by throwing a RuntimeException that shows the tag it found.
        if (!"layout/activity_scan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScanActivityBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): cameraPresenter
        flag 3 (0x8L): flashOn
        flag 4 (0x10L): constant bindings
        flag 5 (0x20L): flashOn is false
        flag 6 (0x40L): flashOn is true
    flag mapping end*/
}
