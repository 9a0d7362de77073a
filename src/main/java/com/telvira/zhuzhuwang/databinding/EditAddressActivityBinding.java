/*
 * Binds the edit-address screen: a toolbar, a content EditText and a save view. Three setters
 * (click listener, model, enabled) each store a value, set their own dirty bit and request a
 * rebind. executeBindings then applies only the bindings whose bit, or the full-invalidate bit
 * 0x8, is set. Every inflate and bind path ends in bind(View, component), which checks the root
 * tag before building the binding.
 */
package com.telvira.zhuzhuwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class EditAddressActivityBinding extends android.databinding.ViewDataBinding     {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;


    public final android.widget.EditText editContent;

    private View.OnClickListener clickListener;
    private boolean enabled;
    private com.telvira.resource.lifecycle.TitleBarConfig model;


    static {
        // Four slots in all: root 0, save view 1, included toolbar 2 and the content field 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] { "include_toolbar" }, new int[] { 2 }, new int[] { com.telvira.zhuzhuwang.R.layout.include_toolbar });
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the content field is looked up by id. The save view has no id entry and is reached
        // by its slot in the constructor.
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.editContent, 3);
    }

    // 0x1: click listener, 0x2: model, 0x4: enabled, 0x8: everything invalidated
    private long dirtyFlags = -1;

    private final com.telvira.resource.binding.IncludeToolbarBinding includedToolbar;

    private final android.widget.LinearLayout rootLayout;
    private final TextView saveView;

    public EditAddressActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns views indexed by slot, and the casts below depend on those slot numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.editContent = (android.widget.EditText) bindings[3];
        this.includedToolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[2];
        setContainedBinding(includedToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The save view is private: callers change it only through the click listener and enabled
        // variables.
        this.saveView = (TextView) bindings[1];
        this.saveView.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first pass applies the title, right item, listener and enabled
        // state together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough, because every mask in executeBindings includes that
                // bit.
                dirtyFlags = 0x8L;
        }
        // Invalidates the toolbar as well, so its views are redrawn with the new title and right
        // item.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts, so this reports false only when both this binding and
        // the toolbar are clean.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Each known id goes to its typed setter. The casts throw ClassCastException if the
            // value has the wrong type, and a null passed for the boolean id fails on unboxing.
            switch (variableId) {
                case 342 :
                    setClickListener((View.OnClickListener) variable);
                    break;
                case 203 :
                    setModel((com.telvira.resource.lifecycle.TitleBarConfig) variable);
                    break;
                case 122 :
                    setEnabled((boolean) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // The lock pairs with the read-and-clear in executeBindings, so a bit set here is never
        // dropped.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
    public void setModel(com.telvira.resource.lifecycle.TitleBarConfig model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getModel() {
        return model;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step, then reads the fields into locals.
        // Setters called during the pass mark new bits for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.telvira.resource.lifecycle.TitleBarConfig model = this.model;
        boolean enabled = this.enabled;

        // Mask 0xa is model (0x2) or full invalidate (0x8). A setModel call alone reaches only
        // this block.
        if ((dirtyFlags & 0xaL) != 0) {
                this.includedToolbar.setRightItem(model);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The title is a fixed string resource, so only full invalidation sets it.
            this.includedToolbar.setTitle(getRoot().getResources().getString(com.telvira.zhuzhuwang.R.string.address_details));
        }
        // Mask 0x9 is click listener (0x1) or full invalidate, so a null listener is also applied
        // and clears any earlier one.
        if ((dirtyFlags & 0x9L) != 0) {
            this.saveView.setOnClickListener(clickListener);
        }
        // Mask 0xc is enabled (0x4) or full invalidate. For example, setEnabled(false) leaves
        // flags at 0x4, so only this block runs and the save view is disabled while the toolbar is
        // left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.saveView.setEnabled(enabled);
        }
        // Applies the toolbar's own pending bindings in the same pass.
        executeBindingsOn(this.includedToolbar);
    }

    public static EditAddressActivityBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EditAddressActivityBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which can attach the result to the given parent.
        return android.databinding.DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.activity_edit_address, root, attachToRoot, bindingComponent);
    }
    public static EditAddressActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EditAddressActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then passes through the tag check in bind.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.activity_edit_address, null, false), bindingComponent);
    }
    public static EditAddressActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EditAddressActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as the edit-address layout, by throwing a
        // RuntimeException that shows the tag found.
        if (!"layout/activity_edit_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new EditAddressActivityBinding(bindingComponent, view);
    }
}
