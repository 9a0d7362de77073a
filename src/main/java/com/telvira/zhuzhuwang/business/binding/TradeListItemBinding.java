/*
 * Binds one trade list row to a single trade bill. setTradeItem stores the bill, sets bit 0x1 and
 * requests a rebind. When the item bit or the everything bit is set, executeBindings takes and
 * clears the bits, reads five values from the bill and writes them to the picture and to five text
 * views. The bill is not observed, so a change inside it appears only after setTradeItem or
 * invalidateAll.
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

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;

public class TradeListItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id-only views: every slot in the bindings array belongs to a bound view.
        sViewsWithIds = null;
    }
    // views
    public final PictureView pictureView;
    private final LinearLayout rootLayout;
    private final TextView orderSnText;
    private final TextView titleText;
    private final TextView timeText;
    private final TextView amountText;
    private final TextView statusText;
    // variables
    private com.telvira.zhuzhuwang.business.trade.bill.TradeBill mTradeItem;
    // bit 0x1: tradeItem, 0x2: everything
    private long mDirtyFlags = -1L;

    public TradeListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0, and the text views and the picture at 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.pictureView = (PictureView) bindings[3];
        this.pictureView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderSnText = (TextView) bindings[1];
        this.orderSnText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.amountText = (TextView) bindings[5];
        this.amountText.setTag(null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the everything bit, and both checks in executeBindings use 0x3, so this
                // forces a full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 461 is accepted; its value must be a TradeBill or null, or the cast throws
            // ClassCastException.
            switch (variableId) {
        case 461 :
            setTradeItem((com.telvira.zhuzhuwang.business.trade.bill.TradeBill) variable);
            break;
        default:
            variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setTradeItem(com.telvira.zhuzhuwang.business.trade.bill.TradeBill TradeItem) {
        this.mTradeItem = TradeItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(461);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.business.trade.bill.TradeBill getTradeItem() {
        return mTradeItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never marks the row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under one lock, so a setTradeItem call during the pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvira.zhuzhuwang.business.trade.bill.TradeBill tradeItem = mTradeItem;
        java.lang.String tradeItemLogo = null;
        java.lang.String tradeItemOrderSn = null;
        java.lang.String tradeItemUserName = null;
        java.lang.String tradeItemGetDisplayMoney = null;
        java.lang.String tradeItemGetBillTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read tradeItem
                com.telvira.zhuzhuwang.business.trade.bill.TradeBill tradeItem1 = tradeItem;

            // With a null bill all values stay null and the picture gets a null URL, yet the order
            // number line still receives its format with a null argument.
            if (tradeItem1 != null) {
                // read tradeItem.getBillTime
                tradeItemGetBillTime = tradeItem1.getBillTime();
                // read tradeItem.logo
                tradeItemLogo = tradeItem1.logo;
                // read tradeItem.orderSn
                tradeItemOrderSn = tradeItem1.orderSn;
                // read tradeItem.userName
                tradeItemUserName = tradeItem1.userName;
                // read tradeItem.getDisplayMoney
                tradeItemGetDisplayMoney = tradeItem1.getDisplayMoney();
            }
            // Only the order number is formatted; the user name, time and money are shown as read.
            tradeItemOrderSn = ((orderSnText.getResources().getString(R.string.business_format_order_sn, tradeItemOrderSn)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            PictureView.setImageUrl(this.pictureView, tradeItemLogo);
            TextViewBindingAdapter.setText(this.orderSnText, tradeItemOrderSn);
            TextViewBindingAdapter.setText(this.titleText, tradeItemUserName);
            // The value from getBillTime goes to both timeText and statusText.
            TextViewBindingAdapter.setText(this.timeText, tradeItemGetBillTime);
            TextViewBindingAdapter.setText(this.amountText, tradeItemGetDisplayMoney);
            TextViewBindingAdapter.setText(this.statusText, tradeItemGetBillTime);
        }
    }
    public static TradeListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TradeListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root to bind, so the layout tag check applies
        // here too.
        return bind(inflater.inflate(R.layout.business_item_trade_list, null, false), bindingComponent);
    }
    public static TradeListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TradeListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TradeListItemBinding)DataBindingUtil.inflate(inflater, R.layout.business_item_trade_list, root, attachToRoot, bindingComponent);
    }
    public static TradeListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TradeListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is null or belongs to another layout throws RuntimeException naming
        // that tag.
        if (!"layout/business_item_trade_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TradeListItemBinding(bindingComponent, view);
    }
}
