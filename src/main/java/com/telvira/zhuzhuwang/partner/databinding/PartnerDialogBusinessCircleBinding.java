/*
 * Binds the business circle picker dialog: cancel and confirm text views get click listeners, and
 * the wheel view is exposed as a public field for callers to fill. Listener changes use dirty bits
 * 0x1 for cancel and 0x2 for confirm, with 0x4 as the full-refresh bit set by invalidateAll.
 * executeBindings compares a snapshot of these bits against two masks. The wheel has no bound
 * variable, so this binding never writes to it.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.telvira.zhuzhuwang.R;

public class PartnerDialogBusinessCircleBinding extends ViewDataBinding {
    /**
     * The layout has no includes, so null is passed to mapBindings.
     */
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The wheel has an id but no binding expression, so it is located by id into slot 3; slots
        // 0 to 2 are tagged views.
        VIEWS_WITH_IDS.put(R.id.wheelViewBusinessCircle, 3);
    }

    private final LinearLayout layoutRoot;
    private final TextView textCancel;
    private final TextView textConfirm;

    private View.OnClickListener cancelClickListener;
    private View.OnClickListener confirmClickListener;
    private long dirtyFlags = -1;

    public final WheelView wheelBusinessCircle;

    public PartnerDialogBusinessCircleBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable objects are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);
        // Slot 0 is the root layout; its tag and those of the two text views are cleared once the
        // views are mapped.
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textCancel = (TextView) bindings[1];
        this.textCancel.setTag(null);
        this.textConfirm = (TextView) bindings[2];
        this.textConfirm.setTag(null);
        this.wheelBusinessCircle = (WheelView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both masks, 0x6 and 0x5, so a full refresh rewires both listeners.
            this.dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 50:
                setCancelClickListener((View.OnClickListener) value);
                break;
            case 70:
                setConfirmClickListener((View.OnClickListener) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the listener, sets bit 0x1 under the lock, notifies observers and requests a rebind;
     * the view is updated in executeBindings.
     */
    public void setCancelClickListener(View.OnClickListener CancelClickListener) {
        this.cancelClickListener = CancelClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public View.OnClickListener getCancelClickListener() {
        return this.cancelClickListener;
    }

    public void setConfirmClickListener(View.OnClickListener ConfirmClickListener) {
        this.confirmClickListener = ConfirmClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public View.OnClickListener getConfirmClickListener() {
        return this.confirmClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so setters called during the pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener cancelClickListener = this.cancelClickListener;
        android.view.View.OnClickListener confirmClickListener = this.confirmClickListener;
        // Example: after setConfirmClickListener, flags are 0x2. 0x2 & 0x6 is non-zero, but 0x2 &
        // 0x5 is 0, so only the confirm listener is rewritten.
        if ((dirtyFlags & 0x6) != 0) {

                this.textConfirm.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0x5) != 0) {

                this.textCancel.setOnClickListener(cancelClickListener);
        }
    }

    public static PartnerDialogBusinessCircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PartnerDialogBusinessCircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PartnerDialogBusinessCircleBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.partner_dialog_business_circle, root, attachToRoot, bindingComponent);
    }

    public static PartnerDialogBusinessCircleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PartnerDialogBusinessCircleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs bind's tag check.
        return bind(inflater.inflate(R.layout.partner_dialog_business_circle, null, false), bindingComponent);
    }

    public static PartnerDialogBusinessCircleBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PartnerDialogBusinessCircleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view is the root of partner_dialog_business_circle; the message shows
        // the tag found.
        if (!"layout/partner_dialog_business_circle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PartnerDialogBusinessCircleBinding(bindingComponent, view);
    }
}
