/*
 * Fills a bill row from a BillItem. mobile goes unformatted into the title, while orderSn,
 * billTime and the three money getters each go through their own format string into the other
 * texts. The inflate and bind methods hand a view of company_item_profit_list to the constructor,
 * which maps seven tagged views and schedules a full pass. setItem, called directly or through
 * setVariable with id 300, ORs 0x1 into mDirtyFlags under the object lock, and invalidateAll
 * writes 0x2. executeBindings takes and clears the flags, builds all five strings, then writes all
 * six texts when either bit is set.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.company.profit.bill.BillItem;

/**
 * Binds one BillItem into a row of six texts. The title is shown as it is, and each of the other
 * five goes through its own format string.
 */
public class ProfitItemBinding extends ViewDataBinding {
    /**
     * A null include list and a null id map mean every one of the seven slots must come from a
     * binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All views are private, so the row changes only through setItem and a binding pass.
     */
    private final LinearLayout container;
    private final TextView titleText;
    private final TextView orderNumberText;
    private final TextView orderDateText;
    private final TextView consumptionText;
    private final TextView discountText;
    private final TextView incomeText;
    /**
     * Last value passed to setItem, possibly null, and read once at the start of each pass.
     */
    private BillItem item;
    private long mDirtyFlags = -1L;

    /**
     * The root must come from company_item_profit_list, which bind checks. Slots 1 to 6 are all
     * TextViews, so swapping two indices would still cast and would put each value in the wrong
     * text.
     */
    public ProfitItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 slots, indices 0 to 6, one per text view plus the container at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.orderNumberText = (TextView) bindings[2];
        this.orderNumberText.setTag(null);
        this.orderDateText = (TextView) bindings[3];
        this.orderDateText.setTag(null);
        this.consumptionText = (TextView) bindings[4];
        this.consumptionText.setTag(null);
        this.discountText = (TextView) bindings[5];
        this.discountText.setTag(null);
        this.incomeText = (TextView) bindings[6];
        this.incomeText.setTag(null);
        setRootTag(root);
        // Leaves 0x2 pending so the first pass writes every text, with null values if no item has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x2 alone satisfies the 0x3 mask and a pending
            // 0x1 adds nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean a pass is still owed. This stays true from construction until the
            // first executeBindings.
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
            case 300:
                // Only id 300 is accepted, and setItem sends the same id to notifyPropertyChanged.
                // Other ids return false.
                setItem((BillItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: a second setItem before the pass runs still leaves 0x1 set, and the pass draws only
     * the latest item, since it reads the field at that point.
     */
    public void setItem(BillItem item) {
        this.item = item;
        synchronized (this) {
            // ORing keeps a pending full rebind (0x2) alongside the item change.
            mDirtyFlags |= 0x1L;
        }
        // Reported after the flag is set, so an observer reacting to id 300 already finds the new
        // item through getItem.
        notifyPropertyChanged(300);
        super.requestRebind();
    }

    public BillItem getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means an update during binding marks the
            // binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // A single read, so all six texts in this pass describe the same bill even if setItem runs
        // meanwhile.
        BillItem bill = item;
        java.lang.String itemOrderSn = null;
        java.lang.String itemConsumptionMoney = null;
        java.lang.String itemOrderDate = null;
        java.lang.String itemIncomeMoney = null;
        java.lang.String itemMobile = null;
        java.lang.String itemDiscountMoney = null;
        java.lang.String orderNumberString = null;
        java.lang.String consumptionString = null;
        java.lang.String orderDateString = null;
        java.lang.String incomeString = null;
        java.lang.String discountString = null;

        // Each value goes to getString as a String, so each of the five format strings must accept
        // a String at its placeholder or formatting throws.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all six values stay null. The title receives null text, while the
            // five formatted lines still render with a null argument.
            if (bill != null) {
                itemOrderSn = bill.orderSn;
                // The money values come from getters, while the order number, date and mobile are
                // read straight from fields.
                itemConsumptionMoney = bill.getBillMoney();
                itemOrderDate = bill.billTime;
                itemIncomeMoney = bill.getRebateMoney();
                itemMobile = bill.mobile;
                itemDiscountMoney = bill.getDiscountMoney();
            }

            // read @string / company_format_order_number
            orderNumberString = orderNumberText.getResources().getString(R.string.company_format_order_number, itemOrderSn);
            // read @string / company_format_consumption_amount_money
            consumptionString = consumptionText.getResources().getString(R.string.company_format_consumption_amount_money, itemConsumptionMoney);
            // read @string / company_format_order_date
            orderDateString = orderDateText.getResources().getString(R.string.company_format_order_date, itemOrderDate);
            // read @string / company_format_income_amount_money
            incomeString = incomeText.getResources().getString(R.string.company_format_income_amount_money, itemIncomeMoney);
            // read @string / company_format_discount_amount_money
            discountString = discountText.getResources().getString(R.string.company_format_discount_amount_money, itemDiscountMoney);
        }
        // All strings are built before any view is written, so a failing format leaves every view
        // unchanged for this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // mobile is the only value shown without a format string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberText, orderNumberString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderDateText, orderDateString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.consumptionText, consumptionString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, discountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.incomeText, incomeString);
        }
    }

    /**
     * Default-component overload of the inflate below.
     */
    public static ProfitItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate attaches to root only when attachToRoot is true and returns the
        // binding for this layout.
        return (ProfitItemBinding) DataBindingUtil.<ProfitItemBinding>inflate(inflater, R.layout.company_item_profit_list, root, attachToRoot, bindingComponent);
    }

    public static ProfitItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.company_item_profit_list, null, false), bindingComponent);
    }

    /**
     * Binds an existing view with the default component, through the same tag check.
     */
    public static ProfitItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check rejects views from any layout other than company_item_profit_list.
        if (!"layout/company_item_profit_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfitItemBinding(bindingComponent, view);
    }
}
