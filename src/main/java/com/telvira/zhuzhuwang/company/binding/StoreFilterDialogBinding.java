/*
 * Binds the store filter dialog: a cancel text and a confirm text that each take a click listener,
 * plus a wheel picker exposed as a public field for the caller to fill and read. Each listener
 * setter sets its own dirty bit, notifies observers and requests a rebind. executeBindings
 * reattaches only the listeners whose own bit or the full-refresh bit is set.
 */
package com.telvira.zhuzhuwang.company.binding;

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

public class StoreFilterDialogBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The wheel has no binding expression; it is found by id into slot 3, and executeBindings
        // never touches it.
        sViewsWithIds.put(R.id.wheelView, 3);
    }

    public final WheelView wheelView;

    private View.OnClickListener confirmClickListener;
    private View.OnClickListener cancelClickListener;
    /**
     * Bits: 0 confirm, 1 cancel, and 2 (4) for everything; the constructor's invalidateAll
     * overwrites the starting -1.
     */
    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;
    private final TextView cancelText;
    private final TextView confirmText;

    public StoreFilterDialogBinding(DataBindingComponent bindingComponent, View root) {
        // No observed fields, so onFieldChange returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelText = (TextView) bindings[1];
        this.cancelText.setTag(null);
        this.confirmText = (TextView) bindings[2];
        this.confirmText.setTag(null);
        this.wheelView = (WheelView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 matches both masks 0x5 and 0x6, so the first pass sets both listeners.
            dirtyFlags = 4;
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
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type throws ClassCastException.
        switch (variableId) {
            case 50:
                setConfirmClickListener((View.OnClickListener) variable);
                return true;
            case 70:
                setCancelClickListener((View.OnClickListener) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setConfirmClickListener(View.OnClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public View.OnClickListener getConfirmClickListener() {
        return confirmClickListener;
    }

    public void setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public View.OnClickListener getCancelClickListener() {
        return cancelClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The copy and reset happen under the lock, so a bit set by a concurrent setter carries
        // into the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener confirmClickListener = this.confirmClickListener;
        View.OnClickListener cancelClickListener = this.cancelClickListener;
        // Example: setCancelClickListener alone leaves the flags at 0x2, so only cancelText is
        // updated, because 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x6) != 0) {
            this.cancelText.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x5) != 0) {
            this.confirmText.setOnClickListener(confirmClickListener);
        }
    }

    public static StoreFilterDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StoreFilterDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (StoreFilterDialogBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.company_dialog_store_filter, root, attachToRoot, bindingComponent);
    }
    public static StoreFilterDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StoreFilterDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.company_dialog_store_filter, null, false), bindingComponent);
    }
    public static StoreFilterDialogBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StoreFilterDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose root tag is not this layout's tag is rejected with RuntimeException.
        if (!"layout/company_dialog_store_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreFilterDialogBinding(bindingComponent, view);
    }
}
