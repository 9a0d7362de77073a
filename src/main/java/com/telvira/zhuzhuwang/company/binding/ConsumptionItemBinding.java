/*
 * Binds one BillRecord to a consumption list row of four text views. The constructor finds the
 * views by their position in the inflated layout. It then calls invalidateAll, which marks
 * everything dirty and asks for a rebind; setOrder or setVariable later set bit 0x1 and ask for
 * another. executeBindings takes and clears the dirty bits under the object's lock, reads the
 * bill's order number, pay time, business name and pay money, and writes them into the views.
 * Instances come from the static inflate and bind methods, and bind rejects a view whose tag does
 * not name this layout.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.model.BillRecord;

/**
 * 会员消费记录项
 *
 */
public class ConsumptionItemBinding extends ViewDataBinding {
    /**
     * Both are null because every view in this layout is reached by its position in the mapped
     * array, with no included layouts and no id-only lookups.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final RelativeLayout rootLayout;
    public final TextView summaryView;
    public final TextView detailView;
    public final TextView busNameView;
    public final TextView orderView;
    // variables
    private BillRecord order;
    // runtime flags
    private long mDirtyFlags = -1L;

    public ConsumptionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: index 0 is the root layout, and 1 to 4 are the business name, detail, order
        // and summary text views, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each bound view has its tag cleared after mapping; only the root gets a tag again,
        // through setRootTag.
        this.rootLayout.setTag(null);
        this.summaryView = (TextView) bindings[4];
        this.summaryView.setTag(null);
        this.detailView = (TextView) bindings[2];
        this.detailView.setTag(null);
        this.busNameView = (TextView) bindings[1];
        this.busNameView.setTag(null);
        this.orderView = (TextView) bindings[3];
        this.orderView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone is enough because executeBindings tests the mask
            // 0x3, which holds both the order bit and this full-refresh bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting -1, means executeBindings still has work
            // to do.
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
            // Id 75 is the only variable this row accepts; any other id returns false so the
            // caller knows the value was not taken, and a value that is not a BillRecord fails the
            // cast.
            case 75:
                setOrder((BillRecord) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOrder(BillRecord order) {
        // The field is written before the dirty bit is set, so a rebind that sees the bit also
        // sees the new order; null is allowed and blanks the views.
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public BillRecord getOrder() {
        return this.order;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bill object is not observed, so changes inside it show only after another setOrder
        // call.
        return false;
    }

    @Override
    protected void executeBindings() {
        java.lang.String summary = null;
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter running during the update keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillRecord order = this.order;
        java.lang.String detail;
        java.lang.String busName;
        java.lang.String orderText;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String orderNo;
            // With a null order, summary, detail and business name get null text, while the order
            // view still gets the format string with a null argument.
            if (order != null) {
                orderNo = order.orderSn;
                detail = order.payTime;
                busName = order.busName;
                summary = order.getPayMoney();
            } else {
                busName = null;
                detail = null;
                orderNo = null;
            }
            // The order number fills the placeholder of a string resource, so the visible wording
            // comes from that resource.
            orderText = orderView.getResources().getString(R.string.company_member_order_colon, orderNo);
        } else {
            busName = null;
            detail = null;
            orderText = null;
        }
        // Both the order bit and the full-refresh bit lead here, so the first pass writes all four
        // views even when no order is set.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, summary);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, detail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.busNameView, busName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderView, orderText);
        }
    }

    public static ConsumptionItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ConsumptionItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent component) {
        return (ConsumptionItemBinding) DataBindingUtil.<ConsumptionItemBinding>inflate(inflater, R.layout.company_item_consumption_list, root, attachToRoot, component);
    }

    public static ConsumptionItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ConsumptionItemBinding inflate(final LayoutInflater inflater, final DataBindingComponent component) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.company_item_consumption_list, null, false), component);
    }

    public static ConsumptionItemBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ConsumptionItemBinding bind(final View view, final DataBindingComponent component) {
        // The root's tag must equal this layout's marker string; a view from another layout, or
        // one with no tag, throws before any binding is built.
        if (!"layout/company_item_consumption_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConsumptionItemBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
