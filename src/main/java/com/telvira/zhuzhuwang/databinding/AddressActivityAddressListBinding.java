/*
 * Binds the address_activity_address_list layout: a toolbar include, one clickable text view, a
 * refresh layout and a recycler view. setViewModel and setClickListener each store a value, set a
 * dirty bit under a lock, notify and request a rebind. executeBindings then pushes the view model
 * to the toolbar's right item and the listener to the text view. It sets the toolbar title from a
 * string resource only on a full refresh.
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
 * Dirty bits: 0x1 view model, 0x2 click listener, 0x4 full refresh; every mask in executeBindings
 * includes 0x4.
 */
public class AddressActivityAddressListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 2 is the toolbar include under the root at slot 0, and slots 3 and 4
        // are found by id.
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
    private com.telvira.resource.lifecycle.TitleBarConfig mViewModel;
    private android.view.View.OnClickListener mClickListener;

    public AddressActivityAddressListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Registered as a contained binding before invalidateAll, because invalidateAll reaches
        // into it.
        this.mboundView2 = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.refreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[3];
        setRootTag(root);
        // Replaces the all-ones field value with 0x4, so the first pass binds the title, the right
        // item and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone, which is enough because every mask includes the full-refresh
                // bit.
                mDirtyFlags = 0x4L;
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
        // The toolbar may still have work pending while this binding's own flags are clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (203 == variableId) {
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

    public void setViewModel(com.telvira.resource.lifecycle.TitleBarConfig ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getViewModel() {
        return mViewModel;
    }
    /**
     * Bit 0x2; for example, a new listener gives 0x2, which hits mask 0x6 but neither 0x5 nor 0x4,
     * so only the text view's listener is replaced.
     */
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Takes and clears the flags together, so a setter that runs mid-pass is picked up on the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvira.resource.lifecycle.TitleBarConfig viewModel = mViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setRightItem(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The title comes from a fixed string resource and no variable feeds it, so only a
            // full refresh (0x4) sets it.
            this.mboundView2.setTitle(getRoot().getResources().getString(com.telvira.zhuzhuwang.R.string.address_manage_the_shipping_address));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(clickListener);
        }
        // Runs after the right item and title are set, so the toolbar shows them in this pass.
        executeBindingsOn(mboundView2);
    }

    public static AddressActivityAddressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AddressActivityAddressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AddressActivityAddressListBinding) DataBindingUtil.inflate(inflater, R.layout.address_activity_address_list, root, attachToRoot, bindingComponent);
    }

    public static AddressActivityAddressListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddressActivityAddressListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.address_activity_address_list, null, false), bindingComponent);
    }

    public static AddressActivityAddressListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddressActivityAddressListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view is this layout's root; a view with no tag also throws, because
        // equals(null) is false.
        if (!"layout/address_activity_address_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressActivityAddressListBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
