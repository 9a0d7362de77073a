/*
 * Binds one row of the partner order list: a BillItemBean and an int status fill four TextViews
 * under the row's RelativeLayout. Each setter stores its value, ORs a dirty bit under the object
 * lock (status 1, order 2, full refresh 4) and requests a rebind. executeBindings later takes and
 * clears the bits and rewrites only the views those bits affect. The status decides whether the
 * amount view shows the order's pay-money text or its rebate text.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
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
import com.telvira.zhuzhuwang.partner.store.bean.BillItemBean;

public class OrderListItemBinding extends ViewDataBinding {
    /**
     * Both are null, so every view is found through its binding tag and none through a plain view
     * id.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView amountText;
    public final TextView dateText;
    private int status;
    public final TextView orderNumberText;
    public final TextView orderTypeText;
    private BillItemBean order;
    private final RelativeLayout rootLayout;
    /**
     * Pending-change bits: 1 status, 2 order, 4 full refresh. Bits 8 and 16 are set only inside
     * executeBindings to record which amount getter to use. The -1 start value is replaced by 4
     * when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public OrderListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 5 slots from the tagged views, with slot 0 the root; each setTag(null)
        // below clears the binding tag once its view is captured.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderTypeText = (TextView) bindings[2];
        this.orderTypeText.setTag(null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag(null);
        this.orderNumberText = (TextView) bindings[1];
        this.orderNumberText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all four views even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; bit 4 falls inside both masks 6 and 7 used in
            // executeBindings, so every view is rewritten.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows it is not a variable of this layout; a
        // null value for 463 throws NullPointerException when it is unboxed.
        switch (variableId) {
            case 269:
                setOrder((BillItemBean) variable);
                break;
            case 463:
                setStatus(((Integer) variable).intValue());
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setStatus(int Status) {
        this.status = Status;
        // The field is written before the bit is set, so a rebind that follows sees the new
        // status; bit 1 alone re-evaluates only the amount view.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    public int getStatus() {
        return this.status;
    }

    public void setOrder(BillItemBean Order) {
        this.order = Order;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }

    public BillItemBean getOrder() {
        return this.order;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to the superclass, so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass, and its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String orderSn = null;
        int statusInt = this.status;
        BillItemBean order = this.order;
        boolean statusIntType1 = false;
        String orderTypeString = null;
        String orderDateString = null;
        // Mask 7 means status, order or a full refresh requires the amount to be recomputed.
        // Example: only setStatus(1) was called, so flags are 1, statusIntType1 is true and flags
        // become 17.
        if ((dirtyFlags & 7) != 0) {
            statusIntType1 = statusInt == 1;
            // the status decides which amount text is read from the order
            if ((dirtyFlags & 7) != 0) {
                if (statusIntType1) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
        }
        String orderNumberString;
        // Mask 6 covers an order change or a full refresh. With the flags of 17 from the example,
        // 17 & 6 is 0, so the number, type and date views stay untouched. A null order leaves
        // orderSn null, and it is still passed to the format string.
        if ((dirtyFlags & 6) != 0) {
            if (order != null) {
                orderSn = order.orderSn;
                orderTypeString = order.mobile;
                orderDateString = order.payTime;
            }
            orderNumberString = this.orderNumberText.getResources().getString(R.string.partner_format_order_number, orderSn);
        } else {
            orderNumberString = null;
        }
        String rebateText = null;
        String payMoneyText = null;
        // Only the getter chosen by bit 8 or bit 16 is called, and neither is called on a null
        // order. For flags 17, 17 & 24 is 16, so only getPayMoneyText runs.
        if ((dirtyFlags & 24) != 0) {
            rebateText = (dirtyFlags & 8) != 0 && order != null ? order.getRebateText() : null;
            payMoneyText = (dirtyFlags & 16) != 0 && order != null ? order.getPayMoneyText() : null;
        }
        String amountString = null;
        if ((dirtyFlags & 7) != 0) {
            // Status 1 shows the pay-money text; any other value, including the default 0, shows
            // the rebate text.
            amountString = statusIntType1 ? payMoneyText : rebateText;
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.orderTypeText, orderTypeString);
            TextViewBindingAdapter.setText(this.orderNumberText, orderNumberString);
            TextViewBindingAdapter.setText(this.dateText, orderDateString);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amountString);
        }
    }

    public static OrderListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating this binding class for the
        // partner_item_order_list layout.
        return (OrderListItemBinding) DataBindingUtil.inflate(inflater, R.layout.partner_item_order_list, root, attachToRoot, bindingComponent);
    }

    public static OrderListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OrderListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root-tag check still applies.
        return bind(inflater.inflate(R.layout.partner_item_order_list, null, false), bindingComponent);
    }

    public static OrderListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout; any other or missing tag throws
        // RuntimeException instead of casting the wrong children.
        if ("layout/partner_item_order_list_0".equals(view.getTag())) {
            return new OrderListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
