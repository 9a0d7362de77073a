/*
 * Fills a consumption bill row from a BillSummaryItem. executeBindings puts busName in the title,
 * payTime in the subtitle, orderSn into the business_member_order_colon string for the order view,
 * and getFormattedPayMoney() into the business_format_add_symbol string for the amount view. The
 * bill is held by reference and not observed, so the texts refresh only after setItem, setVariable
 * with id 75, or invalidateAll set a bit in mDirtyFlags and request a rebind. The four TextViews
 * are public for direct access by callers; every inflate and bind overload ends in the constructor
 * once the root tag check passes.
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

import com.telvira.zhuzhuwang.business.member.records.BillSummaryItem;

/**
 * Binds one BillSummaryItem; the text views are public, the root and the item are private.
 */
public class ConsumptionItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView amountText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView orderText;
    // variables
    private BillSummaryItem item;

    // runtime flag bits, invalidated when set
    private long mDirtyFlags = -1L;

    public ConsumptionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 title, 2 subtitle, 3 order, 4 amount; each cast follows the index,
        // not the order the fields are declared in.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[4];
        this.amountText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.orderText = (android.widget.TextView) bindings[3];
        this.orderText.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass write all texts even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test, so losing a pending 0x1 here does not skip
                // anything.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 75 is accepted; other ids return false, and a non-BillSummaryItem value for 75
        // throws ClassCastException.
        switch (variableId) {
            // variable id of the bound item
            case 75 :
                setItem((BillSummaryItem) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setItem(BillSummaryItem item) {
        // Stores the reference without observing it, so later edits inside the bill need another
        // setItem or invalidateAll to appear.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public BillSummaryItem getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always answers false and never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under the lock, so a bit set during the pass stays for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String multiItemPayMoneyTxt = null;
        java.lang.String multiItemBusName = null;
        java.lang.String multiItemOrderSn = null;
        BillSummaryItem item = this.item;
        java.lang.String multiItemOrderSnAmountTextAndroidStringBusinessFormatAddSymbolMultiItemPayMoneyTxt = null;
        java.lang.String multiItemPayTime = null;
        java.lang.String multiItemOrderSnAndroidStringBusinessMemberOrderColonMultiItemOrderSn = null;

        // Either bit 0x1 or 0x2 triggers the refresh; with neither, every text is left as it is.
        if ((dirtyFlags & 3) != 0) {


            // A null bill leaves all four values null; the two resource strings below are still
            // formatted, each with a null argument.
            if (item != null) {
                // read item.orderSn
                multiItemOrderSn = item.orderSn;
                // read item.payTime
                multiItemPayTime = item.payTime;
                // read item.busName
                multiItemBusName = item.busName;
                // read item.payMoneyTxt
                multiItemPayMoneyTxt = item.getFormattedPayMoney();
            }


                // Strings come from the target view's Resources, so they follow that view's
                // configuration.
                multiItemOrderSnAndroidStringBusinessMemberOrderColonMultiItemOrderSn = orderText.getResources().getString(com.telvira.zhuzhuwang.R.string.business_member_order_colon, multiItemOrderSn);

                multiItemOrderSnAmountTextAndroidStringBusinessFormatAddSymbolMultiItemPayMoneyTxt = amountText.getResources().getString(com.telvira.zhuzhuwang.R.string.business_format_add_symbol, multiItemPayMoneyTxt);
        }
        // All four texts are rewritten together under the same 0x3 test.
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.amountText, multiItemOrderSnAmountTextAndroidStringBusinessFormatAddSymbolMultiItemPayMoneyTxt);
            TextViewBindingAdapter.setText(this.subtitleText, multiItemPayTime);
            TextViewBindingAdapter.setText(this.titleText, multiItemBusName);
            TextViewBindingAdapter.setText(this.orderText, multiItemOrderSnAndroidStringBusinessMemberOrderColonMultiItemOrderSn);
        }
    }

    public static ConsumptionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ConsumptionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Attaches to the parent only when attachToRoot is true; the result is cast to this class.
        return (ConsumptionItemBinding)DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.business_item_consumption_list, root, attachToRoot, bindingComponent);
    }
    public static ConsumptionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ConsumptionItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated detached, with no parent, then checked by bind().
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.business_item_consumption_list, null, false), bindingComponent);
    }
    public static ConsumptionItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ConsumptionItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for the consumption list layout passes; any other, or one already
        // bound, throws a RuntimeException showing the tag found.
        if (!"layout/business_item_consumption_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConsumptionItemBinding(bindingComponent, view);
    }
}
