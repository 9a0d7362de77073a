/*
 * Binds the business-circle selection screen by locating its root layout, an included toolbar
 * binding, a refresh layout and two recycler views, then pushing a title string and a right-side
 * item into the toolbar. Callers get an instance from inflate or bind and supply the toolbar item
 * through setItem or setVariable. Those calls record a dirty bit and schedule a rebind.
 * executeBindings later takes and clears the bits under the object lock, updates only the toolbar
 * properties those bits select, then runs the toolbar's own pending bindings. The recycler views
 * and the refresh layout receive no bound values and are left to the caller.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

import android.databinding.DataBindingComponent;

public class EditBusinessCircleBinding extends android.databinding.ViewDataBinding {

    /**
     * Declares one include under the root: the toolbar layout fills slot 1 of the array
     * mapBindings builds, which the constructor casts back.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout rootLayout;
    private com.telvira.resource.lifecycle.TitleBarConfig item;
    // one dirty bit per variable plus one for a full rebind
    private long dirtyFlags = -1L;
    public final android.support.v7.widget.RecyclerView recyclerViewCircle;
    public final android.support.v7.widget.RecyclerView recyclerViewRegion;
    public final com.belvebex.library.refresh.RefreshLayout refreshLayoutContent;
    /**
     * Included toolbar binding: registered as contained in the constructor and executed at the end
     * of every pass here.
     */
    private final com.telvira.resource.binding.IncludeToolbarBinding toolbar;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{com.telvira.zhuzhuwang.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.refreshLayoutContent, 2);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.recyclerViewRegion, 3);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.recyclerViewCircle, 4);
    }


    public EditBusinessCircleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.toolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerViewCircle = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerViewRegion = (android.support.v7.widget.RecyclerView) bindings[3];
        this.refreshLayoutContent = (com.belvebex.library.refresh.RefreshLayout) bindings[2];
        setRootTag(root);
        // Starts with a full rebind, so the first pass loads the title and the right item even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns, rather than ORs, the single full-rebind bit 0x2; both masks in
            // executeBindings contain it, so every binding runs.
            dirtyFlags = 0x2L;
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
        // Only id 203 is accepted. Any other id changes nothing and returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 203:
                setItem((com.telvira.resource.lifecycle.TitleBarConfig) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.telvira.resource.lifecycle.TitleBarConfig Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        // Schedules a pass instead of binding now, so several setter calls before the next frame
        // share one executeBindings.
        super.requestRebind();
    }

    public com.telvira.resource.lifecycle.TitleBarConfig getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked block means a setter that runs during
            // this pass leaves fresh bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.content.res.Resources resources;
        com.telvira.resource.lifecycle.TitleBarConfig item = this.item;
        java.lang.String itemTitlePartnerBusinessCircleSelection = null;

        // Mask 0x3 is the item bit plus the full-rebind bit. For example, after only setItem the
        // flags are 0x1: 0x1 & 0x3 is non-zero, so the item is pushed, while 0x1 & 0x2 is 0, so
        // the title is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setRightItem(item);
        }
        // The title depends on no variable, so it is read from resources only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            resources = getRoot().getResources();
            itemTitlePartnerBusinessCircleSelection = resources.getString(com.telvira.zhuzhuwang.R.string.partner_business_circle_selection);
            this.toolbar.setTitle(itemTitlePartnerBusinessCircleSelection);
        }
        executeBindingsOn(this.toolbar);
    }

    public static EditBusinessCircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EditBusinessCircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.partner_activity_edit_business_circle, root, attachToRoot, bindingComponent);
    }

    public static EditBusinessCircleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EditBusinessCircleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so XML layout params on the root are not resolved, and then
        // goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.partner_activity_edit_business_circle, null, false), bindingComponent);
    }

    public static EditBusinessCircleBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EditBusinessCircleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag. Any other view, including an
        // untagged one, throws RuntimeException naming the tag it found.
        if (!"layout/partner_activity_edit_business_circle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditBusinessCircleBinding(bindingComponent, view);
    }
}
