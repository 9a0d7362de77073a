/*
 * Binds one rebate-bill row of the profit-analysis detail list: a single RebateBill fills eleven
 * TextViews, ten through format strings and one with the masked mobile as it is. setOrder stores
 * the bill, sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings
 * takes and clears the bits, and when either bit is set it reads every needed value from the bill,
 * formats the values and writes all eleven views in one pass. The public avatar PictureView is
 * mapped but receives no data here.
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

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.analyze.model.RebateBill;

public class ProfitAnalyzeInfoListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * The avatar has no binding tag, so it is registered by its view id and mapped to slot 12; all
     * other views are found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final PictureView avatar;
    private final TextView incomeTypeText;
    private final LinearLayout rootLayout;
    private final TextView orderStoreText;
    private final TextView accDateText;
    private final TextView orderMoneyText;
    private final TextView remarkText;
    private final TextView orderTypeText;
    private final TextView orderDateText;
    private final TextView payAmountText;
    private final TextView orderNumberText;
    private final TextView settlementAmountText;
    private final TextView payStatusText;
    private RebateBill order;
    /**
     * Pending-change bits: 1 order, 2 full refresh. The -1 start value is replaced by 2 when the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivAvatar, 12);
    }

    public ProfitAnalyzeInfoListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 13 slots: slot 0 is the root, slots 1 to 11 are the tagged text views and slot
        // 12 is the avatar taken from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Unlike the other views, the avatar's tag is not cleared, because it was not located
        // through a binding tag.
        this.avatar = (PictureView) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkText = (TextView) bindings[1];
        this.remarkText.setTag(null);
        this.incomeTypeText = (TextView) bindings[10];
        this.incomeTypeText.setTag(null);
        this.payStatusText = (TextView) bindings[11];
        this.payStatusText.setTag(null);
        this.orderNumberText = (TextView) bindings[2];
        this.orderNumberText.setTag(null);
        this.orderDateText = (TextView) bindings[3];
        this.orderDateText.setTag(null);
        this.accDateText = (TextView) bindings[4];
        this.accDateText.setTag(null);
        this.orderStoreText = (TextView) bindings[5];
        this.orderStoreText.setTag(null);
        this.orderTypeText = (TextView) bindings[6];
        this.orderTypeText.setTag(null);
        this.orderMoneyText = (TextView) bindings[7];
        this.orderMoneyText.setTag(null);
        this.payAmountText = (TextView) bindings[8];
        this.payAmountText.setTag(null);
        this.settlementAmountText = (TextView) bindings[9];
        this.settlementAmountText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every text view even before setOrder is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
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
        // Only id 103 is accepted; a value that is not a RebateBill throws ClassCastException at
        // the cast.
        boolean z = true;
        switch (variableId) {
            case 103:
                setOrder((RebateBill) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setOrder(RebateBill Order) {
        // The bill is stored before the bit is set, so the rebind that follows reads the new bill.
        this.order = Order;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    public RebateBill getOrder() {
        return this.order;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so changes inside the bill do not trigger a rebind;
        // only setOrder or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copy and clear under the lock so that a setOrder call during this pass leaves its
            // bit for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String orderSn = null;
        String saleType = null;
        String formattedPayMoney = null;
        String billTime = null;
        String formattedBillMoney = null;
        String maskedMobile = null;
        String billType = null;
        String shopName = null;
        String createTime = null;
        RebateBill order = this.order;
        String formattedRebateMoney = null;
        String statusName = null;
        String orderNumberString = null;
        String orderTypeString = null;
        String payAmountString = null;
        String orderDateString = null;
        String orderMoneyString = null;
        String incomeTypeString = null;
        String orderStoreString = null;
        String accDateString = null;
        String settlementAmountString = null;
        String payStatusString = null;
        // Mask 3 matches either bit, and there is no finer split because every view depends on the
        // one bill. With a null order every value stays null and is still passed to each format
        // string.
        if ((dirty & 3) != 0) {
            if (order != null) {
                orderSn = order.orderSn;
                saleType = order.saleType;
                formattedPayMoney = order.getFormattedPayMoney();
                billTime = order.billTime;
                formattedBillMoney = order.getFormattedBillMoney();
                maskedMobile = order.getMaskedMobile();
                billType = order.billType;
                shopName = order.shopName;
                createTime = order.createTime;
                formattedRebateMoney = order.getFormattedRebateMoney();
                statusName = order.statusName;
            }
            // Each string comes from its own view's Resources, so that view's configuration
            // decides the wording.
            orderNumberString = this.orderNumberText.getResources().getString(R.string.partner_format_order_number, orderSn);
            orderTypeString = this.orderTypeText.getResources().getString(R.string.partner_format_order_type, saleType);
            payAmountString = this.payAmountText.getResources().getString(R.string.partner_format_pay_amount_colon, formattedPayMoney);
            orderDateString = this.orderDateText.getResources().getString(R.string.partner_format_order_date, billTime);
            orderMoneyString = this.orderMoneyText.getResources().getString(R.string.partner_format_order_money, formattedBillMoney);
            incomeTypeString = this.incomeTypeText.getResources().getString(R.string.partner_format_order_income_type, billType);
            orderStoreString = this.orderStoreText.getResources().getString(R.string.partner_format_order_store, shopName);
            accDateString = this.accDateText.getResources().getString(R.string.partner_format_order_acc_date, createTime);
            settlementAmountString = this.settlementAmountText.getResources().getString(R.string.partner_format_settlement_amount_colon, formattedRebateMoney);
            payStatusString = this.payStatusText.getResources().getString(R.string.partner_format_order_pay_status, statusName);
        }
        // The same mask as above, so a pass with no bits set leaves every view unchanged.
        if ((dirty & 3) != 0) {
            // The remark view gets getMaskedMobile directly, with no format string.
            TextViewBindingAdapter.setText(this.remarkText, maskedMobile);
            TextViewBindingAdapter.setText(this.incomeTypeText, incomeTypeString);
            TextViewBindingAdapter.setText(this.payStatusText, payStatusString);
            TextViewBindingAdapter.setText(this.orderNumberText, orderNumberString);
            TextViewBindingAdapter.setText(this.orderDateText, orderDateString);
            TextViewBindingAdapter.setText(this.accDateText, accDateString);
            TextViewBindingAdapter.setText(this.orderStoreText, orderStoreString);
            TextViewBindingAdapter.setText(this.orderTypeText, orderTypeString);
            TextViewBindingAdapter.setText(this.orderMoneyText, orderMoneyString);
            TextViewBindingAdapter.setText(this.payAmountText, payAmountString);
            TextViewBindingAdapter.setText(this.settlementAmountText, settlementAmountString);
        }
    }

    public static ProfitAnalyzeInfoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitAnalyzeInfoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating this binding class for
        // partner_item_profit_analyze_info_list.
        return (ProfitAnalyzeInfoListBinding) DataBindingUtil.inflate(inflater, R.layout.partner_item_profit_analyze_info_list, root, attachToRoot, bindingComponent);
    }

    public static ProfitAnalyzeInfoListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitAnalyzeInfoListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then routes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.partner_item_profit_analyze_info_list, null, false), bindingComponent);
    }

    public static ProfitAnalyzeInfoListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitAnalyzeInfoListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws RuntimeException instead of binding the wrong
        // views.
        if ("layout/partner_item_profit_analyze_info_list_0".equals(view.getTag())) {
            return new ProfitAnalyzeInfoListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
