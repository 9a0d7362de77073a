/*
 * Binds the address_activity_edit_address layout: a toolbar include, three edit texts, a location
 * text and a clickable container. The address item fills the name, phone and detail fields, and
 * its province, city and region names are formatted into the location text. Each setter sets a
 * dirty bit under a lock and requests a rebind. executeBindings takes the bits, adds a local bit
 * that records whether the item is null, and updates only the affected views before running the
 * toolbar's bindings.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;

/**
 * Dirty bits: 0x1 click listener, 0x2 presenter, 0x4 view model, 0x8 title, 0x10 address item,
 * 0x20 full refresh. Bits 0x40 (item null) and 0x80 (item not null) are only ever set on the local
 * copy inside executeBindings.
 */
public class AddressActivityEditAddressBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, with the toolbar include in slot 6 under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {6},
            new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
        // No views are found by id; every view in the array is located by its tag.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.telvira.resource.binding.IncludeToolbarBinding mboundView6;
    public final EditText nameEdit;
    public final EditText phoneEdit;
    public final EditText detailEdit;
    /**
     * The container whose click listener comes from setClickListener; it is kept private.
     */
    private final LinearLayout allView;
    public final TextView locationText;
    // variables
    private com.telvira.resource.lifecycle.TitleBarConfig mPresenter;
    private com.telvira.resource.lifecycle.TitleBarConfig mViewModel;
    private java.lang.String mTitle;
    private com.telvira.zhuzhuwang.mine.bean.AddressItemBean mAddressItem;
    private android.view.View.OnClickListener mClickListener;

    public AddressActivityEditAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots by tag: 1 detail edit, 2 phone edit, 3 container, 4 location text, 5 name edit, 6
        // toolbar.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView6 = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[6];
        // Must precede invalidateAll, which calls into the toolbar binding.
        setContainedBinding(this.mboundView6);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.allView = (android.widget.LinearLayout) bindings[3];
        this.allView.setTag(null);
        this.detailEdit = (android.widget.EditText) bindings[1];
        this.detailEdit.setTag(null);
        this.locationText = (android.widget.TextView) bindings[4];
        this.locationText.setTag(null);
        this.nameEdit = (android.widget.EditText) bindings[5];
        this.nameEdit.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[2];
        this.phoneEdit.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x20, so the first pass fills the fields from whatever item is set at
        // that time; if none is set, it writes null to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 alone, which hits every mask in executeBindings, including 0x30 for
                // the item fields.
                mDirtyFlags = 0x20L;
        }
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work may be pending only in the toolbar binding.
        if (mboundView6.hasPendingBindings()) {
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
        else if (452 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setAddressItem((com.telvira.zhuzhuwang.mine.bean.AddressItemBean) variable);
        }
        else if (207 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(com.telvira.resource.lifecycle.TitleBarConfig Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getPresenter() {
        return mPresenter;
    }
    public void setViewModel(com.telvira.resource.lifecycle.TitleBarConfig ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getViewModel() {
        return mViewModel;
    }
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return mTitle;
    }
    /**
     * Replacing the item sets bit 0x10, which rewrites all four text fields on the next pass,
     * including any text the user typed into the edit texts.
     */
    public void setAddressItem(com.telvira.zhuzhuwang.mine.bean.AddressItemBean AddressItem) {
        this.mAddressItem = AddressItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.mine.bean.AddressItemBean getAddressItem() {
        return mAddressItem;
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags together; the 0x40 and 0x80 bits added below touch only
            // this local copy.
            mDirtyFlags = 0;
        }
        java.lang.String addressItemCity = null;
        java.lang.String addressItemProvince = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.telvira.resource.lifecycle.TitleBarConfig presenter = mPresenter;
        java.lang.String addressItemMobile = null;
        com.telvira.resource.lifecycle.TitleBarConfig viewModel = mViewModel;
        java.lang.String title = mTitle;
        boolean addressItemNotNull = false;
        java.lang.String addressItemConsignee = null;
        java.lang.String addressItemDetailAddress = null;
        com.telvira.zhuzhuwang.mine.bean.AddressItemBean addressItem = mAddressItem;
        java.lang.String addressItemRegion = null;

        // Runs on an item change or a full refresh. With a null item, the name, phone and detail
        // values stay null and the fields are cleared.
        if ((dirtyFlags & 0x30L) != 0) {
            if (addressItem != null) {
                addressItemMobile = addressItem.mobile;
                addressItemConsignee = addressItem.consignee;
                addressItemDetailAddress = addressItem.address;
            }

                // read addressItem != null
                addressItemNotNull = addressItem != null;
            if((dirtyFlags & 0x30L) != 0) {
                if(addressItemNotNull) {
                        // Records the null check as a bit so the location branch below can test
                        // it. For example, a non-null item with flags 0x10 becomes 0x90, and 0x90
                        // & 0x80 is nonzero.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        java.lang.String locationTextValue;
        // Reaches here only for a non-null item, so the three names are read and passed in that
        // order to the location format string.
        if ((dirtyFlags & 0x80L) != 0) {
            if (addressItem != null) {
                addressItemCity = addressItem.cityName;
                addressItemProvince = addressItem.provinceName;
                addressItemRegion = addressItem.regionName;
            }
            locationTextValue = locationText.getResources().getString(R.string.address_format_location, addressItemProvince, addressItemCity, addressItemRegion);
        }
        else {
            locationTextValue = null;
        }
        // When the item is null (bit 0x40), the location value stays null. The else branch also
        // sets null, but that value is never written because the writes below require 0x30.
        if ((dirtyFlags & 0x30L) != 0) {
            if (!addressItemNotNull) {
                locationTextValue = null;
            }
        }
        else {
            locationTextValue = null;
        }

        // All four item-driven fields are written together, so a new item never leaves values from
        // the old one.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, addressItemConsignee);
            TextViewBindingAdapter.setText(this.phoneEdit, addressItemMobile);
            TextViewBindingAdapter.setText(this.detailEdit, addressItemDetailAddress);
            TextViewBindingAdapter.setText(this.locationText, locationTextValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // In this layout the view model drives the toolbar's right item and the presenter
            // drives its left item.
            this.mboundView6.setRightItem(viewModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView6.setLeftItem(presenter);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView6.setTitle(title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The container takes the listener on bit 0x1 or on a full refresh.
            this.allView.setOnClickListener(clickListener);
        }
        // Runs after the toolbar variables are set, so the toolbar updates in the same pass.
        executeBindingsOn(mboundView6);
    }

    public static AddressActivityEditAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AddressActivityEditAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AddressActivityEditAddressBinding) DataBindingUtil.inflate(inflater, R.layout.address_activity_edit_address, root, attachToRoot, bindingComponent);
    }

    public static AddressActivityEditAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddressActivityEditAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and verifies the root tag through bind.
        return bind(inflater.inflate(R.layout.address_activity_edit_address, null, false), bindingComponent);
    }

    public static AddressActivityEditAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddressActivityEditAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view is this layout's root; a view with no tag also throws, because
        // equals(null) is false.
        if (!"layout/address_activity_edit_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressActivityEditAddressBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
