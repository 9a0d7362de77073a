/*
 * Binds a dialog layout with a single wheel picker, a loading image, and cancel and confirm
 * buttons. Only the two click listeners are bound. Each setter sets its dirty bit under the lock
 * (confirm 0x1, cancel 0x2) and requests a rebind, and executeBindings reattaches a listener whose
 * bit, or the invalidate bit 0x4, is set. The wheel and the loading image are public fields that
 * the caller drives directly.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.telvira.zhuzhuwang.R;

public class DialogBusinessTypeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    public final ImageView loadingImage;

    private final LinearLayout rootLayout;

    private final TextView cancelButton;

    private final TextView confirmButton;

    public final WheelView wheelViewBusinessType;

    private OnClickListener confirmClickListener;

    private OnClickListener cancelClickListener;

    // Dirty bits of the bound variables; the top bit forces a full rebind.
    private long dirtyFlags = -1;

    static {

        // This dialog has no included layouts.
        sIncludes = null;

        // The wheel (slot 3) and the image with id ivLoading (slot 4) are found by id; slots 1 and
        // 2 are the two buttons.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.wheelViewBusinessType, 3);

        sViewsWithIds.put(R.id.ivLoading, 4);

    }

    public DialogBusinessTypeBinding(DataBindingComponent bindingComponent, View root) {

        // No observable fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        loadingImage = (ImageView) bindings[4];

        rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        cancelButton = (TextView) bindings[1];

        this.cancelButton.setTag(null);

        confirmButton = (TextView) bindings[2];

        this.confirmButton.setTag(null);

        wheelViewBusinessType = (WheelView) bindings[3];

        setRootTag(root);

        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // 0x4 is part of both masks, so the first pass attaches both listeners, even null
            // ones.
            dirtyFlags = 0x4L;

        }

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        // Ids 50 and 70 go to confirm and cancel respectively; any other id returns false.
        switch (variableId) {

            case 50:

                setConfirmClickListener((OnClickListener) variable);

                return true;

            case 70:

                setCancelClickListener((OnClickListener) variable);

                return true;

        }

        return false;

    }

    public void setConfirmClickListener(OnClickListener ConfirmClickListener) {

        this.confirmClickListener = ConfirmClickListener;

        // The lock guards only the flags; the listener field is written before it.
        synchronized (this) {

            dirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(50);

        super.requestRebind();

    }

    public OnClickListener getConfirmClickListener() {

        return confirmClickListener;

    }

    public void setCancelClickListener(OnClickListener CancelClickListener) {

        this.cancelClickListener = CancelClickListener;

        synchronized (this) {

            dirtyFlags |= 0x2L;

        }

        notifyPropertyChanged(70);

        super.requestRebind();

    }

    public OnClickListener getCancelClickListener() {

        return cancelClickListener;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags;

        // Snapshot and clear under the lock, so bits set during this pass wait for the next one
        // instead of being lost.
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;

        }

        OnClickListener confirmClickListener = this.confirmClickListener;

        OnClickListener cancelClickListener = this.cancelClickListener;

        // 0x6 is the cancel bit or a full invalidate, and 0x5 below is the confirm bit or a full
        // invalidate. Example: after only setConfirmClickListener the flags are 0x1, so only
        // confirmButton is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cancelButton.setOnClickListener(cancelClickListener);

        }

        if ((dirtyFlags & 0x5L) != 0) {

            this.confirmButton.setOnClickListener(confirmClickListener);

        }

    }

    public static DialogBusinessTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    public static DialogBusinessTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {

        return (DialogBusinessTypeBinding) DataBindingUtil.inflate(inflater, R.layout.business_dialog_business_type, root, attachToRoot, bindingComponent);

    }

    public static DialogBusinessTypeBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    public static DialogBusinessTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {

        // Inflates with no parent, so layout params on the layout's root element are not applied.
        return bind(inflater.inflate(R.layout.business_dialog_business_type, null, false), bindingComponent);

    }

    public static DialogBusinessTypeBinding bind(View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    public static DialogBusinessTypeBinding bind(View view, DataBindingComponent bindingComponent) {

        // Rejects a root whose tag names another layout, before any slot cast can fail.
        if (!"layout/business_dialog_business_type_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new DialogBusinessTypeBinding(bindingComponent, view);

    }

}
