/*
 * Binds three values, a store name, an order status and an amount, to two text views on the order
 * list screen, and exposes that screen's refresh layout and recycler view. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings later reads and clears those bits
 * under the lock and recomputes only the texts or visibilities whose inputs changed. Both texts
 * use the same store name and formatted amount. Status 1 can show only the transaction amount
 * view, status 2 only the shared revenue view, and a null amount hides both. Static inflate and
 * bind factories build instances, and bind checks the root view's tag first.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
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

import com.telvira.resource.util.MoneyFormatter;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

/**
 * Dirty bits are only read or written inside synchronized(this), so the setters and
 * executeBindings agree on which inputs changed.
 */
public class OrderListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the two id-only views, the refresh layout and the recycler view, to slots 3 and 4 of
     * the array that mapBindings returns; slots 0 to 2 are found through binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayoutOrder, 3);
        sViewsWithIds.put(R.id.recyclerViewOrder, 4);
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView transactionAmountView;
    private final TextView sharedRevenueView;
    public final RecyclerView recyclerView;
    public final RefreshLayout refreshLayout;
    // variables
    private String storeName;
    /**
     * A primitive, so it is 0 until set, and status 0 hides both amount views.
     */
    private int orderStatus;
    private String amount;
    // dirty bits: 0x1 storeName, 0x2 orderStatus, 0x4 amount, 0x8 everything
    private long mDirtyFlags = -1L;

    /**
     * The third super argument is 0, so no observable slots are reserved; this matches
     * onFieldChange, which never marks anything dirty.
     */
    public OrderListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 5 slots. The casts below rely on the layout putting
        // each view type in the slot they read.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.transactionAmountView = (TextView) bindings[1];
        this.transactionAmountView.setTag(null);
        this.sharedRevenueView = (TextView) bindings[2];
        this.sharedRevenueView.setTag(null);
        // The recycler and refresh views come from the id map, at slots 4 and 3, so their tags are
        // left alone.
        this.recyclerView = (RecyclerView) bindings[4];
        this.refreshLayout = (RefreshLayout) bindings[3];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills both texts and both
        // visibilities even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing into them. The everything bit 0x8 is inside
                // both the 0xd and 0xe masks, and the 0xe block feeds the 0x110 test, so this one
                // bit redoes all the work.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, since the flags start at -1 and
        // then become 0x8. It is true again after any setter, until the next pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches a generic variable id to the typed setter. An unknown id returns false and
        // changes nothing.
        boolean variableSet = true;
        switch(variableId) {
            case 94 :
                setStoreName((String) variable);
                break;
            case 463 :
                // The Object is cast to Integer and unboxed, so passing null here throws
                // NullPointerException instead of setting a status.
                setOrderStatus((Integer) variable);
                break;
            case 434 :
                setAmount((String) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, OR its own dirty bit under the lock,
     * notify listeners of that property id, then schedule a rebind. The views are not touched
     * until executeBindings runs.
     */
    public void setStoreName(String storeName) {
        this.storeName = storeName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public String getStoreName() {
        return this.storeName;
    }
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }
    public int getOrderStatus() {
        return this.orderStatus;
    }
    public void setAmount(String amount) {
        this.amount = amount;
        synchronized(this) {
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String storeName = this.storeName;
        int orderStatus = this.orderStatus;
        boolean amountNull = false;
        boolean notStatusTwo = false;
        boolean notStatusOne = false;
        String amount = this.amount;
        java.lang.String sharedRevenueText;
        java.lang.String transactionAmountText;

        // The texts depend on storeName (0x1), amount (0x4) or everything; a change to the status
        // alone does not rebuild them.
        if ((dirtyFlags & 0xdL) != 0) {
                // One formatted amount string feeds both texts, so the two views always show the
                // same figure.
                java.lang.String amountString = MoneyFormatter.format(amount, "#,###,##0.00");
                sharedRevenueText = this.sharedRevenueView.getResources().getString(R.string.partner_format_shared_revenue_amount, storeName, amountString);
                transactionAmountText = this.transactionAmountView.getResources().getString(R.string.partner_format_transaction_amount, storeName, amountString);
        }
        else {
                // These nulls are placeholders only: the setText calls below use the same 0xd
                // mask, so they are never applied.
                sharedRevenueText = null;
                transactionAmountText = null;
        }
        // Visibility depends on orderStatus (0x2), amount (0x4) or everything.
        if ((dirtyFlags & 0xeL) != 0) {
                notStatusTwo = orderStatus != 2;
                notStatusOne = orderStatus != 1;
            if ((dirtyFlags & 0xeL) != 0) {
                if (notStatusTwo) {
                        // 0x100 records status 2 and 0x10 records status 1. Like 0x200, 0x20 and
                        // the later 0x40 to 0x800 bits, they live only in this local copy and are
                        // never written back to mDirtyFlags.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (notStatusOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // the amount is only checked for the status that would show a view
        if ((dirtyFlags & 0x110L) != 0) {
                // Example: status 1 sets 0x10, so the amount is tested. Status 5 sets 0x200 and
                // 0x20, so the test is skipped and amountNull stays false; both views are still
                // hidden by the status checks.
                amountNull = amount == null;
        }
        int transactionAmountVisibility;
        int sharedRevenueVisibility;
        if ((dirtyFlags & 0xeL) != 0) {
                // Shown only when the status is 1 and the amount is non-null. For example, status
                // 1 with a null amount gives true here, so the view becomes GONE.
                boolean hideTransactionAmount = notStatusOne ? true : amountNull;
                boolean hideSharedRevenue = notStatusTwo ? true : amountNull;
            if ((dirtyFlags & 0xeL) != 0) {
                if (hideTransactionAmount) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (hideSharedRevenue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // GONE takes the view out of layout, so a hidden amount leaves no empty space.
                transactionAmountVisibility = hideTransactionAmount ? View.GONE : View.VISIBLE;
                sharedRevenueVisibility = hideSharedRevenue ? View.GONE : View.VISIBLE;
        }
        else {
                // Never applied, because the setVisibility calls below use the same 0xe mask.
                sharedRevenueVisibility = 0;
                transactionAmountVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Both strings were built whenever this mask matches, so neither call receives the
            // placeholder null.
            TextViewBindingAdapter.setText(this.transactionAmountView, transactionAmountText);
            TextViewBindingAdapter.setText(this.sharedRevenueView, sharedRevenueText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.transactionAmountView.setVisibility(transactionAmountVisibility);
            this.sharedRevenueView.setVisibility(sharedRevenueVisibility);
        }
    }
    /**
     * The ViewGroup overloads go through DataBindingUtil.inflate with this layout. The parentless
     * overloads inflate with no root and no attachment, then bind.
     */
    public static OrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.partner_fragment_order_list, root, attachToRoot, bindingComponent);
    }
    public static OrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OrderListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.partner_fragment_order_list, null, false), bindingComponent);
    }
    public static OrderListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root view whose tag is not this layout's binding tag, so a view from another
        // layout fails here with a RuntimeException instead of failing in the constructor's casts.
        if (!"layout/partner_fragment_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderListBinding(bindingComponent, view);
    }
}
