/*
 * Binds one exchange-record row to an ExchangeRecordBean and a single click listener.
 * setExpressInfo and setClickListener each set a dirtyFlags bit and request a rebind.
 * executeBindings then fills the goods image, name, status, addressee, phone, time, formatted
 * address and shipping texts. The shipping section is shown only when hasOrderStatus() is true.
 * The record is not observed, so later edits to its fields reach the views only when
 * setExpressInfo or invalidateAll runs again.
 */
package com.telvira.zhuzhuwang.databinding;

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

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mine.bean.ExchangeRecordBean;

/**
 * Bits in dirtyFlags: 0x1 clickListener, 0x2 expressInfo, 0x4 full refresh. Record content uses
 * mask 0x6 and the listener uses mask 0x5.
 */
public class SignGiftRecordListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // llName is found by id at index 13 and exposed as contentLayout. It keeps its tag and
        // nothing here writes to it.
        sViewsWithIds.put(R.id.llName, 13);
    }
    // views
    public final PictureView goodsImage;
    private final LinearLayout rootLayout;
    private final TextView companyText;
    private final TextView expressText;
    private final TextView expressNoText;
    private final TextView expressButton;
    private final TextView orderText;
    private final TextView dateText;
    private final TextView statusText;
    private final TextView addressText;
    private final View dividerView;
    private final LinearLayout expressLayout;
    public final TextView timeText;
    public final LinearLayout contentLayout;
    // variables
    private View.OnClickListener clickListener;
    private ExchangeRecordBean expressInfo;

    public SignGiftRecordListBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: nothing is registered for change reports, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.goodsImage = (PictureView) bindings[3];
        this.goodsImage.setTag(null);
        // Found by id, so its tag is left as inflated, unlike the tagged views around it.
        this.contentLayout = (LinearLayout) bindings[13];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.companyText = (TextView) bindings[1];
        this.companyText.setTag(null);
        this.expressText = (TextView) bindings[10];
        this.expressText.setTag(null);
        this.expressNoText = (TextView) bindings[11];
        this.expressNoText.setTag(null);
        this.expressButton = (TextView) bindings[12];
        this.expressButton.setTag(null);
        this.orderText = (TextView) bindings[2];
        this.orderText.setTag(null);
        this.dateText = (TextView) bindings[5];
        this.dateText.setTag(null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        this.addressText = (TextView) bindings[7];
        this.addressText.setTag(null);
        this.dividerView = (View) bindings[8];
        this.dividerView.setTag(null);
        this.expressLayout = (LinearLayout) bindings[9];
        this.expressLayout.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // one bit per variable, cleared by executeBindings
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone matches both masks, 0x6 and 0x5, so every bound view is rewritten.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        // ids are the generated BR constants
        switch (variableId) {
            case 72:
                setClickListener((View.OnClickListener) variable);
                break;
            case 319:
                setExpressInfo((ExchangeRecordBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 only, so the next pass just reattaches the listener and skips all text work.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }
    /**
     * No updateRegistration call here, so the record is stored without an observer.
     */
    public void setExpressInfo(ExchangeRecordBean expressInfo) {
        this.expressInfo = expressInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(319);
        super.requestRebind();
    }
    public ExchangeRecordBean getExpressInfo() {
        return this.expressInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reached through a registration, because no slot was requested in the constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String expressNoString = null;
        int paidVisibility = 0;
        String expressInfoImage = null;
        String expressInfoStatusName = null;
        int expressButtonVisibility = 0;
        View.OnClickListener clickListener = this.clickListener;
        String addressString = null;
        ExchangeRecordBean expressInfo = this.expressInfo;
        String expressInfoName = null;
        String expressInfoAddressee = null;
        String expressString = null;
        String expressInfoCreatedTime = null;
        String expressInfoMobile = null;

        // With a null record, all strings stay null and both flags stay false. As a result, the
        // divider, shipping layout and button are GONE, and the format strings receive null
        // arguments.
        if ((dirtyFlags & 0x6L) != 0) {
            String expressInfoProvince = null;
            boolean expressInfoPaid = false;
            String expressInfoCity = null;
            String expressInfoAddress = null;
            String expressInfoCode = null;
            String expressInfoDistrict = null;
            String expressInfoCompany = null;
            boolean expressInfoOnlyReadExpress = false;

            if (expressInfo != null) {
                expressInfoProvince = expressInfo.provinceName;
                expressInfoImage = expressInfo.goodsImg;
                expressInfoCity = expressInfo.cityName;
                expressInfoStatusName = expressInfo.orderStatusName;
                // hasOrderStatus() drives the shipping section's visibility, while isExchanged()
                // drives the express button.
                expressInfoPaid = expressInfo.hasOrderStatus();
                expressInfoAddress = expressInfo.address;
                expressInfoCompany = expressInfo.expressName;
                expressInfoDistrict = expressInfo.regionName;
                expressInfoOnlyReadExpress = expressInfo.isExchanged();
                expressInfoCode = expressInfo.expressSn;
                expressInfoName = expressInfo.goodsName;
                expressInfoAddressee = expressInfo.addressee;
                expressInfoCreatedTime = expressInfo.getExchangeTimeText();
                expressInfoMobile = expressInfo.mobile;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(expressInfoPaid) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(expressInfoOnlyReadExpress) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Example: hasOrderStatus() true makes dividerView and expressLayout VISIBLE; false
            // makes them GONE, so the section takes no space.
            paidVisibility = expressInfoPaid ? View.VISIBLE : View.GONE;
            // expressName fills format_express, and expressSn fills format_express_no below.
            expressString = expressText.getResources().getString(R.string.format_express, expressInfoCompany);
            // The address is built from four arguments in this order: province, city, regionName
            // and address.
            addressString = addressText.getResources().getString(R.string.address_format_address, expressInfoProvince, expressInfoCity, expressInfoDistrict, expressInfoAddress);
            // expressButton shows only when isExchanged() is true. Its listener is set
            // separately under 0x5, so swapping listeners does not recompute any text.
            expressButtonVisibility = expressInfoOnlyReadExpress ? View.VISIBLE : View.GONE;
            expressNoString = expressNoText.getResources().getString(R.string.format_express_no, expressInfoCode);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The goods image is loaded from goodsImg through PictureView.setImageUrl.
            PictureView.setImageUrl(this.goodsImage, expressInfoImage);
            // Text mapping: companyText shows goodsName, orderText orderStatusName, dateText addressee,
            // statusText mobile, and timeText getExchangeTimeText().
            TextViewBindingAdapter.setText(this.companyText, expressInfoName);
            TextViewBindingAdapter.setText(this.expressText, expressString);
            TextViewBindingAdapter.setText(this.expressNoText, expressNoString);
            this.expressButton.setVisibility(expressButtonVisibility);
            TextViewBindingAdapter.setText(this.orderText, expressInfoStatusName);
            TextViewBindingAdapter.setText(this.dateText, expressInfoAddressee);
            TextViewBindingAdapter.setText(this.statusText, expressInfoMobile);
            TextViewBindingAdapter.setText(this.addressText, addressString);
            this.dividerView.setVisibility(paidVisibility);
            // The divider and the shipping layout always share one visibility value.
            this.expressLayout.setVisibility(paidVisibility);
            TextViewBindingAdapter.setText(this.timeText, expressInfoCreatedTime);
        }
        // A listener-only change (0x1) reaches this line without running the record block above.
        if ((dirtyFlags & 0x5L) != 0) {
            this.expressButton.setOnClickListener(clickListener);
        }
    }


    /**
     * The ViewGroup variants inflate through DataBindingUtil with the parent. The others inflate
     * with no parent and then bind.
     */
    public static SignGiftRecordListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SignGiftRecordListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SignGiftRecordListBinding) DataBindingUtil.inflate(inflater, R.layout.item_sign_gift_record_list, root, attachToRoot, bindingComponent);
    }
    public static SignGiftRecordListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SignGiftRecordListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_sign_gift_record_list, null, false), bindingComponent);
    }
    public static SignGiftRecordListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SignGiftRecordListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout is rejected with a RuntimeException naming the tag found.
        if (!"layout/item_sign_gift_record_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SignGiftRecordListBinding(bindingComponent, view);
    }

}
