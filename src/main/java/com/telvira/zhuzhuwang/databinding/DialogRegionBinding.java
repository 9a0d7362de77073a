/*
 * Binds the region dialog layout. It gives two text buttons click listeners and gives the second
 * button an enabled state, while the region view is exposed as a public field for callers to use
 * directly. Setters record a value, set a dirty bit and request a rebind; executeBindings copies
 * and clears the bits under the lock and touches only the views whose mask matches. No field is
 * observed, so onFieldChange always reports no change.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.telvira.zhuzhuwang.R;

public class DialogRegionBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The region view is found by its id into slot 3. It has no bound value, so the
        // constructor gives it no tag reset.
        sViewsWithIds.put(R.id.regionView, 3);
    }
    // views
    private final android.widget.LinearLayout root;
    public final com.telvira.library.region.widget.RegionView regionView;
    private final android.widget.TextView firstButton;
    private final android.widget.TextView secondButton;
    // variables
    private android.view.View.OnClickListener mFirstClickListener;
    /**
     * Defaults to false, so after the first full refresh the second button is disabled until
     * setEnabled(true) is called.
     */
    private boolean mEnabled;
    private android.view.View.OnClickListener mSecondClickListener;
    /**
     * Bit 0x1 is the first listener, 0x2 the second listener, 0x4 the enabled state and 0x8 a full
     * refresh. The constructor's invalidateAll replaces the initial all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public DialogRegionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.firstButton = (android.widget.TextView) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (android.widget.TextView) bindings[2];
        this.secondButton.setTag(null);
        this.regionView = (com.telvira.library.region.widget.RegionView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        switch (variableId) {
            case 50 :
                setFirstClickListener((android.view.View.OnClickListener) variable);
                break;
            case 122 :
                // The cast unboxes a Boolean, so a null value throws NullPointerException here.
                setEnabled((boolean) variable);
                break;
            case 70 :
                setSecondClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setFirstClickListener(android.view.View.OnClickListener firstClickListener) {
        this.mFirstClickListener = firstClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getFirstClickListener() {
        return mFirstClickListener;
    }
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public boolean isEnabled() {
        return mEnabled;
    }
    public void setSecondClickListener(android.view.View.OnClickListener secondClickListener) {
        this.mSecondClickListener = secondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getSecondClickListener() {
        return mSecondClickListener;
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
            // Clearing under the lock means a setter called during the bindings below sets new
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener firstClickListener = mFirstClickListener;
        android.view.View.OnClickListener secondClickListener = mSecondClickListener;
        boolean enabled = mEnabled;
        // batch binding
        if ((dirtyFlags & 0x9L) != 0) {

            // Mask 0x9 matches the first listener bit or full refresh.
            this.firstButton.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc matches the enabled bit or full refresh. For example, setEnabled(true)
            // alone gives flags 0x4, and 0x4 & 0xc is 4, so only this call runs because 0x4 & 0x9
            // and 0x4 & 0xa are both 0.
            this.secondButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The enabled state and this listener are tracked by separate bits, so changing one
            // does not reapply the other.
            this.secondButton.setOnClickListener(secondClickListener);
        }
    }
    public static DialogRegionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogRegionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogRegionBinding>inflate(inflater, R.layout.dialog_region, root, attachToRoot, bindingComponent);
    }
    public static DialogRegionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogRegionBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the view through bind.
        return bind(inflater.inflate(R.layout.dialog_region, null, false), bindingComponent);
    }
    public static DialogRegionBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogRegionBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag passes. Any other tag throws RuntimeException.
        if (!"layout/dialog_region_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogRegionBinding(bindingComponent, view);
    }
}
