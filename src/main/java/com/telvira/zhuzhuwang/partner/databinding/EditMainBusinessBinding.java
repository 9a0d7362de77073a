/*
 * Binds the main-business editing screen, where the toolbar title is bound to a string variable
 * rather than a resource. An included toolbar takes both that title and a toolbar item, and a text
 * view takes a click listener and an enabled flag. Four setters use dirty bits 0x1 listener, 0x2
 * item, 0x4 title text and 0x8 enabled, while invalidateAll sets only 0x10, the full rebind.
 * executeBindings snapshots and clears the flags, makes each update whose mask overlaps them, and
 * then executes the toolbar's pending bindings. The public EditText is not bound and is handled by
 * the caller.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

import android.databinding.DataBindingComponent;

public class EditMainBusinessBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout rootLayout;
    private android.view.View.OnClickListener clickListener;
    private com.telvira.resource.lifecycle.TitleBarConfig item;
    /**
     * Becomes the toolbar title as is. It is null until setMainBusiness runs, so the first full
     * pass passes null to setTitle.
     */
    private java.lang.String mainBusiness;
    /**
     * Starts false, and the first pass applies it, so the text view begins disabled.
     */
    private boolean enabled;
    // one dirty bit per variable plus one for a full rebind
    private long dirtyFlags = -1L;
    public final android.widget.EditText etMainBusiness;
    private final com.telvira.resource.binding.IncludeToolbarBinding toolbar;
    private final android.widget.TextView titleView;

    static {
        // Four slots: root 0, text view 1, toolbar include 2, and the EditText found by id in 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{2}, new int[]{com.telvira.zhuzhuwang.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.etMainBusiness, 3);
    }


    public EditMainBusinessBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etMainBusiness = (android.widget.EditText) bindings[3];
        this.toolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[2];
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Queues a full rebind so the first pass sets title, right item, listener and enabled
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Five bits are in use here, so the full-rebind bit moves up to 0x10; each mask in
            // executeBindings contains it.
            dirtyFlags = 0x10L;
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
        // Four ids are accepted. Others return false; a mistyped value throws ClassCastException,
        // and a null for id 122 throws NullPointerException on unboxing.
        boolean variableSet = true;
        switch (variableId) {
            case 342:
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            case 203:
                setItem((com.telvira.resource.lifecycle.TitleBarConfig) variable);
                break;
            case 452:
                setMainBusiness((java.lang.String) variable);
                break;
            case 122:
                setEnabled((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setItem(com.telvira.resource.lifecycle.TitleBarConfig Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public com.telvira.resource.lifecycle.TitleBarConfig getItem() {
        return item;
    }

    public void setMainBusiness(java.lang.String MainBusiness) {
        this.mainBusiness = MainBusiness;
        synchronized (this) {
            // Bit 0x4 is ORed so other pending bits are kept until the next pass.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(452);
        // Queues a pass rather than binding at once, so repeated edits before the next frame cost
        // one executeBindings.
        super.requestRebind();
    }

    public java.lang.String getMainBusiness() {
        return mainBusiness;
    }

    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            dirtyFlags |= 0x8L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags in one locked block keeps changes made during this
            // pass for a later one.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.telvira.resource.lifecycle.TitleBarConfig item = this.item;
        java.lang.String mainBusiness = this.mainBusiness;
        boolean enabled = this.enabled;

        // 0x12 joins the item bit 0x2 and the full bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
            this.toolbar.setRightItem(item);
        }
        // Example: after setMainBusiness alone the flags are 0x4. 0x4 & 0x14 is non-zero, so the
        // title updates, while 0x4 & 0x12, 0x4 & 0x11 and 0x4 & 0x18 are all 0.
        if ((dirtyFlags & 0x14L) != 0) {
            this.toolbar.setTitle(mainBusiness);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null listener removes any click handler from the text view.
            this.titleView.setOnClickListener(clickListener);
        }
        // 0x18 joins the enabled bit 0x8 and the full bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleView.setEnabled(enabled);
        }
        // Runs last so the title and item just pushed reach the toolbar's views in this pass.
        executeBindingsOn(this.toolbar);
    }

    public static EditMainBusinessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EditMainBusinessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.partner_activity_edit_main_business, root, attachToRoot, bindingComponent);
    }

    public static EditMainBusinessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EditMainBusinessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so XML layout params on the root are dropped, and the view
        // must then pass the tag check.
        return bind(inflater.inflate(R.layout.partner_activity_edit_main_business, null, false), bindingComponent);
    }

    public static EditMainBusinessBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EditMainBusinessBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, including untagged ones, with a
        // RuntimeException naming the tag found.
        if (!"layout/partner_activity_edit_main_business_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditMainBusinessBinding(bindingComponent, view);
    }
}
