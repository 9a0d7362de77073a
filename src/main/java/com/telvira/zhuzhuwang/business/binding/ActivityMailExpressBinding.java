/*
 * Binds an address, an express company, a goods type, an express number, a TitleBarConfig and five
 * click listeners into the mail-express screen. Each setter records its own bit in dirtyFlags and
 * requests a rebind. executeBindings then applies only the views whose masks match; the 0x400 bit
 * set by invalidateAll matches every mask. The address block either shows the consignee, mobile
 * and formatted address or shows a hint, depending on whether addressItem is null. No bean is
 * observed, so a change inside a bean appears only after its setter is called again.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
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
import com.telvira.express.bean.ExpressItemBean;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.order.bean.GoodsTypeItemBean;

public class ActivityMailExpressBinding extends ViewDataBinding  {

    /**
     * Places include_toolbar at slot 13 of the 17 slots, under the root at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * business_tvNameReceive, business_tvAddressReceive and business_tvMobileReceive are found by
     * id and go to slots 14, 15 and 16.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Shows business_address_format_address filled with the address item's province, city, region
     * and street address.
     */
    public final TextView addressText;
    private final IncludeToolbarBinding toolbar;
    private final LinearLayout rootLayout;
    /**
     * executeBindings pairs views with listeners as follows. addressRow gets sendListener,
     * goodsTypeRow gets addressListener and submitButton gets copyListener. expressCompanyRow gets
     * editListener and timeRow gets trackListener. A change to one side of a pair must keep these
     * pairs in step.
     */
    private final LinearLayout addressRow;
    /**
     * receiverAddress, receiverMobile and receiverNameLabel are located by id and never written by
     * this binding.
     */
    public final TextView receiverAddress;
    private final LinearLayout goodsTypeRow;
    private final TextView goodsTypeText;
    private final TextView submitButton;
    private final TextView addressHint;
    private final LinearLayout expressCompanyRow;
    private final TextView expressCompany;
    public final TextView receiverMobile;
    public final TextView addressMobile;
    private final LinearLayout timeRow;
    /**
     * Displays expressNo directly, not a value taken from expressItem.
     */
    private final TextView timeText;
    public final TextView addressConsignee;
    public final TextView receiverNameLabel;
    // variables
    private AddressItemBean addressItem;
    private GoodsTypeItemBean goodsType;
    private TitleBarConfig presenter;
    private View.OnClickListener sendListener;
    private String expressNo;
    private View.OnClickListener copyListener;
    private View.OnClickListener trackListener;
    private ExpressItemBean expressItem;
    private View.OnClickListener editListener;
    private View.OnClickListener addressListener;
    /**
     * Bit 0x1 is goodsType, 0x2 presenter, 0x4 sendListener, 0x8 expressNo, 0x10 copyListener,
     * 0x20 trackListener, 0x40 expressItem, 0x80 editListener, 0x100 addressItem, 0x200
     * addressListener and 0x400 a full rebind. Starts at -1 and is reset to 0x400 by the
     * constructor's invalidateAll; all access is under synchronized(this).
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0
                , new String[] {"include_toolbar"}
                , new int[] {13}
                , new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.business_tvNameReceive, 14);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.business_tvAddressReceive, 15);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.business_tvMobileReceive, 16);
    }

    public ActivityMailExpressBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields: no bean is registered for change notifications, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        // Each cast below must match the layout's view at that slot, or construction fails with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.addressHint = (TextView) bindings[2];
        this.addressHint.setTag(null);
        this.goodsTypeRow = (LinearLayout) bindings[10];
        this.goodsTypeRow.setTag(null);
        this.addressText = (TextView) bindings[4];
        this.addressText.setTag(null);
        this.submitButton = (TextView) bindings[12];
        this.submitButton.setTag(null);
        this.expressCompanyRow = (LinearLayout) bindings[6];
        this.expressCompanyRow.setTag(null);
        this.expressCompany = (TextView) bindings[7];
        this.expressCompany.setTag(null);
        this.timeText = (TextView) bindings[9];
        this.timeText.setTag(null);
        this.goodsTypeText = (TextView) bindings[11];
        this.goodsTypeText.setTag(null);
        // The three id-located views keep their tags; only views found by binding tag have their
        // tag cleared.
        this.receiverAddress = (TextView) bindings[15];
        this.receiverMobile = (TextView) bindings[16];
        this.addressMobile = (TextView) bindings[5];
        this.addressMobile.setTag(null);
        this.receiverNameLabel = (TextView) bindings[14];
        this.addressConsignee = (TextView) bindings[3];
        this.addressConsignee.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressRow = (LinearLayout) bindings[1];
        this.addressRow.setTag(null);
        this.toolbar = (IncludeToolbarBinding) bindings[13];
        this.setContainedBinding(this.toolbar);
        this.timeRow = (LinearLayout) bindings[8];
        this.timeRow.setTag(null);
        setRootTag(root);
        // A full rebind makes the first pass fill every view and attach every listener, null ones
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; no change is lost, because 0x400 is part of every
                // mask tested in executeBindings.
                dirtyFlags = 0x400L;
        }
        // The toolbar binding is invalidated as well, so its own views are redrawn too.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's bits or the toolbar's pending bindings are
            // nonzero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ten ids are handled. Unknown ids return false, and a value of the wrong type throws a
        // ClassCastException at the cast.
        switch(variableId) {
            case 11 : // sendListener
                setSendListener((android.view.View.OnClickListener) variable);
                break;
            case 13 : // addressItem
                setAddressItem((AddressItemBean) variable);
                break;
            case 133 : // editListener
                setEditListener((android.view.View.OnClickListener) variable);
                break;
            case 134 : // expressItem
                setExpressItem((ExpressItemBean) variable);
                break;
            case 135 : // trackListener
                setTrackListener((android.view.View.OnClickListener) variable);
                break;
            case 166 : // addressListener
                setAddressListener((android.view.View.OnClickListener) variable);
                break;
            case 167 : // goodsType
                setGoodsType((GoodsTypeItemBean) variable);
                break;
            case 203 : // presenter
                setPresenter((TitleBarConfig) variable);
                break;
            case 221 : // copyListener
                setCopyListener((android.view.View.OnClickListener) variable);
                break;
            case 449 : // expressNo
                setExpressNo((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Each setter ORs in only its own bit, and executeBindings tests that bit together with 0x400.
     * For example, setExpressNo sets 0x8; of all masks only 0x408 matches, so only timeText
     * is updated.
     */
    public void setGoodsType(GoodsTypeItemBean goodsType) {
        this.goodsType = goodsType;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    public GoodsTypeItemBean getGoodsType() {
        return this.goodsType;
    }
    public void setPresenter(TitleBarConfig presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getPresenter() {
        return this.presenter;
    }
    public void setSendListener(android.view.View.OnClickListener sendListener) {
        this.sendListener = sendListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getSendListener() {
        return this.sendListener;
    }
    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    public String getExpressNo() {
        return this.expressNo;
    }
    public void setCopyListener(android.view.View.OnClickListener copyListener) {
        this.copyListener = copyListener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getCopyListener() {
        return this.copyListener;
    }
    public void setTrackListener(android.view.View.OnClickListener trackListener) {
        this.trackListener = trackListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getTrackListener() {
        return this.trackListener;
    }
    public void setExpressItem(ExpressItemBean expressItem) {
        this.expressItem = expressItem;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public ExpressItemBean getExpressItem() {
        return this.expressItem;
    }
    public void setEditListener(android.view.View.OnClickListener editListener) {
        this.editListener = editListener;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getEditListener() {
        return this.editListener;
    }
    /**
     * Bit 0x100 matches only the 0x500 masks, which recompute the formatted address, mobile,
     * consignee and all four visibilities together.
     */
    public void setAddressItem(AddressItemBean addressItem) {
        this.addressItem = addressItem;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public AddressItemBean getAddressItem() {
        return this.addressItem;
    }
    /**
     * Bit 0x200 matches only 0x600, so just the goodsTypeRow listener is replaced.
     */
    public void setAddressListener(android.view.View.OnClickListener addressListener) {
        this.addressListener = addressListener;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getAddressListener() {
        return this.addressListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so setters racing with this pass
            // set bits for a following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.telvira.zhuzhuwang.business.order.bean.GoodsTypeItemBean goodsType = this.goodsType;
        java.lang.String addressItemMobile = null;
        com.telvira.resource.lifecycle.TitleBarConfig presenter = this.presenter;
        android.view.View.OnClickListener sendListener = this.sendListener;
        int addressVisibility = 0;
        java.lang.String expressNo = this.expressNo;
        android.view.View.OnClickListener copyListener = this.copyListener;
        android.view.View.OnClickListener trackListener = this.trackListener;
        com.telvira.express.bean.ExpressItemBean expressItem = this.expressItem;
        int hintVisibility = 0;
        android.view.View.OnClickListener editListener = this.editListener;
        java.lang.String formattedAddress = null;
        java.lang.String addressItemConsignee = null;
        com.telvira.common.address.bean.AddressItemBean addressItem = this.addressItem;
        android.view.View.OnClickListener addressListener = this.addressListener;
        java.lang.String expressItemExpressName = null;
        java.lang.String goodsTypeCategoryName = null;

        // A null goodsType leaves categoryName null, and the 0x401 block below then sets null text
        // on goodsTypeText.
        if ((dirtyFlags & 0x401L) != 0 && goodsType != null) {
            // read goodsType.categoryName
            goodsTypeCategoryName = goodsType.categoryName;
        }
        // A null expressItem leaves expressName null, which the 0x440 block sets on
        // expressCompany.
        if ((dirtyFlags & 0x440L) != 0 && expressItem != null) {
            // read expressItem.expressName
            expressItemExpressName = expressItem.expressName;
        }
        // Example: calling setAddressItem and setAddressListener before one pass gives 0x300.
        // 0x300 & 0x500 and 0x300 & 0x600 are nonzero, but 0x401, 0x402, 0x404, 0x408, 0x410,
        // 0x420, 0x440, 0x480 and 0x400 alone all give 0. So only the address views and
        // goodsTypeRow's listener change.
        if ((dirtyFlags & 0x500L) != 0) {
            // read addressItem == null
            boolean addressItemNull = addressItem == null;
            if ((dirtyFlags & 0x500L) != 0) {
                if (addressItemNull) {
                    dirtyFlags = 0x4000L | (0x1000L | dirtyFlags);
                } else {
                    dirtyFlags = 0x2000L | (0x800L | dirtyFlags);
                }
            }
            java.lang.String addressItemProvinceName = null;
            java.lang.String addressItemCityName = null;
            java.lang.String addressItemRegionName = null;
            java.lang.String addressItemAddress = null;
            // With a null addressItem all six values stay null. The format call below still runs
            // with null arguments, and its result goes to a view that is being hidden.
            if (addressItem != null) {
                // read addressItem.cityName
                addressItemCityName = addressItem.cityName;
                // read addressItem.provinceName
                addressItemProvinceName = addressItem.provinceName;
                // read addressItem.mobile
                addressItemMobile = addressItem.mobile;
                // read addressItem.address
                addressItemAddress = addressItem.address;
                // read addressItem.consignee
                addressItemConsignee = addressItem.consignee;
                // read addressItem.regionName
                addressItemRegionName = addressItem.regionName;
            }
            // address fields are shown only when an address is set, the hint only when none is
            addressVisibility = addressItemNull ? android.view.View.GONE : android.view.View.VISIBLE;
            hintVisibility = addressItemNull ? android.view.View.VISIBLE : android.view.View.GONE;
            // read @string/business_address_format_address(addressItem.provinceName, addressItem.cityName, addressItem.regionName, addressItem.address)
            formattedAddress = this.addressText.getResources().getString(R.string.business_address_format_address, addressItemProvinceName, addressItemCityName, addressItemRegionName, addressItemAddress);
        }
        // Text and visibility are applied together. Clearing the address therefore nulls the text,
        // hides the address views and shows the hint in one pass.
        if ((dirtyFlags & 0x500L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, formattedAddress);
            this.addressText.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.addressMobile, addressItemMobile);
            this.addressMobile.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.addressConsignee, addressItemConsignee);
            this.addressConsignee.setVisibility(addressVisibility);
            // Only the hint's visibility is set here; its text is never written by this binding.
            this.addressHint.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // Runs when the presenter changed (0x2) or on a full rebind.
            this.toolbar.setRightItem(presenter);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The title is a constant resource, so it is set only on a full rebind.
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.business_mail));
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // Listeners are assigned even when null, which removes any listener set on the view in
            // an earlier pass.
            this.addressRow.setOnClickListener(sendListener);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // goodsTypeRow is paired with addressListener; this line alone sets that pairing.
            this.goodsTypeRow.setOnClickListener(addressListener);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            TextViewBindingAdapter.setText(this.goodsTypeText, goodsTypeCategoryName);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // submitButton clicks go to copyListener, refreshed only on bit 0x10 or a full rebind.
            this.submitButton.setOnClickListener(copyListener);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.expressCompanyRow.setOnClickListener(editListener);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            TextViewBindingAdapter.setText(this.expressCompany, expressItemExpressName);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.timeRow.setOnClickListener(trackListener);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // expressNo is shown with no format resource, so a null value clears timeText.
            TextViewBindingAdapter.setText(this.timeText, expressNo);
        }
        // Lets the toolbar binding apply the title and right item handed to it earlier in this
        // pass.
        executeBindingsOn(this.toolbar);
    }

    public static ActivityMailExpressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMailExpressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaching only when attachToRoot is true, and
        // returns this layout's binding.
        return (ActivityMailExpressBinding)DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.business_activity_mail_express, root, attachToRoot, bindingComponent);
    }
    public static ActivityMailExpressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMailExpressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then goes through bind and
        // its tag check.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.business_activity_mail_express, null, false), bindingComponent);
    }
    public static ActivityMailExpressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMailExpressBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not carrying this layout's root tag is rejected with a RuntimeException that
        // includes the tag it found.
        if (!"layout/business_activity_mail_express_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMailExpressBinding(bindingComponent, view);
    }
}
