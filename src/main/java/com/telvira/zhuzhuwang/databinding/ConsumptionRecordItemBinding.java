/*
 * Binds one BillRecord to a list item with four text views: order number, business name, pay time,
 * and a balance line built from the pay amount text. setRecord stores the record, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the bits, and when bit 0x1 or the
 * invalidation bit 0x2 is set it recomputes all four texts together. Nothing observes the record
 * itself, so changes made inside it appear only after setRecord or invalidateAll runs again.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mine.bean.BillRecord;

public class ConsumptionRecordItemBinding extends ViewDataBinding {
    /**
     * Both null, so mapBindings maps just the five tagged views.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read only at the next pass; a new object, or invalidateAll, is needed for the views to
     * refresh.
     */
    private  BillRecord record;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView amountText;
    private final android.widget.TextView timeText;
    private final android.widget.TextView balanceText;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    public ConsumptionRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so nothing watches the record for field changes.
        super(bindingComponent, root, 0);
        // Index 0 is the root and indexes 1 to 4 are the text views, in the order of the casts
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[4];
        this.balanceText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Full invalidation up front, so the first pass writes every text even without a record.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // variable ids of the generated BR class
            switch (variableId) {
                // Only id 78 is accepted. A value that is not a BillRecord fails the cast with
                // ClassCastException before it is stored; other ids return false.
                case 78 :
                    setRecord((BillRecord) variable);
                    break;
                default:
                    variableSet = false;
            }
        return variableSet;
    }

    /**
     * Null is accepted; the next pass then sets the three record fields' views to null text.
     */
    public void setRecord(BillRecord Record) {
        this.record = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public  BillRecord getRecord() {
        return record;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no object is registered for change tracking.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter running during the pass
        // schedules another pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordGetPayMoneyText = null;
        java.lang.String recordBusName = null;
        com.telvira.zhuzhuwang.mine.bean.BillRecord record = this.record;
        java.lang.String recordPayTime = null;
        java.lang.String balanceTextResGetStringFormatMoneySymbolNegativeRecordGetPayMoneyText = null;
        java.lang.String recordOrderSn = null;

        // Bit 0x1 (record set) or 0x2 (invalidation) rebuilds every text; there is no per-view
        // selection, because all four come from the one record.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, the four field strings stay null.
                if (record != null) {
                    // read record.getPayMoneyText()
                    recordGetPayMoneyText = record.getPayMoneyText();
                    // read record.busName
                    recordBusName = record.busName;
                    // read record.payTime
                    recordPayTime = record.payTime;
                    // read record.orderSn
                    recordOrderSn = record.orderSn;
                }


                // read R.string.format_money_symbol_negative
                balanceTextResGetStringFormatMoneySymbolNegativeRecordGetPayMoneyText = ((balanceText.getResources())).getString(R.string.format_money_symbol_negative, recordGetPayMoneyText);
        }
        // balanceText receives the format_money_symbol_negative resource filled with
        // getPayMoneyText(); with a null record that argument is null, and the string is still
        // formatted.
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText shows orderSn, amountText shows busName and timeText shows payTime, as
            // wired here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, recordOrderSn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, recordBusName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, recordPayTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, balanceTextResGetStringFormatMoneySymbolNegativeRecordGetPayMoneyText);
        }
    }
    public static ConsumptionRecordItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is passed.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ConsumptionRecordItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_consumption_record_list and creates the binding, attaching
        // it to root when asked.
        return (ConsumptionRecordItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.item_consumption_record_list, root, attachToRoot, bindingComponent);
    }
    public static ConsumptionRecordItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ConsumptionRecordItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent, then passes it to bind for the tag check.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.item_consumption_record_list, null, false), bindingComponent);
    }
    public static ConsumptionRecordItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ConsumptionRecordItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag fails with RuntimeException instead of being
        // bound.
        if (!"layout/item_consumption_record_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConsumptionRecordItemBinding(bindingComponent, view);
    }
}
