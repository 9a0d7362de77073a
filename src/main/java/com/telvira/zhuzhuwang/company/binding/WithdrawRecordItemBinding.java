/*
 * Binds one row of a withdrawal record list to a WithdrawRecordItem, writing its serial, creation
 * time, bank name, pay money and status text into five text views. setRecord sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings rewrites all five views when
 * either bit is present. The record is not observed, so edits to the same object show only after
 * setRecord or invalidateAll.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawRecordItem;

public class WithdrawRecordItemBinding extends ViewDataBinding {
    /**
     * There are no includes or id-only views; every bound view is reached by its tag index.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final LinearLayout root;
    private final TextView codeText;
    private final TextView dateText;
    private final TextView bankText;
    private final TextView statusText;
    private final TextView amountText;
    // variables
    private WithdrawRecordItem record;

    /**
     * It is -1 until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public WithdrawRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five text views at 1 to 5, each with its binding tag
        // cleared after capture.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.codeText = (TextView) bindings[2];
        this.codeText.setTag(null);
        this.dateText = (TextView) bindings[5];
        this.dateText.setTag(null);
        this.bankText = (TextView) bindings[3];
        this.bankText.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bit with the full-refresh bit. Nothing is lost, because
            // executeBindings tests 0x3 and treats both bits alike.
            dirtyFlags = 2L;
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
        // Only the record id is recognised, and other ids return false. A value that is not a
        // WithdrawRecordItem throws ClassCastException.
        if (498 == variableId) {
            setRecord((WithdrawRecordItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecord(WithdrawRecordItem record) {
        this.record = record;
        // The bit is set under the lock, so it cannot interleave with executeBindings clearing the
        // mask.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(498);
        super.requestRebind();
    }

    public WithdrawRecordItem getRecord() {
        return this.record;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the mask under the lock, so a setRecord during the pass schedules
            // another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String recordDrawSn = null;
        java.lang.String recordCreateTime = null;
        java.lang.String recordStatusText = null;
        java.lang.String recordBankName = null;
        java.lang.String recordGetPayMoneyText = null;
        WithdrawRecordItem record = this.record;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null record, all five strings stay null and every view is given null text.
            if (record != null) {
                // read record.drawSn
                recordDrawSn = record.drawSn;
                // read record.createTime
                recordCreateTime = record.createTime;
                // read record.getStatusText()
                recordStatusText = record.getStatusText();
                // read record.bankName
                recordBankName = record.bankName;
                // read record.getPayMoney()
                recordGetPayMoneyText = record.getPayMoney();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, recordCreateTime);
            TextViewBindingAdapter.setText(this.bankText, recordBankName);
            TextViewBindingAdapter.setText(this.codeText, recordDrawSn);
            TextViewBindingAdapter.setText(this.amountText, recordGetPayMoneyText);
            TextViewBindingAdapter.setText(this.statusText, recordStatusText);
        }
    }

    public static WithdrawRecordItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawRecordItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WithdrawRecordItemBinding) DataBindingUtil
                .<WithdrawRecordItemBinding>inflate(inflater, R.layout.company_item_withdraw_record_list, root, attachToRoot, bindingComponent);
    }

    public static WithdrawRecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawRecordItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.company_item_withdraw_record_list, null, false), bindingComponent);
    }

    public static WithdrawRecordItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawRecordItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's root tag, before any slot is
        // mapped.
        if (!"layout/company_item_withdraw_record_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawRecordItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
