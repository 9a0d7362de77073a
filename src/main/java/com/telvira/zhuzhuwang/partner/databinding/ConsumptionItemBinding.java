/*
 * Shows one consumption record as a list row: pay amount, store name, pay time and an order line
 * built from a string resource. Setting the record marks bit 0x1 in dirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under lock, reads the record's fields and
 * writes all four TextViews together. Nothing is observed on the record itself, so changes to its
 * fields appear only after setConsumption is called again or the binding is invalidated. The
 * static inflate and bind methods create instances, and bind accepts only a root tagged for this
 * layout.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.store.info.member.model.ConsumptionItem;

public class ConsumptionItemBinding
        extends ViewDataBinding {

    private static final IncludedLayouts sIncludes               = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView nameText;
    public final TextView orderText;
    private ConsumptionItem consumption;
    /**
     * Holds -1L until the constructor's invalidateAll sets it to 0x2; 0x1 marks a new record.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout root;

    public ConsumptionItemBinding(android.databinding.DataBindingComponent bindingComponent,
                                  View root) {
        super(bindingComponent, root, 0);
        // Five tagged views: index 0 is the root, and the texts sit at 1 (name), 2 (date), 3
        // (order) and 4 (title), which is not their field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.orderText = (TextView) bindings[3];
        this.orderText.setTag(null);
        setRootTag(root);
        // The first bind runs with a null record, so the three plain texts start empty and the
        // order text gets the resource string with a null argument.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2, which executeBindings treats as a full
            // refresh.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 75 is the only variable this layout takes; other ids return false.
            case 75:
                setConsumption((ConsumptionItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * There is no updateRegistration call, so the record is held by reference and not watched for
     * its own changes.
     */
    public void setConsumption(ConsumptionItem Consumption) {

        this.consumption = Consumption;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public ConsumptionItem getConsumption() {
        return consumption;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // super was given 0 observed fields, so no slot exists and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }  @Override

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock means a setConsumption during the view updates
            // keeps its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.telvira.zhuzhuwang.partner.store.info.member.model.ConsumptionItem consumption = this.consumption;
        java.lang.String buyDate = null;
        java.lang.String storeName = null;
        java.lang.String consumption_order = null;
        java.lang.String consumptionPayMoney = null;
        // 0x3 matches a new record (0x1) or a full invalidate (0x2); with neither set, the views
        // keep what they show.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (consumption != null) {
                        buyDate = consumption.payTime;
                        storeName = consumption.busName;
                        consumption_order = consumption.orderSn;
                        // The title text comes from the getPayMoney method rather than a raw
                        // field.
                        consumptionPayMoney = consumption.getPayMoney();
                    }
                    // This runs outside the null check, so the order line is always formatted from
                    // the string resource, with orderSn or null as its argument, using the view's
                    // Resources.
                    consumption_order = orderText.getResources().getString(R.string.partner_member_order_colon, consumption_order);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four texts are written in one pass; a null value clears that view.
            TextViewBindingAdapter.setText(this.orderText, consumption_order);
            TextViewBindingAdapter.setText(this.nameText, storeName);
            TextViewBindingAdapter.setText(this.dateText, buyDate);
            TextViewBindingAdapter.setText(this.titleText, consumptionPayMoney);
        }
    }

    public static ConsumptionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ConsumptionItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(
                inflater, R.layout.partner_item_consumption_list, root, attachToRoot, bindingComponent);
    }

    public static ConsumptionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ConsumptionItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then passes through bind so the tag is still checked.
        return bind(inflater.inflate(R.layout.partner_item_consumption_list, null, false), bindingComponent);
    }

    public static ConsumptionItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ConsumptionItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
                                        // Any view not inflated from this layout fails here with a
                                        // RuntimeException that reports the tag it carried.
                                        if (!"layout/partner_item_consumption_list_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
                                        return new ConsumptionItemBinding(bindingComponent, view);
    }
}
