/*
 * Data binding for one row of the address-picker list. It shows the consignee, mobile and
 * formatted address, and shows the default label only for the default address. The same dirty-flag
 * scheme as the management row applies: setItem sets a bit and requests a rebind, and
 * executeBindings takes and clears the bits under a lock before copying the item's fields into the
 * views. The row has no click callbacks. Two views, the check image and the info layout, are
 * located by id so that callers can reach them through public fields.
 */
package com.telvira.common.address.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.common.address.bean.AddressItemBean;
import com.telvira.zhuzhuwang.R;

public class SelectAddressListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Views located by id take the slots after the five tagged ones: ivCheck goes to index 5
        // and llInfo to index 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCheck, 5);
        sViewsWithIds.put(R.id.llInfo, 6);
    }
    
    // variables
    private boolean mSelected;
    private AddressItemBean mItem;
    // 0x2: item, 0x4: rebind everything
    private long mDirtyFlags = -1L;
    // views
    public final ImageView checkView;
    public final LinearLayout infoLayout;
    private final RelativeLayout rootLayout;
    private final TextView consigneeView;
    private final TextView mobileView;
    private final TextView addressView;
    public final TextView defaultView;
    
    public SelectAddressListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 to 4 come from binding tags and 5 and 6 from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // These two were found by id, not by tag, so unlike the views below they keep their tags.
        this.checkView = (ImageView) bindings[5];
        this.infoLayout = (LinearLayout) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.consigneeView = (TextView) bindings[1];
        this.consigneeView.setTag(null);
        this.mobileView = (TextView) bindings[2];
        this.mobileView.setTag(null);
        // The indices follow the order of the tags in the layout, so the address view is 4 and the
        // default label is 3, the reverse of the field order.
        this.addressView = (TextView) bindings[4];
        this.addressView.setTag(null);
        this.defaultView = (TextView) bindings[3];
        this.defaultView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes the 0x6 check in executeBindings, so the first pass fills every text and
            // sets the label's visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 357 selects the selected flag and 13 selects the item, the same item id the
            // management row uses. Any other id returns false.
            case 357:
                setSelected((boolean) variable);
                break;
            case 13:
                setItem((AddressItemBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
    }
    public boolean getSelected() {
        return mSelected;
    }
    
    /**
     * Bit 0x2 makes the next executeBindings redraw the row from the new item.
     */
    public void setItem(AddressItemBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public AddressItemBean getItem() {
        return mItem;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared together under the lock, so a setItem during this pass
        // leaves its bit set for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int defaultVisibility = 0;
        String mobileItem = null;
        String formattedAddress = null;
        String consigneeItem = null;
        com.telvira.common.address.bean.AddressItemBean item = mItem;
        // Matches either an item change (0x2) or the initial full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            String cityNameItem = null;
            String provinceNameItem = null;
            int itemDefaultValue = 0;
            String regionNameItem = null;
            String itemAddress = null;
            // A null item leaves every text null and isDefault at 0, which clears the texts and
            // hides the default label.
            if (item != null) {
                cityNameItem = item.cityName;
                provinceNameItem = item.provinceName;
                mobileItem = item.mobile;
                itemAddress = item.address;
                itemDefaultValue = item.isDefault;
                consigneeItem = item.consignee;
                regionNameItem = item.regionName;
            }
            boolean itemIsDefault = itemDefaultValue == 1;
            // The province, city and region names and the street address fill the four arguments
            // of the shared address format string.
            formattedAddress = addressView.getResources().getString(R.string.common_format_address, provinceNameItem, cityNameItem, regionNameItem, itemAddress);
            if ((dirtyFlags & 0x6L) != 0) {
                if (itemIsDefault) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Only isDefault equal to 1 shows the label. A value of 0 or 2 gives GONE, so the
            // label takes no space in the row.
            defaultVisibility = itemIsDefault ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.consigneeView, consigneeItem);
            TextViewBindingAdapter.setText(this.mobileView, mobileItem);
            TextViewBindingAdapter.setText(this.addressView, formattedAddress);
            this.defaultView.setVisibility(defaultVisibility);
        }
    }
    
    /**
     * These overloads use the default binding component when none is given.
     */
    public static SelectAddressListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SelectAddressListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        return (SelectAddressListItemBinding)DataBindingUtil.inflate(inflater, R.layout.common_item_select_address_list, root, attachToRoot, component);
    }
    public static SelectAddressListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SelectAddressListItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.common_item_select_address_list, null, false), component);
    }
    public static SelectAddressListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectAddressListItemBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The root must carry the common_item_select_address_list tag; any other view throws
        // instead of being mapped to the wrong slots.
        if (!"layout/common_item_select_address_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectAddressListItemBinding(component, view);
    }
}
