/*
 * Shows one withdraw record under the included toolbar. Three setters, for the toolbar title, the
 * toolbar's right item and the record, each set their own dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock, copies the record's five values, and
 * updates only the parts whose bits were set. It then runs the toolbar's pending bindings. The
 * refresh layout is found by id and exposed to callers, not bound. Instances come from the inflate
 * and bind methods, which reject views without this layout's root tag.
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
import com.belvebex.library.refresh.RefreshLayout;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawRecord;

/**
 * Binds the withdraw record details: toolbar title and back item, and the record's status, amount,
 * bank, serial number and time.
 */
public class WithdrawRecordDetailsBinding extends ViewDataBinding {

    /**
     * Eight slots: 0 is the root, 1 the toolbar include, 2 the refresh layout, and 3 to 7 the five
     * record texts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        sViewsWithIds.put(R.id.refreshLayoutDetails, 2);
    }

    private final LinearLayout rootLayout;
    public final RefreshLayout mRefreshLayout;
    private final TextView statusView;
    private final TextView moneyView;
    private final TextView bankView;
    private final TextView snView;
    private final TextView timeView;
    public final IncludeToolbarBinding includeToolbar;
    private String title;
    private TitleBarConfig rightHandler;
    private WithdrawRecord record;
    /**
     * Bits: 0x1 is title, 0x2 the right handler, 0x4 the record and 0x8 a full refresh. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x8.
     */
    private long dirtyFlags = -1;

    public WithdrawRecordDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.includeToolbar = (IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags of bound views are cleared after mapping, so this root fails bind's tag check if
        // bound again.
        this.rootLayout.setTag(null);
        // The refresh layout is found by id and only exposed, and no value is bound to it.
        this.mRefreshLayout = (RefreshLayout) bindings[2];
        this.statusView = (TextView) bindings[3];
        this.statusView.setTag(null);
        this.moneyView = (TextView) bindings[4];
        this.moneyView.setTag(null);
        this.bankView = (TextView) bindings[5];
        this.bankView.setTag(null);
        this.snView = (TextView) bindings[6];
        this.snView.setTag(null);
        this.timeView = (TextView) bindings[7];
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, so its own values are rebound in the same pass.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known id sets one variable and returns true, and any other id returns false and
        // changes nothing. A value of the wrong type for a known id throws ClassCastException.
        switch (variableId) {
            case 452:
                setTitle((String) variable);
                return true;
            case 115:
                setRightHandler((TitleBarConfig) variable);
                return true;
            case 498:
                setRecord((WithdrawRecord) variable);
                return true;
        }
        return false;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // The id matches the one setVariable maps to setTitle.
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    public void setRightHandler(TitleBarConfig rightHandler) {
        this.rightHandler = rightHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // The id matches the one setVariable maps to setRightHandler.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    public TitleBarConfig getRightHandler() {
        return rightHandler;
    }

    public void setRecord(WithdrawRecord record) {
        this.record = record;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // The id matches the one setVariable maps to setRecord.
        notifyPropertyChanged(498);
        super.requestRebind();
    }

    public WithdrawRecord getRecord() {
        return record;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String statusText = null;
        String moneyText = null;
        String bankName = null;
        String drawSn = null;
        String createTime = null;
        // 0x8 is the full rebind. A null record clears every text.
        if ((dirtyFlags & 0xcL) != 0 && record != null) {
            // The record is read from the field, not from a local copy. Status and money come from
            // its getters, and the other three values from its fields.
            statusText = record.getStatusText();
            moneyText = record.getPayMoney();
            bankName = record.bankName;
            drawSn = record.drawSn;
            createTime = record.createTime;
        }
        // For example, calling setTitle and setRecord before one pass leaves 0x5. 0x5 & 0xc is
        // 0x4, so the five texts are refreshed, and 0x5 & 0x9 is 0x1, so the title is set. 0x5 &
        // 0xa is 0, so the right item stays as it was.
        if ((dirtyFlags & 0x9L) != 0) {
            includeToolbar.setTitle(title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            includeToolbar.setRightItem(rightHandler);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            statusView.setText(statusText);
            moneyView.setText(moneyText);
            bankView.setText(bankName);
            snView.setText(drawSn);
            timeView.setText(createTime);
        }
        // Runs the toolbar values set above in this same pass.
        executeBindingsOn(includeToolbar);
    }

    public static WithdrawRecordDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawRecordDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // root and attachToRoot pass through to the inflater, and DataBindingUtil returns the
        // binding typed for this layout.
        return DataBindingUtil.<WithdrawRecordDetailsBinding>inflate(inflater, R.layout.company_activity_withdraw_record_details, root, attachToRoot, bindingComponent);
    }

    public static WithdrawRecordDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawRecordDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent the layout is inflated detached and checked by bind like any other view.
        return bind(inflater.inflate(R.layout.company_activity_withdraw_record_details, null, false), bindingComponent);
    }

    public static WithdrawRecordDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawRecordDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted. Any other view, or a root whose
        // tag the constructor already cleared, throws RuntimeException.
        if (!"layout/company_activity_withdraw_record_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawRecordDetailsBinding(bindingComponent, view);
    }
}
