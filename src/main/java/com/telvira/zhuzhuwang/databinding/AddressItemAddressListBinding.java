/*
 * Binds one address row. An AddressItemBean fills the consignee, mobile and formatted address
 * texts and sets the selected state of mboundView4, and three row views forward clicks to an
 * AddressItemListener. Each setter stores its value, sets a bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits and updates only
 * the views tied to them: 0x1 is the handler, 0x2 the item and 0x4 a full refresh. Clicks read the
 * handler and item when they happen, so they act on the latest values without the listeners being
 * reattached.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mine.address.list.AddressItemListener;
import com.telvira.zhuzhuwang.mine.bean.AddressItemBean;

public class AddressItemAddressListBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * These listeners route back into _internalCallbackOnClick with ids 2, 1 and 3. They are
     * created once in the constructor and attached to views only during a full refresh.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    public final android.widget.TextView mboundView6;

    private AddressItemBean item;
    private AddressItemListener handler;
    /**
     * Holds the pending-update bits. The starting value of -1 is replaced by 0x4 when the
     * constructor calls invalidateAll, before any binding runs.
     */
    private long mDirtyFlags = -1;

    public AddressItemAddressListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 7-slot array with the layout's bound views. sIncludes and sViewsWithIds are both
        // null here, so no slot is filled by an id lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        // Queues the first full pass, which fills the texts and attaches the three click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the bits rather than ORing them in. The value 0x4 alone passes both
            // the 0x6 data check and the 0x4 listener check in executeBindings, so one pass
            // rebinds every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while a setter or invalidateAll has marked work that executeBindings
            // has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 13 stores the item and id 259 stores the handler. Any other id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException from the cast.
        if (13 == variableId) {
            setItem((AddressItemBean) variable);
        } else if (259 == variableId) {
            setHandler((AddressItemListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(AddressItemListener Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bit 0x1 meets neither the 0x6 mask nor the 0x4 mask, so changing only the handler
            // redraws nothing. The new handler still takes effect, because clicks read
            // this.handler when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }

    public AddressItemListener getHandler() {
        return handler;
    }

    public void setItem(AddressItemBean Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x2 meets the 0x6 mask but not 0x4. For example, setItem on a reused row
            // rewrites the three texts and the selected state, while the attached click listeners
            // stay as they are.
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
            // The bits are copied and cleared under the lock. A setter that runs while the views
            // are being updated therefore marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRegionName = null;
        java.lang.String itemMobile = null;
        boolean androidXmlViewSelectedItemIsDefaultInt0 = false;
        com.telvira.zhuzhuwang.mine.address.list.AddressItemListener handler = this.handler;
        java.lang.String itemProvinceName = null;
        java.lang.String stringFormatAddressItemProvinceNameItemCityNameItemRegionNameItemStreet = null;
        com.telvira.zhuzhuwang.mine.bean.AddressItemBean item = this.item;
        java.lang.String itemConsignee = null;
        java.lang.String itemCityName = null;
        java.lang.String itemStreet = null;
        int itemIsDefault = 0;

        // Only an isDefault of exactly 1 counts as the default: 1 selects mboundView4, while 0, 2
        // or any other value leaves it unselected.
        if ((dirtyFlags & 0x6L) != 0) {



            // A null item skips every read, so mboundView1 and mboundView2 receive null and
            // isDefault stays 0.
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
            androidXmlViewSelectedItemIsDefaultInt0 = (itemIsDefault) == (1);
        }
        // The address line comes from the address_format_address resource, filled with province,
        // city, region and street in that order. With a null item, all four arguments are null.
        if ((dirtyFlags & 0x6L) != 0) {




            // read @string/address_format_address(itemProvinceName, itemCityName, itemRegionName, itemStreet)
            stringFormatAddressItemProvinceNameItemCityNameItemRegionNameItemStreet = mboundView3.getResources().getString(R.string.address_format_address, itemProvinceName, itemCityName, itemRegionName, itemStreet);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemConsignee);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatAddressItemProvinceNameItemCityNameItemRegionNameItemStreet);
            // The default flag is shown through the view's selected state, not through its text.
            this.mboundView4.setSelected(androidXmlViewSelectedItemIsDefaultInt0);
        }
        // Only invalidateAll sets 0x4. Listeners are therefore attached once per full refresh and
        // left alone when only the item or handler changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int __internalMethodId, android.view.View callbackArg_0) {
        boolean callbackArg_0IntNotnull = false;
        // Handler and item are read at the moment of the click, not when the listener was
        // attached.
        com.telvira.zhuzhuwang.mine.address.list.AddressItemListener handler = this.handler;
        com.telvira.zhuzhuwang.mine.bean.AddressItemBean item = this.item;

        // The ids match the listeners made in the constructor. Id 1 sits on mboundView4 and calls
        // onSetDefault, id 2 on mboundView5 calls onEdit, and id 3 on mboundView6 calls onDelete.
        // With no handler the click does nothing, and a null item is passed on unchanged.
        switch (__internalMethodId) {
            case 1: {

                callbackArg_0IntNotnull = handler != null;
                if (callbackArg_0IntNotnull) {



                    handler.onSetDefault(item);
                }
                break;
            }
            case 2: {

                callbackArg_0IntNotnull = handler != null;
                if (callbackArg_0IntNotnull) {



                    handler.onEdit(item);
                }
                break;
            }
            case 3: {

                callbackArg_0IntNotnull = handler != null;
                if (callbackArg_0IntNotnull) {



                    handler.onDelete(item);
                }
                break;
            }
        }
    }

    /**
     * Inflates using the default DataBindingComponent.
     */
    public static AddressItemAddressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AddressItemAddressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AddressItemAddressListBinding)DataBindingUtil.<AddressItemAddressListBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.address_item_address_list, root, attachToRoot, bindingComponent);
    }
    public static AddressItemAddressListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AddressItemAddressListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the root to bind, which checks its tag.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.address_item_address_list, null, false), bindingComponent);
    }
    public static AddressItemAddressListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AddressItemAddressListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/address_item_address_list_0. A view from any other
        // layout, or one with no tag, throws RuntimeException here.
        if (!"layout/address_item_address_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressItemAddressListBinding(bindingComponent, view);
    }

    /**
     * Neither included layouts nor id-only views are used, so all seven views come from
     * mapBindings without an id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
}
