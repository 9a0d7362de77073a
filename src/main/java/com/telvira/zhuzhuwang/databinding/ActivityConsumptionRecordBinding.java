/*
 * Binds the consumption record screen. A date, an amount, two title-bar configs, an expanded flag
 * and a click listener feed a header area and the included toolbar, while the refresh layout and
 * list are only exposed for the caller. Each setter sets one bit under the lock and requests a
 * rebind: 1 for date, 2 for amount, 4 for model, 8 for detailModel, 16 for expanded and 32 for
 * clickHandler. invalidateAll sets 64. executeBindings takes and clears the bits, derives
 * visibility and formatted text from the values it read, updates only the views whose masks match,
 * and then runs the toolbar.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

public class ActivityConsumptionRecordBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;
    public final RecyclerView recyclerViewRecord;
    public final RefreshLayout refreshLayoutRecord;
    private String date;
    private final IncludeToolbarBinding includeToolbar;
    private long mDirtyFlags;
    private final LinearLayout layoutTop;
    private String amount;
    private TitleBarConfig model;
    private final LinearLayout layoutAmount;
    private final TextView textViewDate;
    private final TextView textViewAmount;
    private TitleBarConfig detailModel;
    private final TextView textViewMore;
    private boolean expanded;
    private View.OnClickListener clickHandler;

    public ActivityConsumptionRecordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eight views are mapped: the root at 0, the amount row at 1, the date, amount and more
        // texts at 2 to 4, the toolbar include at 5, and the refresh layout and list at 6 and 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewIds);
        this.includeToolbar = (IncludeToolbarBinding) bindings[5];
        setContainedBinding(this.includeToolbar);
        this.layoutTop = (LinearLayout) bindings[0];
        // Each tagged view is already placed in the array, so its binding tag is cleared.
        this.layoutTop.setTag(null);
        this.layoutAmount = (LinearLayout) bindings[1];
        this.layoutAmount.setTag(null);
        this.textViewDate = (TextView) bindings[2];
        this.textViewDate.setTag(null);
        this.textViewAmount = (TextView) bindings[3];
        this.textViewAmount.setTag(null);
        this.textViewMore = (TextView) bindings[4];
        this.textViewMore.setTag(null);
        this.recyclerViewRecord = (RecyclerView) bindings[7];
        this.refreshLayoutRecord = (RefreshLayout) bindings[6];
        setRootTag(root);
        // Makes the first pass fill every view, because bit 64 is in every mask that
        // executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 64 alone is enough for a full pass, because each mask checked later (0x42,
                // 0x50, 0x40, 0x60, 0x48, 0x41, 0x44) includes it.
                this.mDirtyFlags = 64L;
        }
        this.includeToolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 337 goes to setModel and id 203 goes to setDetailModel; any id not listed returns
        // false.
        switch(variableId) {
            case 76 :
                setAmount((String) variable);
                return true;
            case 94 :
                setDate((String) variable);
                return true;
            case 337 :
                setModel((TitleBarConfig) variable);
                return true;
            case 203 :
                setDetailModel((TitleBarConfig) variable);
                return true;
            case 398 :
                // Unboxing a null value throws NullPointerException here, and a value of another
                // type throws ClassCastException.
                setExpanded((boolean) variable);
                return true;
            case 482 :
                setClickHandler((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setDate(String date) {
        this.date = date;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public String getDate() {
        return this.date;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public String getAmount() {
        return this.amount;
    }

    public void setModel(TitleBarConfig model) {
        this.model = model;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }
    public TitleBarConfig getModel() {
        return this.model;
    }

    /**
     * Bit 8 selects only the toolbar's right item; the left item comes from model under bit 4.
     */
    public void setDetailModel(TitleBarConfig detailModel) {
        this.detailModel = detailModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getDetailModel() {
        return this.detailModel;
    }

    public void setExpanded(boolean expanded) {
        // Bit 16 controls only the visibility of textViewMore.
        this.expanded = expanded;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }
    public boolean isExpanded() {
        return this.expanded;
    }

    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(482);
        super.requestRebind();
    }
    public View.OnClickListener getClickHandler() {
        return this.clickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String date = this.date;
        // Stays false when the amount is not dirty; it is read only inside the same masked branch.
        boolean amountJavaLangObjectNull = false;
        java.lang.String amount = this.amount;
        com.telvira.resource.lifecycle.TitleBarConfig model = this.model;
        com.telvira.resource.lifecycle.TitleBarConfig detailModel = this.detailModel;
        boolean expanded = this.expanded;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        java.lang.String amountJavaLangObjectNullTextViewAmountAndroidStringFormatMoneySymbolNegativeAmount = null;
        // Stays 0 unless the amount branch runs, and it is applied only under that same mask.
        int amountJavaLangStringNullGONEVISIBLE = 0;
        // Stays 0 unless the expanded branch runs, and it is applied only under that same mask.
        int expandedViewVISIBLEViewGONE = 0;

        // Mask 0x42 is bit 2 (amount) or bit 64 (full refresh). Example: amount "25.00" fills the
        // format_money_symbol_negative pattern with "25.00" and makes the amount row VISIBLE; a
        // null amount makes the row GONE.
        if ((dirtyFlags & 0x42L) != 0) {



                // read amount == null
                amountJavaLangObjectNull = (amount) == (null);
            if ((dirtyFlags & 0x42L) != 0) {
                if (amountJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read textViewAmount.getResources().getString(R.string.format_money_symbol_negative, amount)
            amountJavaLangObjectNullTextViewAmountAndroidStringFormatMoneySymbolNegativeAmount = textViewAmount.getResources().getString(R.string.format_money_symbol_negative, amount);
            // read amount == null ? View.GONE : View.VISIBLE
            amountJavaLangStringNullGONEVISIBLE = ((amountJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x50 is bit 16 or bit 64. The field starts false, so the first pass sets the more
        // text to GONE until setExpanded(true) is called.
        if ((dirtyFlags & 0x50L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                if (expanded) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read expanded ? View.VISIBLE : View.GONE
            expandedViewVISIBLEViewGONE = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only a full refresh sets bit 64, so the title resource is read once per refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.mine_bill));
        }
        // Mask 0x60 is bit 32 or bit 64.
        if ((dirtyFlags & 0x60L) != 0) {
            this.textViewMore.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Row visibility and the amount text are updated together, both derived from the same
            // value of amount.
            this.layoutAmount.setVisibility(amountJavaLangStringNullGONEVISIBLE);
            TextViewBindingAdapter.setText(this.textViewAmount, amountJavaLangObjectNullTextViewAmountAndroidStringFormatMoneySymbolNegativeAmount);
        }
        // Mask 0x48 pairs detailModel with the right item; mask 0x44 below pairs model with the
        // left item.
        if ((dirtyFlags & 0x48L) != 0) {
            this.includeToolbar.setRightItem(detailModel);
        }
        // Example: after only setDate, dirtyFlags is 1; only this mask (0x41) matches, so the date
        // text is the only view updated before the toolbar runs.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.textViewDate, date);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.includeToolbar.setLeftItem(model);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.textViewMore.setVisibility(expandedViewVISIBLEViewGONE);
        }
        // Runs after the toolbar's title and left and right items have been set, so they appear in
        // this same pass.
        executeBindingsOn(this.includeToolbar);
    }
    public static ActivityConsumptionRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConsumptionRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityConsumptionRecordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_consumption_record, root, attachToRoot, bindingComponent);
    }
    public static ActivityConsumptionRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConsumptionRecordBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, and bind then checks its root
        // tag.
        return bind(inflater.inflate(R.layout.activity_consumption_record, null, false), bindingComponent);
    }
    public static ActivityConsumptionRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConsumptionRecordBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a view with no tag.
        if (!"layout/activity_consumption_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConsumptionRecordBinding(bindingComponent, view);
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {5},
            new int[] {R.layout.include_toolbar});
        sViewIds = new SparseIntArray();
        // Only these two views are found by id; the other non-root views are located by their
        // binding tags.
        sViewIds.put(R.id.refreshLayoutRecord, 6);
        sViewIds.put(R.id.recyclerViewRecord, 7);
    }
}
