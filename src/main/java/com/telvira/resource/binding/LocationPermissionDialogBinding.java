/*
 * Binds a single click listener onto one text view of the location-permission dialog layout.
 * setClickListener stores the listener, sets bit 0x1 and requests a rebind. executeBindings
 * reattaches the listener to the action view when that bit or the invalidate-all bit 0x2 is
 * pending. The static inflate and bind methods create the binding, and bind accepts only a root
 * view carrying this layout's tag.
 */
package com.telvira.resource.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;

public class LocationPermissionDialogBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private final LinearLayout root;
    private final TextView actionView;
    private View.OnClickListener clickListener;
    /**
     * Bit 0x1 means the listener changed and 0x2 means everything; the field starts at -1 until
     * invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1;

    public LocationPermissionDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots by binding tag: 0 is the root and 1 is the action view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.actionView = (TextView) bindings[1];
        this.actionView.setTag(null);
        setRootTag(root);
        // The first pass attaches whatever listener is current then, which is null if
        // setClickListener has not run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        // variable id of the layout's click listener
        boolean variableSet = true;
        if (363 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            // Any other id leaves the listener untouched and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is scheduled; the view gets the new listener
        // only in executeBindings.
        notifyPropertyChanged(363);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing under one lock means a listener set in the meantime marks the
            // next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Mask 0x3 covers both bits, so the listener is reapplied after either invalidateAll (0x2)
        // or setClickListener (0x1).
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionView.setOnClickListener(clickListener);
        }
    }

    public static LocationPermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LocationPermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates dialog_location_permission and returns the binding cast to this
        // type.
        return (LocationPermissionDialogBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_location_permission, root, attachToRoot, bindingComponent);
    }

    public static LocationPermissionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LocationPermissionDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_location_permission, null, false), bindingComponent);
    }

    public static LocationPermissionDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LocationPermissionDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/dialog_location_permission_0 is accepted; any other tag throws
        // RuntimeException.
        if (!"layout/dialog_location_permission_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocationPermissionDialogBinding(bindingComponent, view);
    }
}
