/*
 * Data binding for one row of the address-management list. It holds a click handler and an address
 * item, and records pending work as bits in mDirtyFlags. The setters store a value, set a bit and
 * request a rebind; executeBindings then takes and clears the bits under a lock and copies the
 * item into the text views and the default marker. Each button's click goes through a listener
 * created with its own id, and _internalCallbackOnClick uses that id to call the matching handler
 * method with the current item.
 */
package com.telvira.common.address.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.common.address.bean.AddressItemBean;
import com.telvira.common.address.list.AddressItemListener;
import com.telvira.zhuzhuwang.R;

public class AddressListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Both are null: the layout includes no other layouts, and every view it needs is found by its
     * binding tag rather than by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private AddressItemListener mHandler;
    private AddressItemBean mItem;
    // 0x1: handler, 0x2: item, 0x4: rebind everything
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final TextView consigneeView;
    private final TextView mobileView;
    private final TextView addressView;
    private final TextView defaultView;
    private final TextView editView;
    public final TextView deleteView;
    // listeners
    private final View.OnClickListener mDeleteListener;
    private final View.OnClickListener mEditListener;
    private final View.OnClickListener mDefaultListener;

    public AddressListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots, one for each tagged view: index 0 is the root and 1 to 6 are the children,
        // matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag served only to let mapBindings find the view, so it is cleared once the view is
        // held in a field.
        this.rootLayout.setTag(null);
        this.consigneeView = (TextView) bindings[1];
        this.consigneeView.setTag(null);
        this.mobileView = (TextView) bindings[2];
        this.mobileView.setTag(null);
        this.addressView = (TextView) bindings[3];
        this.addressView.setTag(null);
        this.defaultView = (TextView) bindings[4];
        this.defaultView.setTag(null);
        this.editView = (TextView) bindings[5];
        this.editView.setTag(null);
        this.deleteView = (TextView) bindings[6];
        this.deleteView.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mDeleteListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        mEditListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        mDefaultListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x4 bit set, so the first pass both fills the texts and attaches the
        // three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but 0x4 passes both checks in executeBindings, so a
            // full rebind still covers any item change that was pending.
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
        switch(variableId) {
            // 259 selects the handler and 13 the item. Any other id returns false, which tells the
            // caller this binding has no such variable.
            case 259 :
                setHandler((AddressItemListener) variable);
                break;
            case 13 :
                setItem((AddressItemBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which neither check in executeBindings tests, so changing only the handler
     * updates no view. No update is needed, because the click callback reads mHandler at the
     * moment of the click.
     */
    public void setHandler(AddressItemListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }
    public AddressItemListener getHandler() {
        return mHandler;
    }

    /**
     * Bit 0x2 makes the next executeBindings refresh all the texts and the default marker from the
     * new item.
     */
    public void setItem(AddressItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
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
        // No observable fields are bound, so a field-change notification never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the same lock the setters use means a setter racing
        // this pass sets its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String consigneeItem = null;
        boolean defaultSelected = false;
        String itemAddressCommon = null;
        String mobileItem = null;
        com.telvira.common.address.list.AddressItemListener handler = mHandler;
        com.telvira.common.address.bean.AddressItemBean item = mItem;
        // Mask 0x6 matches an item change (0x2) or a full rebind (0x4). Example: after only
        // setItem the flags are 0x2, so 0x2 & 0x6 is nonzero and the texts refresh, while 0x2 &
        // 0x4 is zero and the listeners are not attached again.
        if (((dirtyFlags & 0x6L) != 0)) {
            String cityNameItem = null;
            String provinceNameItem = null;
            int itemDefaultValue = 0;
            String regionNameItem = null;
            String itemAddress = null;
            // With a null item every value stays null and isDefault stays 0. The views are then
            // cleared, the default marker is unselected, and the address format string still
            // receives four null arguments.
            if (item != null) {
                // read item.cityName
                cityNameItem = item.cityName;
                // read item.provinceName
                provinceNameItem = item.provinceName;
                // read item.mobile
                mobileItem = item.mobile;
                // read item.isDefault
                itemDefaultValue = item.isDefault;
                // read item.consignee
                consigneeItem = item.consignee;
                // read item.regionName
                regionNameItem = item.regionName;
                // read item.address
                itemAddress = item.address;
            }
            // read item.isDefault == 1
            defaultSelected = itemDefaultValue == 1;
            // read @{@string/common_format_address(ProvinceName,CityName,RegionName, Address)}
            itemAddressCommon = addressView.getResources().getString(R.string.common_format_address, provinceNameItem, cityNameItem, regionNameItem, itemAddress);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.consigneeView, consigneeItem);
            TextViewBindingAdapter.setText(this.mobileView, mobileItem);
            TextViewBindingAdapter.setText(this.addressView, itemAddressCommon);
            // The default address is shown through the view's selected state, which is true only
            // when isDefault equals 1.
            this.defaultView.setSelected(defaultSelected);
        }
        // Only a full rebind attaches the listeners, since they never change; each one reads the
        // handler and item when it is clicked, not when it is attached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.defaultView.setOnClickListener(mDefaultListener);
            this.editView.setOnClickListener(mEditListener);
            this.deleteView.setOnClickListener(mDeleteListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int flag, android.view.View callbackArg) {
        // flag is the id given to each listener in the constructor.
        switch (flag) {
            case 1: {
                // localize variables for thread safety
                com.telvira.common.address.list.AddressItemListener handler = mHandler;
                com.telvira.common.address.bean.AddressItemBean item = mItem;
                // If no handler has been set the click is ignored. The item is passed on even if
                // it is null.
                if ((handler) != (null)) {
                    handler.onAddressSelected(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.telvira.common.address.list.AddressItemListener handler = mHandler;
                com.telvira.common.address.bean.AddressItemBean item = mItem;
                if ((handler) != (null)) {
                    handler.onEditAddress(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.telvira.common.address.list.AddressItemListener handler = mHandler;
                com.telvira.common.address.bean.AddressItemBean item = mItem;
                if ((handler) != (null)) {
                    handler.onDeleteAddress(item);
                }
                break;
            }
        }
    }

    /**
     * These overloads use the default binding component when none is given.
     */
    public static AddressListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AddressListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        return (AddressListItemBinding)DataBindingUtil.inflate(inflater, R.layout.common_item_address_list, root, attachToRoot, component);
    }
    public static AddressListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AddressListItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        // Inflates with no parent and then goes through bind, so the layout tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.common_item_address_list, null, false), component);
    }
    public static AddressListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AddressListItemBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The root must carry this layout's tag, which shows it was inflated from
        // common_item_address_list; any other view throws rather than being mapped with the wrong
        // indices.
        if (!"layout/common_item_address_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressListItemBinding(component, view);
    }
}
