/*
 * Binds a dialog layout holding four wheel pickers, for start and end hour and minute, plus cancel
 * and confirm texts. Only the two click listeners are bound. Each setter sets its dirty bit under
 * the lock (confirm 0x1, cancel 0x2) and requests a rebind, and executeBindings attaches a
 * listener when its own bit or the invalidate bit 0x4 is set. The wheels are exposed as public
 * fields for the caller to fill and read, and nothing here touches their values.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.telvira.zhuzhuwang.R;

public class DialogBusinessTimeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    public final WheelView wheelViewEndHour;

    public final WheelView wheelViewEndMinute;

    public final WheelView wheelViewStartHour;

    public final WheelView wheelViewStartMinute;

    private OnClickListener confirmClickListener;

    private final TextView cancelText;

    private final TextView confirmText;

    private OnClickListener cancelClickListener;

    // Dirty bits of the bound variables; the top bit forces a full rebind.
    private long dirtyFlags = -1;

    static {

        // This dialog has no included layouts.
        sIncludes = null;

        // The wheels are found by id and stored in slots 3 to 6; slots 1 and 2 hold the two text
        // views.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.wheelViewStartHour, 3);

        sViewsWithIds.put(R.id.wheelViewStartMinute, 4);

        sViewsWithIds.put(R.id.wheelViewEndHour, 5);

        sViewsWithIds.put(R.id.wheelViewEndMinute, 6);

    }

    public DialogBusinessTimeBinding(DataBindingComponent bindingComponent, View root) {

        // No observable fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        cancelText = (TextView) bindings[1];

        this.cancelText.setTag(null);

        confirmText = (TextView) bindings[2];

        this.confirmText.setTag(null);

        wheelViewEndHour = (WheelView) bindings[5];

        wheelViewEndMinute = (WheelView) bindings[6];

        wheelViewStartHour = (WheelView) bindings[3];

        wheelViewStartMinute = (WheelView) bindings[4];

        setRootTag(root);

        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // 0x4 is part of both masks, so the first pass attaches both listeners, including null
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

        // Ids 50 and 70 go to confirm and cancel respectively; any other id returns false. A value
        // of the wrong type fails at the cast.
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

        // Schedules executeBindings rather than running it now.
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

        // Snapshot and clear under the lock, so bits set during this pass survive into the next
        // one.
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;

        }

        OnClickListener confirmClickListener = this.confirmClickListener;

        OnClickListener cancelClickListener = this.cancelClickListener;

        // 0x6 is the cancel bit or a full invalidate, and 0x5 below is the confirm bit or a full
        // invalidate. Example: after only setCancelClickListener the flags are 0x2, so only
        // cancelText is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cancelText.setOnClickListener(cancelClickListener);

        }

        if ((dirtyFlags & 0x5L) != 0) {

            this.confirmText.setOnClickListener(confirmClickListener);

        }

    }

    public static DialogBusinessTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    public static DialogBusinessTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {

        return (DialogBusinessTimeBinding) DataBindingUtil.inflate(inflater, R.layout.business_dialog_business_time, root, attachToRoot, bindingComponent);

    }

    public static DialogBusinessTimeBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    public static DialogBusinessTimeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {

        // Inflates with no parent, so layout params on the layout's root element are not applied.
        return bind(inflater.inflate(R.layout.business_dialog_business_time, null, false), bindingComponent);

    }

    public static DialogBusinessTimeBinding bind(View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    public static DialogBusinessTimeBinding bind(View view, DataBindingComponent bindingComponent) {

        // Rejects a root whose tag names another layout, before any slot cast can fail.
        if (!"layout/business_dialog_business_time_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new DialogBusinessTimeBinding(bindingComponent, view);

    }

}
