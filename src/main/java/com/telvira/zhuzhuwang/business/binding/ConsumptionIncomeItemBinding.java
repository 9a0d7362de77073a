/*
 * Fills a rebate income row from a RebateItem. executeBindings writes shopName to the title,
 * createTime to the subtitle, orderSn through the business_member_order_colon string to the order
 * view, and getFormattedRebateMoney() through business_format_add_symbol to the amount view. The
 * item is held by reference without observation, so the row refreshes only after setItem,
 * setVariable with id 180, or invalidateAll, each of which sets a bit in mDirtyFlags and requests
 * a rebind. The four TextViews are public so callers can reach them directly, while the root is
 * private; every inflate and bind path ends in the constructor after the root tag check.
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

import com.telvira.zhuzhuwang.business.member.records.RebateItem;

/**
 * Binds one RebateItem; the four text fields are public, the root layout and the item are not.
 */
public class ConsumptionIncomeItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView amountText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView orderText;
    // variables
    private RebateItem item;

    // runtime flag bits, invalidated when set
    private long mDirtyFlags = -1L;

    public ConsumptionIncomeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 title, 2 subtitle, 3 order, 4 amount; the field order here differs
        // from the index order, so each cast must follow the index.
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
        // Bit 0x2 makes the first pass fill all four texts even with no item set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test, so replacing any pending 0x1 is harmless.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from setItem or invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 180 is accepted; any other id returns false, and a non-RebateItem value for 180
        // throws ClassCastException.
        switch (variableId) {
            // variable id of the bound item
            case 180 :
                setItem((RebateItem) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setItem(RebateItem item) {
        // Only the reference is kept; changes made inside the RebateItem later are not seen until
        // setItem or invalidateAll runs again.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    public RebateItem getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of this binding is observed, so this never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-reset under the lock keeps any bit set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String multiItemOrderMoney = null;
        java.lang.String multiItemShopUserName = null;
        RebateItem item = this.item;
        java.lang.String multiItemOrderSn = null;
        java.lang.String multiItemOrderSnAmountTextAndroidStringBusinessFormatAddSymbolMultiItemOrderMoney = null;
        java.lang.String multiItemOrderSnAndroidStringBusinessMemberOrderColonMultiItemOrderSn = null;
        java.lang.String multiItemAddTime = null;

        // Runs when the item was set (0x1) or everything was invalidated (0x2); otherwise no text
        // changes.
        if ((dirtyFlags & 3) != 0) {


            // With a null item all four values stay null, yet the two resource strings below are
            // still formatted, each with a null argument.
            if (item != null) {
                // read item.shopUserName
                multiItemShopUserName = item.shopName;
                // read item.orderSn
                multiItemOrderSn = item.orderSn;
                // The amount comes from the item's own formatting method, so its text form is
                // decided by RebateItem rather than here.
                multiItemOrderMoney = item.getFormattedRebateMoney();
                // read item.addTime
                multiItemAddTime = item.createTime;
            }


                // Each string is loaded from the target view's own Resources, so it follows that
                // view's configuration.
                multiItemOrderSnAndroidStringBusinessMemberOrderColonMultiItemOrderSn = orderText.getResources().getString(com.telvira.zhuzhuwang.R.string.business_member_order_colon, multiItemOrderSn);

                multiItemOrderSnAmountTextAndroidStringBusinessFormatAddSymbolMultiItemOrderMoney = amountText.getResources().getString(com.telvira.zhuzhuwang.R.string.business_format_add_symbol, multiItemOrderMoney);
        }
        // Same 0x3 test as above: all four texts are rewritten together, never one on its own.
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.amountText, multiItemOrderSnAmountTextAndroidStringBusinessFormatAddSymbolMultiItemOrderMoney);
            TextViewBindingAdapter.setText(this.subtitleText, multiItemAddTime);
            TextViewBindingAdapter.setText(this.titleText, multiItemShopUserName);
            TextViewBindingAdapter.setText(this.orderText, multiItemOrderSnAndroidStringBusinessMemberOrderColonMultiItemOrderSn);
        }
    }

    public static ConsumptionIncomeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ConsumptionIncomeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Attaches to the parent only when attachToRoot is true; the result is cast to this class.
        return (ConsumptionIncomeItemBinding)DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.business_item_consumption_income_list, root, attachToRoot, bindingComponent);
    }
    public static ConsumptionIncomeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ConsumptionIncomeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated detached, with no parent, then checked through bind().
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.business_item_consumption_income_list, null, false), bindingComponent);
    }
    public static ConsumptionIncomeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ConsumptionIncomeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including one already bound, is rejected with a
        // RuntimeException that shows the tag found.
        if (!"layout/business_item_consumption_income_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConsumptionIncomeItemBinding(bindingComponent, view);
    }
}
