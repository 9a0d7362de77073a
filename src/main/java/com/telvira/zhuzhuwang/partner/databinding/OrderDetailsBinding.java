/*
 * Binds the order-details screen's layout. It fills eight TextViews from a BillBean and sets the
 * title and right item of an included toolbar. The bean is observed: setOrder registers it in
 * observable slot 0, and a whole-bean change notification marks it dirty again through
 * onFieldChange and onOrderChanged. Dirty bits are 0x1 for the order, 0x2 for the toolbar variable
 * and 0x4 for a full refresh. executeBindings snapshots them, reads the bean's fields and
 * formatted money texts only when the order mask 0x5 matches, and writes the views with that same
 * mask. The static inflate and bind methods create instances, and bind checks the view tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.store.bean.BillBean;
import com.belvebex.library.refresh.RefreshLayout;

public class OrderDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private final IncludeToolbarBinding includeToolbar;
    private TitleBarConfig member;
    private final LinearLayout rootLayout;
    private final TextView textStatus;
    private final TextView textName;
    private final TextView textTime;
    private final TextView textDiscount;
    private final TextView textAmount;
    private final TextView textPaid;
    private final TextView textNumber;
    private final TextView textAddress;
    public final RefreshLayout refreshLayoutOrder;
    private BillBean order;
    // dirty flag
    private long dirtyFlags = -1;

    static {
        // Eleven slots in all: the root at 0, the text views at 1 to 8, the toolbar include at 9
        // and the RefreshLayout at 10.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(
                0,
                new String[]{"include_toolbar"},
                new int[]{9},
                new int[]{R.layout.include_toolbar});
        viewIdMap = new SparseIntArray();
        // Only the RefreshLayout is found by id. The text views reach their slots 1 to 8 through
        // mapBindings, which the setTag(null) calls below rely on.
        viewIdMap.put(R.id.refreshLayoutOrder, 10);
    }

    public OrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, used by updateRegistration(0, ...) in setOrder.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap);
        this.includeToolbar = (IncludeToolbarBinding) bindings[9];
        setContainedBinding(includeToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once it has been picked up; the refresh layout alone
        // keeps its tag.
        this.rootLayout.setTag(null);
        this.textStatus = (TextView) bindings[1];
        this.textStatus.setTag(null);
        this.textName = (TextView) bindings[2];
        this.textName.setTag(null);
        this.textTime = (TextView) bindings[3];
        this.textTime.setTag(null);
        this.textDiscount = (TextView) bindings[4];
        this.textDiscount.setTag(null);
        this.textAmount = (TextView) bindings[5];
        this.textAmount.setTag(null);
        this.textPaid = (TextView) bindings[6];
        this.textPaid.setTag(null);
        this.textNumber = (TextView) bindings[7];
        this.textNumber.setTag(null);
        this.textAddress = (TextView) bindings[8];
        this.textAddress.setTag(null);
        this.refreshLayoutOrder = (RefreshLayout) bindings[10];
        setRootTag(root);
        // Marks everything dirty so the first pass fills every text view and both toolbar
        // properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies in all three masks used by executeBindings (0x5, 0x6 and 0x4), so one
            // bit forces a complete refresh.
            dirtyFlags = 0x4L;
        }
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
        // Pending toolbar work also counts, so this returns true until the included binding has
        // run too.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 203:
                setMember((TitleBarConfig) variable);
                return true;
            // Id 265 routes to setOrder; any unrecognised id returns false.
            case 265:
                setOrder((BillBean) variable);
                return true;
        }
        return false;
    }

    public void setMember(TitleBarConfig Member) {
        this.member = Member;
        synchronized (this) {
            // Bit 0x2 only matches the right-item mask 0x6, so setting the toolbar variable does
            // not re-read the order.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getMember() {
        return member;
    }

    public void setOrder(BillBean Order) {
        // Moves observation in slot 0 to the new bean before it is stored, so change notifications
        // from the old bean stop reaching onFieldChange.
        updateRegistration(0, Order);
        this.order = Order;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Bit 0x1 above matches mask 0x5, so the next pass re-reads every order field.
        notifyPropertyChanged(265);
        super.requestRebind();
    }

    public BillBean getOrder() {
        return order;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onOrderChanged((BillBean) object, fieldId);
        }
        return false;
    }

    private boolean onOrderChanged(BillBean Order, int fieldId) {
        // Only whole-bean notifications set the dirty bit. A change reported for any other field
        // id returns false and schedules nothing.
        switch (fieldId) {
            // field id 0 stands for a change of the whole bean
            case 0:
                {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under one lock, so a setOrder on another thread during
            // this pass leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String orderPayType = null;
        String orderOrderSn = null;
        String orderPayMoneyText = null;
        String orderBillMoneyText = null;
        String orderAccMoneyText = null;
        String orderPayTime = null;
        String textDiscountAndroidStringPartnerFormatYuanOrderBillMoneyText = null;
        String textAmountAndroidStringPartnerFormatYuanOrderPayMoneyText = null;
        TitleBarConfig member = this.member;
        String orderMobile = null;
        BillBean order = this.order;
        String textPaidAndroidStringPartnerFormatYuanOrderAccMoneyText = null;
        String orderBillType = null;

        // Example: after setOrder alone the flags are 0x1. Since 0x1 & 0x5 is non-zero, the fields
        // are read here and written below; since 0x1 & 0x6 = 0, the toolbar item is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null order every local stays null. The three amount strings are still built
            // below with a null argument, and the text views are set from null values.
            if (order != null) {
                // read order.payType
                orderPayType = order.payType;
                // read order.orderSn
                orderOrderSn = order.orderSn;
                // read order.payMoneyText
                orderPayMoneyText = order.getPayMoneyText();
                // read order.billMoneyText
                orderBillMoneyText = order.getBillMoneyText();
                // read order.accMoneyText
                orderAccMoneyText = order.getAccMoneyText();
                // read order.payTime
                orderPayTime = order.payTime;
                // read order.mobile
                orderMobile = order.mobile;
                // read order.billType
                orderBillType = order.billType;
            }
            // Each amount goes through the same partner_format_yuan resource, taking one argument.
            textAmountAndroidStringPartnerFormatYuanOrderPayMoneyText = textAmount.getResources().getString(R.string.partner_format_yuan, orderPayMoneyText);
            textDiscountAndroidStringPartnerFormatYuanOrderBillMoneyText = textDiscount.getResources().getString(R.string.partner_format_yuan, orderBillMoneyText);
            textPaidAndroidStringPartnerFormatYuanOrderAccMoneyText = textPaid.getResources().getString(R.string.partner_format_yuan, orderAccMoneyText);
        }
        // Reached for flags 0x2 or 0x4, so a new order alone never resets the toolbar's right
        // item.
        if ((dirtyFlags & 0x6L) != 0) {
            includeToolbar.setRightItem(member);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The title is only set on a full refresh (bit 0x4), from a string resource.
            includeToolbar.setTitle(getRoot().getResources().getString(R.string.partner_consumption_details));
        }
        // The views are written under the same mask as the reads above, so they never receive
        // locals that were skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // Fields map to views as the code states: mobile to textStatus, orderSn to textName
            // and billType to textTime.
            TextViewBindingAdapter.setText(this.textStatus, orderMobile);
            TextViewBindingAdapter.setText(this.textName, orderOrderSn);
            TextViewBindingAdapter.setText(this.textTime, orderBillType);
            TextViewBindingAdapter.setText(this.textDiscount, textDiscountAndroidStringPartnerFormatYuanOrderBillMoneyText);
            TextViewBindingAdapter.setText(this.textAmount, textAmountAndroidStringPartnerFormatYuanOrderPayMoneyText);
            TextViewBindingAdapter.setText(this.textPaid, textPaidAndroidStringPartnerFormatYuanOrderAccMoneyText);
            // payType goes to textNumber and payTime to textAddress.
            TextViewBindingAdapter.setText(this.textNumber, orderPayType);
            TextViewBindingAdapter.setText(this.textAddress, orderPayTime);
        }
        // Runs the toolbar's own bindings last, after its variables for this pass have been
        // assigned.
        executeBindingsOn(includeToolbar);
    }

    public static OrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with this layout's resource id.
        return DataBindingUtil.inflate(inflater, R.layout.partner_activity_order_details, root, attachToRoot, bindingComponent);
    }

    public static OrderDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OrderDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, then checked and bound by bind.
        return bind(inflater.inflate(R.layout.partner_activity_order_details, null, false), bindingComponent);
    }

    public static OrderDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a view whose tag is not this layout's tag, including a null tag.
        if (!"layout/partner_activity_order_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderDetailsBinding(bindingComponent, view);
    }
}
