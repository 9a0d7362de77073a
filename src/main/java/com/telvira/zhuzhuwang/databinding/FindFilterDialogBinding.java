/*
 * Connects the filter dialog layout to three click handlers and exposes its list view. The
 * constructor looks up the views once. Each listener setter stores its value, sets a bit in
 * dirtyFlags and asks for a rebind. executeBindings later copies and clears those bits under the
 * instance lock, then attaches only the listeners whose own bit, or the full-refresh bit 0x8, is
 * set. The static inflate and bind methods are the entry points, and bind rejects any root whose
 * tag does not match this layout.
 */
package com.telvira.zhuzhuwang.databinding;

import android.support.v7.widget.RecyclerView;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;

public class FindFilterDialogBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps the list view's id to slot 4 of the array that mapBindings fills; slots 0 to 3 are
     * views found by their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    /**
     * Bit set of pending work: 0x1 confirm, 0x2 close, 0x4 reset listener, 0x8 full refresh. It
     * starts as -1, but the constructor overwrites it with 0x8 through invalidateAll, and it is
     * read and written only under synchronized(this).
     */
    private long dirtyFlags = -1;
    private View.OnClickListener confirmClickListener;

    private View.OnClickListener closeClickListener;

    private View.OnClickListener resetClickListener;

    public final RecyclerView recyclerView;

    private final LinearLayout rootLayout;

    private final ImageView closeImage;

    private final TextView confirmText;

    private final TextView resetText;

    public FindFilterDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, one per view; the 0 passed to super means no observable fields are tracked,
        // which is why onFieldChange always returns false.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout)bindings[0];
        // The tags only served to locate the views during mapBindings, so they are cleared once
        // each view is found.
        this.rootLayout.setTag(null);
        closeImage = (ImageView)bindings[1];
        this.closeImage.setTag(null);
        confirmText = (TextView)bindings[2];
        this.confirmText.setTag(null);
        resetText = (TextView)bindings[3];
        this.resetText.setTag(null);
        recyclerView = (RecyclerView) bindings[4];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings attaches all three listeners, even
        // while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits, since 0x8 alone already matches every mask
                // tested in executeBindings.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 330 :
                setConfirmClickListener((View.OnClickListener) variable);
                break;
            case 50 :
                setCloseClickListener((View.OnClickListener) variable);
                break;
            case 70 :
                setResetClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setConfirmClickListener(View.OnClickListener ConfirmClickListener) {
        this.confirmClickListener = ConfirmClickListener;
        // The bit is set under the same lock executeBindings uses to copy and clear, so a change
        // made during a binding pass is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }
    public View.OnClickListener getConfirmClickListener() {
        return confirmClickListener;
    }
    public void setCloseClickListener(View.OnClickListener CloseClickListener) {
        this.closeClickListener = CloseClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public View.OnClickListener getCloseClickListener() {
        return closeClickListener;
    }
    public void setResetClickListener(View.OnClickListener ResetClickListener) {
        this.resetClickListener = ResetClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public View.OnClickListener getResetClickListener() {
        return resetClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear: any bit set after this point survives into the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener confirmClickListener = this.confirmClickListener;
        View.OnClickListener closeClickListener = this.closeClickListener;
        View.OnClickListener resetClickListener = this.resetClickListener;
        // Each mask pairs one listener bit with the full-refresh bit 0x8. For example, after only
        // setCloseClickListener the flags are 0x2, so 0x2 & 0xa is nonzero while 0x9 and 0xc miss,
        // and only the close image is updated.
        if ((dirtyFlags & 0xaL) != 0) {
            this.closeImage.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.confirmText.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.resetText.setOnClickListener(resetClickListener);
        }
    }

    public static FindFilterDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FindFilterDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FindFilterDialogBinding)DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.dialog_find_filter, root, attachToRoot, bindingComponent);
    }
    public static FindFilterDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FindFilterDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, unlike the overloads taking a root, which
        // defer to DataBindingUtil.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.dialog_find_filter, null, false), bindingComponent);
    }
    public static FindFilterDialogBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FindFilterDialogBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout gives it; a view inflated from another layout
        // throws here instead of failing on a cast later.
        if (!"layout/dialog_find_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindFilterDialogBinding(bindingComponent, view);
    }
}
