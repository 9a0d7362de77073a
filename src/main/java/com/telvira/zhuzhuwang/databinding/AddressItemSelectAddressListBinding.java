/*
 * Binds one row of an address picker. An AddressItemBean fills the consignee, mobile and formatted
 * address texts, and mboundView3 is shown only when the address is the default. setItem marks bit
 * 0x2 and invalidateAll marks 0x4, each under the object lock before a rebind is requested.
 * executeBindings takes and clears the bits, and when either bit is set it rewrites all four bound
 * views together. ivCheck and llInfo are exposed as fields, but no value is bound to them here.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mine.bean.AddressItemBean;

public class AddressItemSelectAddressListBinding extends ViewDataBinding {

    /**
     * These two views are found by id through sViewsWithIds, in slots 5 and 6. Their tags are
     * therefore left as they are, and nothing is bound to them.
     */
    public final android.widget.ImageView ivCheck;
    public final android.widget.LinearLayout llInfo;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    private AddressItemBean item;
    private boolean checked;
    /**
     * Holds the pending-update bits: 0x2 for the item and 0x4 for a full refresh. The starting
     * value of -1 is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public AddressItemSelectAddressListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has seven slots. Slots 0 to 4 hold the bound views, and slots 5 and 6 hold the
        // views registered by id in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivCheck = (android.widget.ImageView) bindings[5];
        this.llInfo = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 alone is enough, because the 0x6 mask in executeBindings includes it. A
            // full refresh therefore rewrites every bound view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings has taken the bits set by setItem or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 13 sets the item and id 357 sets the checked flag; any other id returns false and
        // changes nothing. Passing null for id 357 throws NullPointerException when it is unboxed
        // to boolean.
        if (13 == variableId) {
            setItem((AddressItemBean) variable);
        } else if (357 == variableId) {
            setChecked((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChecked(boolean Checked) {
        // Stores the flag without marking a dirty bit or requesting a rebind, so this call changes
        // no view by itself.
        this.checked = Checked;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setItem(AddressItemBean Item) {
        this.item = Item;
        // Bit 0x2 falls inside the 0x6 mask, so the next pass rewrites all four views from the new
        // item.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public AddressItemBean getItem() {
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
            // The bits are copied and cleared under the lock, so a setItem that arrives during the
            // update triggers a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRegionName = null;
        java.lang.String itemMobile = null;
        java.lang.String itemProvinceName = null;
        int androidXmlViewGoneItemIsDefaultInt8InvisibleItemIsDefaultInt00x8 = 0;
        java.lang.String itemCityName = null;
        java.lang.String stringFormatAddressItemProvinceNameItemCityNameItemRegionNameItemStreet = null;
        java.lang.String itemStreet = null;
        com.telvira.zhuzhuwang.mine.bean.AddressItemBean item = this.item;
        java.lang.String itemConsignee = null;
        int itemIsDefault = 0;
        boolean itemIsDefaultInt01 = false;

        // With a null item every read is skipped. The consignee and mobile texts become null,
        // isDefault stays 0, and mboundView3 is hidden.
        if ((dirtyFlags & 0x6L) != 0) {



            if (item != null) {
                // read item.cityName
                itemCityName = item.cityName;
                // read item.provinceName
                itemProvinceName = item.provinceName;
                // read item.mobile
                itemMobile = item.mobile;
                // read item.address
                itemStreet = item.address;
                // read item.isDefault
                itemIsDefault = item.isDefault;
                // read item.consignee
                itemConsignee = item.consignee;
                // read item.regionName
                itemRegionName = item.regionName;
            }


            // read (item.isDefault) == (1)
            itemIsDefaultInt01 = (itemIsDefault) == (1);
            // Bits 0x10 and 0x8 record which way the isDefault test went, but only in the local
            // copy. They never reach mDirtyFlags and are not read again.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemIsDefaultInt01) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read @string/address_format_address(itemProvinceName, itemCityName, itemRegionName, itemStreet)
            stringFormatAddressItemProvinceNameItemCityNameItemRegionNameItemStreet = mboundView4.getResources().getString(R.string.address_format_address, itemProvinceName, itemCityName, itemRegionName, itemStreet);
        // read itemIsDefaultInt01 ? View.VISIBLE : View.GONE
        androidXmlViewGoneItemIsDefaultInt8InvisibleItemIsDefaultInt00x8 = ((itemIsDefaultInt01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemConsignee);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMobile);
            // mboundView4 receives the address built from the address_format_address resource,
            // using province, city, region and street in that order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatAddressItemProvinceNameItemCityNameItemRegionNameItemStreet);
            // Only an isDefault of 1 gives VISIBLE. Any other value, such as 0 or 2, gives GONE,
            // so the view takes no space in the row.
            this.mboundView3.setVisibility(androidXmlViewGoneItemIsDefaultInt8InvisibleItemIsDefaultInt00x8);
        }
    }

    public static AddressItemSelectAddressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AddressItemSelectAddressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AddressItemSelectAddressListBinding)DataBindingUtil.<AddressItemSelectAddressListBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.address_item_select_address_list, root, attachToRoot, bindingComponent);
    }
    public static AddressItemSelectAddressListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AddressItemSelectAddressListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.address_item_select_address_list, null, false), bindingComponent);
    }
    public static AddressItemSelectAddressListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AddressItemSelectAddressListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/address_item_select_address_list_0; any other tag
        // throws RuntimeException.
        if (!"layout/address_item_select_address_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressItemSelectAddressListBinding(bindingComponent, view);
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places ivCheck in slot 5 and llInfo in slot 6 of the bindings array, found by their ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCheck, 5);
        sViewsWithIds.put(R.id.llInfo, 6);
    }
}
