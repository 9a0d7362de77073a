/*
 * Fills one bill row from a BillRecord. The mobile is shown as plain text, and the order number,
 * date and three money values each pass through their own format string. setItem stores the
 * record, raises bit 1 under the lock and schedules a rebind, while invalidateAll raises bit 2
 * instead, and the constructor calls it so the first pass writes every view. executeBindings
 * copies and clears the bits, reads six values from the current record, formats five of them and
 * sets all six texts in one step.
 */
package com.telvira.zhuzhuwang.partner.databinding;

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

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.profit.bill.BillRecord;

/**
 * Binds one BillRecord row: the mobile as the name, plus five formatted texts for order number,
 * date and three amounts.
 */
public class ProfitItemBinding extends ViewDataBinding {
    /**
     * There are no included layouts or id-only views, so every bound view is found by its tag.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView consumptionAmountText;
    private final TextView dateText;
    private final TextView discountAmountText;
    private final TextView incomeAmountText;
    private final TextView mobileText;
    private final TextView orderNumberText;
    private final LinearLayout rootLayout;
    /**
     * The only bound variable, which each pass reads once into a local.
     */
    private BillRecord item;
    /**
     * Bit 1 = item, bit 2 = full refresh. The value -1 keeps every bit set until the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ProfitItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven tagged slots, with 0 as the root and 1 to 6 in the text order of the row. Each tag
        // is cleared after lookup.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobileText = (TextView) bindings[1];
        this.mobileText.setTag(null);
        this.orderNumberText = (TextView) bindings[2];
        this.orderNumberText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.consumptionAmountText = (TextView) bindings[4];
        this.consumptionAmountText.setTag(null);
        this.discountAmountText = (TextView) bindings[5];
        this.discountAmountText.setTag(null);
        this.incomeAmountText = (TextView) bindings[6];
        this.incomeAmountText.setTag(null);
        // invalidateAll comes after every lookup, so the first scheduled pass finds all view
        // fields assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes mask 3, the only mask executeBindings tests.
            this.dirtyFlags = 2;
        }
        // Only schedules the pass, so the texts change when the pending bindings run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // An unknown id returns false; a non-BillRecord value throws ClassCastException.
            case 300:
                setItem((BillRecord) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Passing null or the same item still marks the row dirty and schedules a rebind.
     */
    public void setItem(BillRecord Item) {
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies under the same id that setVariable maps to this setter.
        notifyPropertyChanged(300);
        super.requestRebind();
    }

    public BillRecord getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside the BillRecord show only after setItem or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copy and clear happen under the lock, so a setItem during the rebind triggers
            // another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemOrderSn = null;
        String itemBillMoney = null;
        String itemBillTime = null;
        String itemRebateMoney = null;
        String itemMobile = null;
        String itemDiscountMoney = null;
        // Read once, so a setItem running during this pass cannot mix the values of two records.
        BillRecord item = this.item;
        String orderNumberString = null;
        String consumptionAmountString = null;
        String orderDateString = null;
        String incomeAmountString = null;
        String discountAmountString = null;
        // All six texts depend only on the item, so either bit refreshes every view together.
        if ((dirty & 3) != 0) {
            // With a null item the five strings are still formatted with null arguments, and
            // mobileText receives null.
            if (item != null) {
                itemOrderSn = item.orderSn;
                // Money values come from getters, while the order number, time and mobile are read
                // straight from fields.
                itemBillMoney = item.getBillMoney();
                itemBillTime = item.billTime;
                itemRebateMoney = item.getRebateMoney();
                itemMobile = item.mobile;
                itemDiscountMoney = item.getDiscountMoney();
            }
            // Each view's own Resources supplies its format string, with the raw value as the
            // single argument.
            orderNumberString = this.orderNumberText.getResources().getString(R.string.partner_format_order_number, itemOrderSn);
            consumptionAmountString = this.consumptionAmountText.getResources().getString(R.string.partner_format_consumption_amount_money, itemBillMoney);
            orderDateString = this.dateText.getResources().getString(R.string.partner_format_order_date, itemBillTime);
            incomeAmountString = this.incomeAmountText.getResources().getString(R.string.partner_format_income_amount_money, itemRebateMoney);
            discountAmountString = this.discountAmountText.getResources().getString(R.string.partner_format_discount_amount_money, itemDiscountMoney);
        }
        // Uses the same mask as the formatting block, so texts are written only when their strings
        // were just built. Example: dirty 1 or 2 gives a nonzero result with 3, while dirty 0
        // skips both blocks.
        if ((3 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.mobileText, itemMobile);
            TextViewBindingAdapter.setText(this.orderNumberText, orderNumberString);
            TextViewBindingAdapter.setText(this.dateText, orderDateString);
            TextViewBindingAdapter.setText(this.consumptionAmountText, consumptionAmountString);
            TextViewBindingAdapter.setText(this.discountAmountText, discountAmountString);
            TextViewBindingAdapter.setText(this.incomeAmountText, incomeAmountString);
        }
    }

    public static ProfitItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the bill row layout through DataBindingUtil, and attachToRoot decides whether
        // the row joins root.
        return (ProfitItemBinding) DataBindingUtil.inflate(inflater, R.layout.partner_item_profit_list, root, attachToRoot, bindingComponent);
    }

    public static ProfitItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's XML layout params are not applied.
        return bind(inflater.inflate(R.layout.partner_item_profit_list, null, false), bindingComponent);
    }

    public static ProfitItemBinding bind(View view) {
        // Uses the default binding component for the lookup and construction.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one with
        // no tag, throws.
        if ("layout/partner_item_profit_list_0".equals(view.getTag())) {
            // Each call builds a new binding over the given view, and its constructor schedules
            // the first full pass.
            return new ProfitItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
