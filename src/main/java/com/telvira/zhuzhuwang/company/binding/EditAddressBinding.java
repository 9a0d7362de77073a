/*
 * Binds an address-editing screen. A label text view gets a click listener and an enabled state
 * from variables, and the included toolbar gets a TitleBarConfig right item and a fixed address
 * title string. The edit field is mapped by id and exposed publicly but receives no bound values,
 * so callers read and write its content themselves. Each setter sets one dirty bit and requests a
 * rebind, and executeBindings snapshots the bits, applies only the affected view properties and
 * then runs the toolbar's bindings.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class EditAddressBinding extends ViewDataBinding  {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // There are 4 slots: 0 is the root, 1 the label, 2 the toolbar include and 3 the edit
        // field, which is found by id.
        INCLUDES = new IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"include_toolbar"}, new int[]{2},
                new int[]{R.layout.include_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.editContent, 3);
    }

    // views
    private final IncludeToolbarBinding toolbar;
    private final LinearLayout rootLayout;
    private final TextView labelText;
    public final EditText editContent;
    // variables
    private android.view.View.OnClickListener clickListener;
    private TitleBarConfig model;
    private boolean editable;

    /**
     * Bit 0x1 means the listener changed, 0x2 the model, 0x4 editable and 0x8 rebind everything.
     * The starting value of -1 stays pending until invalidateAll sets it to 0x8.
     */
    private long dirtyFlags = -1L;

    public EditAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);
        // Order within the constructor does not matter here, because mapBindings has already
        // filled every slot.
        this.editContent = (EditText) bindings[3];
        this.toolbar = (IncludeToolbarBinding) bindings[2];
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask tested later (0xa, 0x8, 0x9 and 0xc), so it alone
            // reapplies every bound property.
            dirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The boolean cast unboxes the value, so passing null for id 122 throws
        // NullPointerException and a non-Boolean throws ClassCastException.
        switch (variableId) {
            case 342:
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            case 203:
                setModel((TitleBarConfig) variable);
                break;
            case 122:
                setEditable((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setModel(TitleBarConfig model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getModel() {
        return model;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public boolean isEditable() {
        return editable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the super call passed 0), so nothing outside the setters marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking the snapshot and clearing it under one lock means a setter running mid-pass
            // sets new bits and asks for another rebind.
            this.dirtyFlags = 0;
        }
        final android.view.View.OnClickListener clickListener = this.clickListener;
        final TitleBarConfig model = this.model;
        // editable defaults to false, so after the first full bind with no setEditable call the
        // label is disabled (0x8 & 0xc is nonzero).
        final boolean editable = this.editable;
        // Example: setModel alone gives 0x2, and 0x2 matches only the 0xa mask, so the title,
        // listener and enabled state are not touched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setRightItem(model);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.company_address));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null listener clears any click handler on the label.
            this.labelText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.labelText.setEnabled(editable);
        }
        // The toolbar applies its pending right item and title after they are set above.
        executeBindingsOn(this.toolbar);
    }

    public static EditAddressBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static EditAddressBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding directly for this layout, without going through
        // bind's tag check.
        return (EditAddressBinding)DataBindingUtil.inflate(inflater, R.layout.company_activity_edit_address, group, attachToParent, bindingComponent);
    }
    public static EditAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static EditAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the layout tag is checked.
        return bind(inflater.inflate(R.layout.company_activity_edit_address, null, false), bindingComponent);
    }
    public static EditAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EditAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with exactly this layout marker is accepted; otherwise
        // RuntimeException is thrown.
        if (!"layout/company_activity_edit_address_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new EditAddressBinding(bindingComponent, view);
    }
}
