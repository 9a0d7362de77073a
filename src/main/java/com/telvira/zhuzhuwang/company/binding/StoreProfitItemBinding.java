/*
 * Binds one row of a rebate list to a RebateRecord plus an int status. The record supplies the pay
 * time, mobile and formatted order number, and the status chooses which money text appears in the
 * amount view. Bits 0x1 and 0x2 mark status and record, and 0x4 is a full refresh. executeBindings
 * tests them separately, so a status change alone rewrites only the amount. Within one pass, bits
 * 0x8 and 0x10 record which branch of status == 1 was taken, so only the chosen money text is
 * read.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.company.partner.info.store.info.profit.model.RebateRecord;

public class StoreProfitItemBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final RelativeLayout root;
    // variables
    private int status;
    private RebateRecord profit;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView orderNumberText;
    public final TextView remarkText;

    /**
     * It is -1 until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    public StoreProfitItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so changes inside the same record show only after setProfit or
        // invalidateAll.
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the four text views at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag(null);
        this.orderNumberText = (TextView) bindings[1];
        this.orderNumberText.setTag(null);
        this.remarkText = (TextView) bindings[3];
        this.remarkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
        if (463 == variableId) {
            // The value is cast to Integer and unboxed, so null throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setStatus((Integer) variable);
        } else if (269 == variableId) {
            setProfit((RebateRecord) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStatus(int status) {
        this.status = status;
        synchronized (this) {
            // Sets only bit 0x1. The record-derived texts are not rewritten, because they test
            // 0x6.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    public int getStatus() {
        return this.status;
    }

    public void setProfit(RebateRecord profit) {
        this.profit = profit;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }

    public RebateRecord getProfit() {
        return this.profit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the mask under the lock, so a setter that runs during the pass
            // schedules another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int status = this.status;
        java.lang.String dateTextProfitGetPayMoneyTextProfitGetRebateMoneyText = null;
        boolean statusOne = false;
        java.lang.String profitPayTime = null;
        RebateRecord profit = this.profit;
        java.lang.String dateTextProfitGetPayMoneyText = null;
        java.lang.String orderNumberTextAndroidStringCompanyFormatOrderNumberProfitOrderSn = null;
        java.lang.String profitOrderSn = null;
        java.lang.String profitMobile = null;
        java.lang.String dateTextProfitGetRebateMoneyText = null;

        // Mask 0x7 passes on a status change, a record change or a full refresh. Any of these
        // recomputes the branch, because the amount depends on both status and record.
        if ((dirtyFlags & 0x7L) != 0) {

            // read status == 1
            statusOne = (status) == (1);
            if ((dirtyFlags & 0x7L) != 0) {
                // Records the branch in the local copy of the mask: 0x10 when status is 1,
                // otherwise 0x8. The 0x18 block below reads only the matching money text.
                if (statusOne) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // Record fields are re-read only on a record change or a full refresh. A status-only
        // change, mask 0x1, skips them along with the date, order number and remark views.
        if ((dirtyFlags & 0x6L) != 0) {

            if (profit != null) {
                // read profit.orderSn
                profitOrderSn = profit.orderSn;
                // read profit.payTime
                profitPayTime = profit.payTime;
                // read profit.mobile
                profitMobile = profit.mobile;
            }

            // read @string/company_format_order_number
            orderNumberTextAndroidStringCompanyFormatOrderNumberProfitOrderSn = orderNumberText.getResources().getString(R.string.company_format_order_number, profitOrderSn);
        }
        // Only the chosen branch's money text is fetched; with a null record it stays null, and
        // the amount view gets null text.
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x8L) != 0) {

                if (profit != null) {
                    // read profit.getRebateMoneyText()
                    dateTextProfitGetRebateMoneyText = profit.getRebateMoneyText();
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {

                if (profit != null) {
                    // read profit.getPayMoneyText()
                    dateTextProfitGetPayMoneyText = profit.getPayMoneyText();
                }
            }
        }
        // Example: status 2 with a record gives statusOne false and bit 0x8, so the amount is
        // getRebateMoneyText; status 1 gives bit 0x10 and getPayMoneyText.
        if ((dirtyFlags & 0x7L) != 0) {
            // read status == 1 ? profit.getPayMoneyText() : profit.getRebateMoneyText()
            dateTextProfitGetPayMoneyTextProfitGetRebateMoneyText = statusOne ? dateTextProfitGetPayMoneyText : dateTextProfitGetRebateMoneyText;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, dateTextProfitGetPayMoneyTextProfitGetRebateMoneyText);
        }
        // The order number was formatted through the company_format_order_number resource, which
        // runs even when orderSn is null.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, profitPayTime);
            TextViewBindingAdapter.setText(this.orderNumberText, orderNumberTextAndroidStringCompanyFormatOrderNumberProfitOrderSn);
            TextViewBindingAdapter.setText(this.remarkText, profitMobile);
        }
    }

    public static StoreProfitItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StoreProfitItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (StoreProfitItemBinding) DataBindingUtil
                .<StoreProfitItemBinding>inflate(inflater, R.layout.company_item_store_profit_list, root, attachToRoot, bindingComponent);
    }

    public static StoreProfitItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static StoreProfitItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.company_item_store_profit_list, null, false), bindingComponent);
    }

    public static StoreProfitItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StoreProfitItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's root tag, before any slot is
        // mapped.
        if (!"layout/company_item_store_profit_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreProfitItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): profit
        flag 2 (0x4L): null
        flag 3 (0x8L): status == 1 ? profit.getPayMoneyText() : profit.getRebateMoneyText()
        flag 4 (0x10L): status == 1 ? profit.getPayMoneyText() : profit.getRebateMoneyText()
    flag mapping end*/
}
