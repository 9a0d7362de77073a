/*
 * Binds the address_activity_select_address_list layout: a toolbar include, one clickable text
 * view, a refresh layout and a recycler view. Three setters store the presenter, the view model
 * and a click listener, each setting its own dirty bit under a lock and requesting a rebind.
 * executeBindings then routes the view model to the toolbar's right item, the presenter to its
 * left item and the listener to the text view. It sets the toolbar title from a string resource
 * only on a full refresh, then runs the toolbar's bindings.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

/**
 * Dirty bits: 0x1 presenter, 0x2 view model, 0x4 click listener, 0x8 full refresh; every mask
 * below includes 0x8.
 */
public class AddressActivitySelectAddressListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the clickable text at 1, the toolbar include at 2, and the
        // refresh layout and recycler view found by id at 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.refreshLayoutAddress, 3);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.recyclerViewAddress, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.telvira.resource.binding.IncludeToolbarBinding mboundView2;
    private final android.widget.TextView mboundView1;
    public final RecyclerView recyclerView;
    public final RefreshLayout refreshLayout;
    // variables
    private com.telvira.resource.lifecycle.TitleBarConfig mPresenter;
    private com.telvira.resource.lifecycle.TitleBarConfig mViewModel;
    private android.view.View.OnClickListener mClickListener;

    public AddressActivitySelectAddressListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView2 = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[2];
        // Registered before invalidateAll, which calls the toolbar's invalidateAll and so needs it
        // set.
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.refreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[3];
        setRootTag(root);
        // Replaces the all-ones field value with 0x8, so the first pass sets the title, both
        // toolbar items and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single full-refresh bit is enough, because each mask in executeBindings
                // contains it.
                mDirtyFlags = 0x8L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar binding can hold pending work while this binding's flags are zero.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (337 == variableId) {
            setPresenter((com.telvira.resource.lifecycle.TitleBarConfig) variable);
        }
        else if (203 == variableId) {
            setViewModel((com.telvira.resource.lifecycle.TitleBarConfig) variable);
        }
        else if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Presenter bit 0x1; for example, setPresenter alone gives 0x1, which hits mask 0x9 but not
     * 0xa, 0x8 or 0xc, so only the left item is pushed.
     */
    public void setPresenter(com.telvira.resource.lifecycle.TitleBarConfig Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getPresenter() {
        return mPresenter;
    }
    /**
     * View model bit 0x2 hits only mask 0xa, so it updates just the toolbar's right item.
     */
    public void setViewModel(com.telvira.resource.lifecycle.TitleBarConfig ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getViewModel() {
        return mViewModel;
    }
    /**
     * Listener bit 0x4 hits only mask 0xc, so just the text view's listener is replaced.
     */
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so changes made during this pass wait for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvira.resource.lifecycle.TitleBarConfig presenter = mPresenter;
        com.telvira.resource.lifecycle.TitleBarConfig viewModel = mViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setRightItem(viewModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setLeftItem(presenter);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The title is a fixed resource string and no variable feeds it, so it is set only
            // when the full-refresh bit 0x8 is present.
            this.mboundView2.setTitle(getRoot().getResources().getString(com.telvira.zhuzhuwang.R.string.address_select_shipping_address));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setOnClickListener(clickListener);
        }
        // Runs after both items and the title are given to the toolbar, so it renders them in this
        // same pass.
        executeBindingsOn(mboundView2);
    }

    public static AddressActivitySelectAddressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout under the given parent, attaching it only if
     * attachToRoot is true, and returns the binding for its root.
     */
    public static AddressActivitySelectAddressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AddressActivitySelectAddressListBinding) DataBindingUtil.inflate(inflater, R.layout.address_activity_select_address_list, root, attachToRoot, bindingComponent);
    }

    public static AddressActivitySelectAddressListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddressActivitySelectAddressListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then applies the root tag check through bind.
        return bind(inflater.inflate(R.layout.address_activity_select_address_list, null, false), bindingComponent);
    }

    public static AddressActivitySelectAddressListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddressActivitySelectAddressListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view is this layout's root; a view with no tag also fails, since
        // equals(null) is false.
        if (!"layout/address_activity_select_address_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressActivitySelectAddressListBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
