/*
 * Binds one withdraw record row, in which five text views show the record's status, serial, bank,
 * amount text and creation time. The single record variable sets bit 0x1 and a full invalidation
 * sets 0x2. executeBindings reads all five values and writes them together whenever either bit is
 * pending. There are no includes or id-only views, so all six views are mapped by tag.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.withdraw.data.WithdrawRecordItem;

public class WithdrawRecordItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView codeText;
    @NonNull
    private final TextView bankText;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView dateText;
    @Nullable
    private WithdrawRecordItem record;
    /**
     * Bit set: 0x1 is the record and 0x2 everything; invalidateAll in the constructor replaces the
     * initial -1 with 0x2.
     */
    private long dirtyFlags = -1;

    public WithdrawRecordItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five text views at 1 to 5, in the order assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.codeText = (TextView) bindings[2];
        this.codeText.setTag(null);
        this.bankText = (TextView) bindings[3];
        this.bankText.setTag(null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag(null);
        this.dateText = (TextView) bindings[5];
        this.dateText.setTag(null);
        setRootTag(root);
        // The first full bind writes null into every text view until a record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No nested binding exists, so only this object's bits decide the result.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Only the record id is accepted; any other id returns false, and a value of the wrong
            // type fails with ClassCastException.
            case 498: {
                setRecord((WithdrawRecordItem) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * No equality check is made, so setting the same, edited record again still refreshes the row.
     */
    public void setRecord(@Nullable WithdrawRecordItem record) {
        this.record = record;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(498);
        super.requestRebind();
    }

    @Nullable
    public WithdrawRecordItem getRecord() {
        return record;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter that runs during binding triggers another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These stay null when the record is null, so a null record blanks all five text views
        // instead of leaving the old values.
        String recordStatusText = null;
        String recordCreateTime = null;
        String recordBankName = null;
        String recordPayMoneyText = null;
        String recordDrawSn = null;
        final WithdrawRecordItem record = this.record;

        // Mask 0x3: the record changed or everything is dirty.
        if ((dirtyFlags & 0x3) != 0) {

            if (record != null) {
                // read record.bankName
                recordBankName = record.bankName;
                // read record.payMoneyText
                recordPayMoneyText = record.getPayMoneyText();
                // read record.statusText
                recordStatusText = record.getStatusText();
                // read record.createTime
                recordCreateTime = record.createTime;
                // read record.drawSn
                recordDrawSn = record.drawSn;
            }
        }
        // Uses the same mask as the read step, so every value read in this pass is also written in
        // it.
        if ((dirtyFlags & 0x3) != 0) {
            // read record.statusText
            TextViewBindingAdapter.setText(this.statusText, recordStatusText);
            // read record.drawSn
            TextViewBindingAdapter.setText(this.codeText, recordDrawSn);
            // read record.bankName
            TextViewBindingAdapter.setText(this.bankText, recordBankName);
            // read record.payMoneyText
            TextViewBindingAdapter.setText(this.amountText, recordPayMoneyText);
            // read record.createTime
            TextViewBindingAdapter.setText(this.dateText, recordCreateTime);
        }
    }

    @NonNull
    public static WithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class registered for this layout, and the cast relies
        // on that mapping.
        return (WithdrawRecordItemBinding) DataBindingUtil.inflate(inflater, R.layout.partner_item_withdraw_record_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then wraps the root through the tag-checking
        // bind.
        return bind(inflater.inflate(R.layout.partner_item_withdraw_record_list, null, false), bindingComponent);
    }

    @NonNull
    public static WithdrawRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawRecordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws a RuntimeException that names the tag it found.
        if (!"layout/partner_item_withdraw_record_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawRecordItemBinding(bindingComponent, view);
    }
}
