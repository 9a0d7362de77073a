/*
 * Binds one withdrawal record row. setWithdrawItem stores the record, sets bit 0x1 and requests a
 * rebind, and executeBindings copies five string values from the record straight into five text
 * views with no formatting. The record is not observed, so a change inside it shows only after the
 * setter or invalidateAll runs again. The static inflate and bind methods create the binding after
 * checking the root's layout tag.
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

import com.telvira.zhuzhuwang.R;

public class WithdrawRecordListItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null: there are no id-only views, so all six slots belong to bound views.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView detailText;
    private final TextView timeText;
    private final TextView feeText;
    private final TextView accountText;
    // variables
    private com.telvira.zhuzhuwang.business.withdraw.model.WithdrawRecordItem mWithdrawItem;
    // bit 0x1: withdrawItem, 0x2: everything
    private long mDirtyFlags = -1L;

    public WithdrawRecordListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five text views at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.detailText = (TextView) bindings[2];
        this.detailText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.feeText = (TextView) bindings[4];
        this.feeText.setTag(null);
        this.accountText = (TextView) bindings[5];
        this.accountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the everything bit, covered by the 0x3 masks below, so the first pass
                // writes all five texts even before a record is set.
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
            // Only id 498 is accepted; any other id returns false and leaves the flags unchanged,
            // and a value that is not a WithdrawRecordItem makes the cast throw.
            switch (variableId) {
        case 498 :
            setWithdrawItem((com.telvira.zhuzhuwang.business.withdraw.model.WithdrawRecordItem) variable);
            break;
        default:
            variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setWithdrawItem(com.telvira.zhuzhuwang.business.withdraw.model.WithdrawRecordItem WithdrawItem) {
        this.mWithdrawItem = WithdrawItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(498);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.business.withdraw.model.WithdrawRecordItem getWithdrawItem() {
        return mWithdrawItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing here schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setter that runs during the
        // pass leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String withdrawItemCreateTime = null;
        java.lang.String withdrawItemBankName = null;
        java.lang.String withdrawItemGetStatusText = null;
        com.telvira.zhuzhuwang.business.withdraw.model.WithdrawRecordItem withdrawItem = mWithdrawItem;
        java.lang.String withdrawItemGetPayMoneyText = null;
        java.lang.String withdrawItemDrawSn = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read withdrawItem
                com.telvira.zhuzhuwang.business.withdraw.model.WithdrawRecordItem withdrawItem1 = withdrawItem;

            // A null record leaves all five strings null, and each text view is then given null.
            if (withdrawItem1 != null) {
                // read withdrawItem.getStatusText()
                withdrawItemGetStatusText = withdrawItem1.getStatusText();
                // read withdrawItem.createTime
                withdrawItemCreateTime = withdrawItem1.createTime;
                // read withdrawItem.bankName
                withdrawItemBankName = withdrawItem1.bankName;
                // read withdrawItem.getPayMoneyText
                withdrawItemGetPayMoneyText = withdrawItem1.getPayMoneyText();
                // read withdrawItem.drawSn
                withdrawItemDrawSn = withdrawItem1.drawSn;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // titleText shows the status text, detailText the draw number, timeText the creation
            // time, feeText the pay money text and accountText the bank name.
            TextViewBindingAdapter.setText(this.titleText, withdrawItemGetStatusText);
            TextViewBindingAdapter.setText(this.detailText, withdrawItemDrawSn);
            TextViewBindingAdapter.setText(this.timeText, withdrawItemCreateTime);
            TextViewBindingAdapter.setText(this.feeText, withdrawItemGetPayMoneyText);
            TextViewBindingAdapter.setText(this.accountText, withdrawItemBankName);
        }
    }
    public static WithdrawRecordListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawRecordListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind, which checks its layout tag.
        return bind(inflater.inflate(R.layout.business_item_withdraw_record_list, null, false), bindingComponent);
    }
    public static WithdrawRecordListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawRecordListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WithdrawRecordListItemBinding)DataBindingUtil.inflate(inflater, R.layout.business_item_withdraw_record_list, root, attachToRoot, bindingComponent);
    }
    public static WithdrawRecordListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawRecordListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is null or belongs to another layout throws RuntimeException naming the
        // tag found.
        if (!"layout/business_item_withdraw_record_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawRecordListItemBinding(bindingComponent, view);
    }
}
