/*
 * Binds the activity_shopping_cart layout: a title-bar config goes into an included toolbar, two
 * click listeners go onto the select-all and checkout text views, and a boolean drives the
 * select-all view's selected state. Each setter marks one of four bits and requests a rebind.
 * executeBindings clears the bits atomically and applies only the matching blocks, and the
 * constant bit from invalidateAll applies the fixed title. After the constructor, callers set
 * variables either through their setters or through setVariable by id.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class ActivityShoppingCartBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, tvSelectAll 1, tvCheckout 2, toolbar include 3, and views found by
        // id at 4 to 7.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"},
                new int[]{3}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutCart, 4);
        sViewsWithIds.put(R.id.recyclerViewCart, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvTotalPrice, 7);
    }
    // views
    public final android.support.v7.widget.RecyclerView recyclerViewCart;
    /**
     * Exposed for callers to drive directly; no binding pass writes to it.
     */
    public final com.belvebex.library.refresh.RefreshLayout refreshLayoutCart;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvTotalPrice;
    private final com.telvira.resource.binding.IncludeToolbarBinding toolbar;
    private final android.widget.LinearLayout rootLayout;
    /**
     * Private: its click listener and selected state are set only from executeBindings.
     */
    private final android.widget.TextView tvSelectAll;
    private final android.widget.TextView tvCheckout;
    // variables
    private android.view.View.OnClickListener mLeftClickListener;
    private com.telvira.resource.lifecycle.TitleBarConfig mViewModel;
    private android.view.View.OnClickListener mRightClickListener;
    private boolean mSelected;

    public ActivityShoppingCartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The indexes read below must match the slot numbers in the static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.toolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[3];
        setContainedBinding(this.toolbar);
        this.recyclerViewCart = (android.support.v7.widget.RecyclerView) bindings[5];
        this.refreshLayoutCart = (com.belvebex.library.refresh.RefreshLayout) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSelectAll = (android.widget.TextView) bindings[1];
        // Clears the tags that marked these views for mapBindings, so the views' own tags are free
        // again.
        this.tvSelectAll.setTag(null);
        this.tvCheckout = (android.widget.TextView) bindings[2];
        this.tvCheckout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[6];
        this.tvTotalPrice = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the constant bit. Every mask below includes it, so a full invalidation
            // reapplies the toolbar item, the title, both listeners and the selected state.
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // Four ids are accepted; anything else returns false. Id 352 is unboxed to boolean, so
        // passing null throws NullPointerException and passing a non-Boolean throws
        // ClassCastException.
        switch(variableId) {
            case 353 :
                setLeftClickListener((android.view.View.OnClickListener) variable);
                return true;
            case 203 :
                setViewModel((com.telvira.resource.lifecycle.TitleBarConfig) variable);
                return true;
            case 352 :
                setSelected((boolean) variable);
                return true;
            case 365 :
                setRightClickListener((android.view.View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(com.telvira.resource.lifecycle.TitleBarConfig viewModel) {
        // Marks bit 0x1, which feeds the toolbar's right item in executeBindings.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getViewModel() {
        return mViewModel;
    }
    public void setLeftClickListener(android.view.View.OnClickListener leftClickListener) {
        // Marks bit 0x2; the listener is attached to tvSelectAll on the next pass.
        this.mLeftClickListener = leftClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(353);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getLeftClickListener() {
        return mLeftClickListener;
    }
    public void setRightClickListener(android.view.View.OnClickListener rightClickListener) {
        // Marks bit 0x8; the listener goes to tvCheckout.
        this.mRightClickListener = rightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(365);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getRightClickListener() {
        return mRightClickListener;
    }
    public void setSelected(boolean selected) {
        // Marks bit 0x4 and announces the change under id 352.
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(352);
        super.requestRebind();
    }
    public boolean isSelected() {
        return mSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvira.resource.lifecycle.TitleBarConfig viewModel = mViewModel;
        android.view.View.OnClickListener leftClickListener = mLeftClickListener;
        boolean selected = mSelected;
        android.view.View.OnClickListener rightClickListener = mRightClickListener;
        // Example: setSelected(true) then setRightClickListener(l) leave the flags at 0x4 | 0x8 =
        // 0xC. Only the 0x14 and 0x18 blocks match, so the toolbar and the title are left
        // untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            this.toolbar.setRightItem(viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.shopping_cart));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null listener passes straight through to setOnClickListener.
            this.tvSelectAll.setOnClickListener(leftClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvSelectAll.setSelected(selected);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvCheckout.setOnClickListener(rightClickListener);
        }
        // Applies the toolbar's own pending changes in this same pass.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): leftClickListener
        flag 2 (0x4L): selected
        flag 3 (0x8L): rightClickListener
        flag 4 (0x10L): constant bindings
    flag mapping end*/
    public static ActivityShoppingCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShoppingCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the parent and returns the binding it builds.
        return (ActivityShoppingCartBinding)android.databinding.DataBindingUtil.<ActivityShoppingCartBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.activity_shopping_cart, root, attachToRoot, bindingComponent);
    }
    public static ActivityShoppingCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShoppingCartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then runs the tag check in bind.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.activity_shopping_cart, null, false), bindingComponent);
    }
    public static ActivityShoppingCartBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShoppingCartBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must be exactly this layout's marker; any other tag, or null, throws
        // RuntimeException.
        if (!"layout/activity_shopping_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShoppingCartBinding(bindingComponent, view);
    }

    /**
     * Replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
