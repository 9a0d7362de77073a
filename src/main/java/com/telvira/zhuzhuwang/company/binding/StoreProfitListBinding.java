/*
 * Backs a store earnings screen: two summary text views above a refreshable list. Three values
 * drive the summaries: label and amount build the text of both, and status chooses which one is
 * visible. executeBindings formats the amount once and fills both format strings. It then shows
 * the transaction view only when status is 1 and the amount is not null, and the shared revenue
 * view only when status is 2 and the amount is not null; every other case hides both. Bits from
 * 0x10 upward are set only inside executeBindings to record which branches ran, and are dropped
 * when it returns.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.util.MoneyFormatter;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

/**
 * 店铺收益列表界面
 *
 */
public class StoreProfitListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The refresh layout and its recycler view are reached by id at slots 3 and 4; slots 1 and
        // 2 are the two summary text views.
        sViewsWithIds.put(R.id.refreshLayoutOrder, 3);
        sViewsWithIds.put(R.id.recyclerViewOrder, 4);
    }

    // views
    private final LinearLayout rootLayout;
    private final TextView transactionView;
    private final TextView sharedRevenueView;
    public final RecyclerView recyclerView;
    public final RefreshLayout refreshLayout;
    // variables
    private String label;
    /**
     * Defaults to 0, so until setStatus is called both summary views end up hidden.
     */
    private int status;
    /**
     * The raw amount string; MoneyFormatter formats it during binding.
     */
    private String amount;
    // runtime flags
    private long mDirtyFlags = -1L;

    public StoreProfitListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.transactionView = (TextView) bindings[1];
        this.transactionView.setTag(null);
        this.sharedRevenueView = (TextView) bindings[2];
        this.sharedRevenueView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.refreshLayout = (RefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both the text mask 0xd and the visibility mask 0xe, so the first pass
            // sets text and visibility on both views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            case 94:
                setLabel((String) variable);
                break;
            case 463:
                // The value arrives as an Integer and is unboxed into setStatus's int parameter.
                setStatus((java.lang.Integer) variable);
                break;
            case 434:
                setAmount((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            // The label bit 0x1 is only in the text mask 0xd, so a label change does not recompute
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public String getLabel() {
        return this.label;
    }

    public void setStatus(int status) {
        this.status = status;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    public int getStatus() {
        return this.status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        synchronized (this) {
            // The amount bit 0x4 is in both masks, because the amount feeds the text and also
            // decides whether a view is shown.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(434);
        super.requestRebind();
    }

    public String getAmount() {
        return this.amount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        int status = this.status;
        boolean amountIsNull = false;
        boolean statusNotTwo = false;
        boolean statusNotOne = false;
        java.lang.String amount = this.amount;
        java.lang.String sharedRevenueText;
        java.lang.String transactionText;

        if ((dirtyFlags & 0xdL) != 0) {
            // The same formatted amount goes into both strings, so the two summaries show one
            // value under different wording.
            java.lang.String formattedAmount = MoneyFormatter.format(amount, "#,###,##0.00");
            // Both views get text even when hidden; visibility alone decides which one the user
            // sees.
            sharedRevenueText = sharedRevenueView.getResources().getString(R.string.company_format_shared_revenue_amount, label, formattedAmount);
            transactionText = transactionView.getResources().getString(R.string.company_format_transaction_amount, label, formattedAmount);
        } else {
            sharedRevenueText = null;
            transactionText = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both comparisons run whenever status, amount or the full bit changed; the bits 0x10
            // to 0x200 set below record which way each went.
            statusNotTwo = status != 2;
            statusNotOne = status != 1;
            if (statusNotTwo) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            if (statusNotOne) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        // the amount is only checked when status is 1 or 2
        if ((dirtyFlags & 0x110L) != 0) {
            // amountIsNull stays false unless bit 0x10 or 0x100 was set, that is, status equals 1
            // or 2; for any other status the status test alone hides both views.
            amountIsNull = amount == null;
        }
        int transactionVisibility;
        int sharedRevenueVisibility;
        if ((dirtyFlags & 0xeL) != 0) {
            // Trace: status 1 with amount "50" gives statusNotOne false and amountIsNull false, so
            // the transaction view is shown, while statusNotTwo is true and the shared revenue
            // view is hidden; status 2 with a null amount hides both.
            boolean hideTransaction = statusNotOne ? true : amountIsNull;
            boolean hideSharedRevenue = statusNotTwo ? true : amountIsNull;
            if (hideTransaction) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            if (hideSharedRevenue) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            // GONE rather than INVISIBLE, so a hidden summary takes no space above the list.
            transactionVisibility = hideTransaction ? View.GONE : View.VISIBLE;
            sharedRevenueVisibility = hideSharedRevenue ? View.GONE : View.VISIBLE;
        } else {
            // These zeros never reach the views, because the setVisibility block below tests the
            // same 0xe mask.
            sharedRevenueVisibility = 0;
            transactionVisibility = 0;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // 0xd covers label, amount and full refresh; a change to status alone skips this block
            // and keeps the current text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.transactionView, transactionText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sharedRevenueView, sharedRevenueText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xe covers status, amount and full refresh; a change to the label alone does not
            // reach this block.
            this.transactionView.setVisibility(transactionVisibility);
            this.sharedRevenueView.setVisibility(sharedRevenueVisibility);
        }
    }

    public static StoreProfitListBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StoreProfitListBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent component) {
        return (StoreProfitListBinding)DataBindingUtil.<StoreProfitListBinding>inflate(inflater, R.layout.company_fragment_store_profit_list, root, attachToRoot, component);
    }

    public static StoreProfitListBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static StoreProfitListBinding inflate(final LayoutInflater inflater, final DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.company_fragment_store_profit_list, null, false), component);
    }

    public static StoreProfitListBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StoreProfitListBinding bind(final View view, final DataBindingComponent component) {
        // Rejects any root whose tag is not the store profit layout marker.
        if (!"layout/company_fragment_store_profit_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreProfitListBinding(component, view);
    }
}
/* flag mapping
    flag 0 (0x1L): label
    flag 1 (0x2L): status
    flag 2 (0x4L): amount
    flag 3 (0x8L): null
    flag 4 (0x10L): status == 1
    flag 5 (0x20L): status != 1
    flag 6 (0x40L): transaction visible
    flag 7 (0x80L): transaction hidden
    flag 8 (0x100L): status == 2
    flag 9 (0x200L): status != 2
    flag 10 (0x400L): shared revenue visible
    flag 11 (0x800L): shared revenue hidden
flag mapping end*/
