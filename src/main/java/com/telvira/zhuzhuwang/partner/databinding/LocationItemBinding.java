/*
 * Binds three independent values to a location row: a name, an address and a checked state that
 * selects the check icon. Each setter sets its own bit in dirtyFlags (name 0x1, address 0x2,
 * checked 0x4) and asks for a rebind, while invalidateAll uses 0x8. executeBindings takes and
 * clears the bits under lock and updates only the views whose own bit, or the 0x8 bit, is set.
 * Nothing is observed, so only the setters or invalidateAll cause a refresh.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;

public class LocationItemBinding
        extends ViewDataBinding {

    private static final IncludedLayouts sIncludes               = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView checkIcon;
    public final TextView nameText;
    public final TextView addressText;
    private String name;
    private String address;
    private boolean checked;
    /**
     * All bits are set until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout root;

    public LocationItemBinding(android.databinding.DataBindingComponent bindingComponent,
                               View root) {
        super(bindingComponent, root, 0);
        // Four tagged views: 0 root, 1 check icon, 2 address, 3 name.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.checkIcon = (ImageView) bindings[1];
        this.checkIcon.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        setRootTag(root);
        // The first bind shows null name and address and an unselected icon, since checked starts
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the shared bit that every mask in executeBindings includes, so all three
            // views refresh.
            dirtyFlags = 0x8L;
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
        // Three variable ids map to the three setters; any other id returns false.
        switch (variableId) {
            case 82:
                setName((String) variable);
                break;
            case 452:
                setAddress((String) variable);
                break;
            case 357:
                // The value is unboxed to boolean, so passing null for this id throws a
                // NullPointerException.
                setChecked((Boolean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setName(String Name) {

        this.name = Name;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    public String getName() {
        return name;
    }

    public void setAddress(String Address) {

        this.address = Address;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getAddress() {
        return address;
    }

    /**
     * Stores the flag and marks bit 0x4; the icon changes on the next executeBindings, not here.
     */
    public void setChecked(boolean Checked) {

        this.checked = Checked;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }  @Override

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so a setter racing the view updates keeps its bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String name = this.name;
        java.lang.String address = this.address;
        boolean checked = this.checked;
        // 0xc is checked (0x4) plus invalidate (0x8). Example: after only setChecked(true) the
        // flags are 0x4; 0x4 & 0xc is nonzero so the icon is selected, while 0x4 & 0x9 and 0x4 &
        // 0xa are zero and both texts are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            // The checked state is shown through the icon's selected state, not its visibility.
            this.checkIcon.setSelected(checked);
        }
        // 0x9 is name (0x1) plus invalidate (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        // 0xa is address (0x2) plus invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.addressText, address);
        }
    }

    public static LocationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is used when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LocationItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(
                inflater, R.layout.partner_item_location_list, root, attachToRoot, bindingComponent);
    }

    public static LocationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LocationItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflate followed by bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.partner_item_location_list, null, false), bindingComponent);
    }

    public static LocationItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LocationItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
                                        // Rejects any view whose tag is not this layout's, with a
                                        // RuntimeException naming the tag found.
                                        if (!"layout/partner_item_location_list_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
                                        return new LocationItemBinding(bindingComponent, view);
    }
}
