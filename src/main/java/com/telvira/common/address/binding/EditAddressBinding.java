/*
 * Binds the address editing form: name, phone and detail fields, a location line filled from an
 * AddressItemBean, a region row that takes a click listener, and an included toolbar with a left
 * item, a right item and a title. Each setter stores its value, sets its own bit in dirtyFlags
 * (0x1 listener, 0x2 presenter, 0x4 callback, 0x8 title, 0x10 address) and requests a rebind.
 * invalidateAll sets 0x20, which every mask contains. executeBindings takes and clears the flags
 * and copies the bean's fields into the views only when the address or full-refresh bit is set. It
 * then hands values to the toolbar binding and runs it.
 */
package com.telvira.common.address.binding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.telvira.common.address.bean.AddressItemBean;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

/**
 * DataBinder for layout/common_activity_edit_address_0.xml
 */
public class EditAddressBinding extends ViewDataBinding {

    /**
     * Slot 0 holds the included toolbar, and its binding lands in slot 6 of the seven slots.
     */
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0,
            new String[]{"include_toolbar"},
            new int[]{6},
            new int[]{R.layout.include_toolbar});
        // No view is looked up by id; every view here is reached through its tag.
        viewsWithIds = null;
    }

    private final IncludeToolbarBinding toolbarBinding;

    private final android.widget.LinearLayout rootLayout;

    public final android.widget.EditText nameEdit;
    public final android.widget.EditText phoneEdit;
    private final android.widget.LinearLayout regionView;
    public final android.widget.EditText detailEdit;
    public final android.widget.TextView locationText;
    public EditAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slots are 0 root, 1 detail field, 2 phone field, 3 region row, 4 location text, 5
        // name field and 6 toolbar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.nameEdit = (android.widget.EditText) bindings[5];
        // Each tag is cleared once its view has been captured, which removes the marker used
        // during mapping.
        this.nameEdit.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.regionView = (android.widget.LinearLayout) bindings[3];
        this.regionView.setTag(null);
        this.detailEdit = (android.widget.EditText) bindings[1];
        this.detailEdit.setTag(null);
        toolbarBinding = (IncludeToolbarBinding) bindings[6];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.locationText = (android.widget.TextView) bindings[4];
        this.locationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private android.view.View.OnClickListener clickListener;
    private TitleBarConfig presenter;
    private TitleBarConfig callback;
    private String title;
    private AddressItemBean address;
    /**
     * The flags start at -1, but the constructor's invalidateAll replaces that with 0x20 alone.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this one bit forces each text,
                // listener and toolbar value to be rewritten.
                dirtyFlags = 0x20L;
        }
        // The toolbar is invalidated as well, so its values are redone and hasPendingBindings
        // reports them.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids that this layout does not declare return false.
        boolean variableSet = true;
        switch (variableId) {
            case 207 :
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            case 337 :
                setPresenter((TitleBarConfig) variable);
                break;
            case 203 :
                setCallback((TitleBarConfig) variable);
                break;
            case 452 :
                setTitle((java.lang.String) variable);
                break;
            case 13 :
                // A value of the wrong runtime type throws ClassCastException here rather than
                // being ignored.
                setAddress((AddressItemBean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
         // The lock keeps this OR from racing with executeBindings, which reads and clears the
         // same field.
         synchronized(this) {
              dirtyFlags |= 0x1L;
         }
         notifyPropertyChanged(207);
         super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return this.clickListener;
    }
    public void setPresenter(TitleBarConfig Presenter) {
        this.presenter = Presenter;
         synchronized(this) {
              dirtyFlags |= 0x2L;
         }
         notifyPropertyChanged(337);
         super.requestRebind();
    }
    public TitleBarConfig getPresenter() {
        return this.presenter;
    }
    public void setCallback(TitleBarConfig Callback) {
        this.callback = Callback;
         synchronized(this) {
              dirtyFlags |= 0x4L;
         }
         notifyPropertyChanged(203);
         super.requestRebind();
    }
    public TitleBarConfig getCallback() {
        return this.callback;
    }
    public void setTitle(String Title) {
        this.title = Title;
         synchronized(this) {
              dirtyFlags |= 0x8L;
         }
         notifyPropertyChanged(452);
         super.requestRebind();
    }
    public String getTitle() {
        return this.title;
    }
    public void setAddress(com.telvira.common.address.bean.AddressItemBean Address) {
        this.address = Address;
         synchronized(this) {
              dirtyFlags |= 0x10L;
         }
         notifyPropertyChanged(13);
         super.requestRebind();
    }
    public com.telvira.common.address.bean.AddressItemBean getAddress() {
        return this.address;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot and clear happen under one lock. A setter that runs mid-pass leaves its
            // bit for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String addressCityName = null;
        java.lang.String addressProvinceName = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        TitleBarConfig presenter = this.presenter;
        java.lang.String addressMobile = null;
        TitleBarConfig callback = this.callback;
        String title = this.title;
        boolean addressNotNull = false;
        java.lang.String addressConsignee = null;
        java.lang.String addressAddress = null;
        com.telvira.common.address.bean.AddressItemBean address = this.address;
        java.lang.String addressRegionName = null;
        // Mask 0x30 is the address bit or full refresh. With a null address, the three strings
        // stay null, so the name, phone and detail fields are cleared.
        if ((dirtyFlags & 0x30L) != 0) {
            if (address != null) {
                addressMobile = address.mobile;
                addressConsignee = address.consignee;
                addressAddress = address.address;
            }
            addressNotNull = address != null;
            if((dirtyFlags & 0x30L) != 0) {
                // The null check is carried forward as an extra local bit: 0x80 when an address
                // exists and 0x40 when it does not. The location step below tests that bit.
                if(addressNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        java.lang.String locationString;
        // Only when an address exists are the province, city and region names read and passed, in
        // that order, to common_format_location.
        if ((dirtyFlags & 0x80L) != 0) {
            if (address != null) {
                addressCityName = address.cityName;
                addressProvinceName = address.provinceName;
                addressRegionName = address.regionName;
            }
            locationString = locationText.getResources().getString(R.string.common_format_location, addressProvinceName, addressCityName, addressRegionName);
        } else {
            locationString = null;
        }
        // without an address the location text stays empty
        if ((dirtyFlags & 0x30L) != 0) {
            // If the address is null, the 0x80 bit was never set, so locationString is already
            // null here.
            if (!addressNotNull) {
                locationString = null;
            }
        } else {
            // Without the address or full-refresh bit, the location value is discarded, and the
            // write below is skipped under the same mask.
            locationString = null;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // For example, setAddress with a bean sets 0x10. 0x10 & 0x30 is non-zero and the
            // address is non-null, which adds 0x80, so all four text views take the bean's values
            // in one pass.
            TextViewBindingAdapter.setText(this.nameEdit, addressConsignee);
            TextViewBindingAdapter.setText(this.phoneEdit, addressMobile);
            TextViewBindingAdapter.setText(this.detailEdit, addressAddress);
            TextViewBindingAdapter.setText(this.locationText, locationString);
        }
        // Mask 0x24 is the callback bit or full refresh. Masks 0x22 and 0x28 below do the same for
        // the presenter and the title.
        if ((dirtyFlags & 0x24L) != 0) {
            this.toolbarBinding.setRightItem(callback);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.toolbarBinding.setLeftItem(presenter);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.toolbarBinding.setTitle(title);
        }
        // Mask 0x21 is the listener bit or full refresh. The listener goes on the region row.
        if ((dirtyFlags & 0x21L) != 0) {
            this.regionView.setOnClickListener(clickListener);
        }
        // This runs after the toolbar setters above, so the new left item, right item and title
        // show in this same pass.
        executeBindingsOn(toolbarBinding);
    }

    public static EditAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EditAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<EditAddressBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.common_activity_edit_address, root, attachToRoot, bindingComponent);
    }
    public static EditAddressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EditAddressBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then passes through the same tag check as
        // bind.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.common_activity_edit_address, null, false), bindingComponent);
    }
    public static EditAddressBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EditAddressBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or none, throws
        // RuntimeException.
        if (!"layout/common_activity_edit_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditAddressBinding(bindingComponent, view);
    }
}
