/*
 * Binds a profit order details screen: a toolbar include with a fixed title and a right item, plus
 * eight text views filled from one StoreProfitOrder. Two setters store the order or the toolbar
 * listener, set a bit and request a rebind. executeBindings clears the bits under the lock,
 * rewrites the affected views and then runs the toolbar's pass. The order is registered for change
 * notices, so a whole-object change refreshes all eight texts. Three amounts go through a yuan
 * format resource; the other five fields are shown as they are.
 */
package com.telvira.zhuzhuwang.company.binding;

import com.telvira.zhuzhuwang.R;

/**
 * Holds the text views, the order and toolbar listener, and the dirty bitmask.
 */
public class StoreProfitDetailsBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven slots, matching mapBindings; slot 0 contains the toolbar include, which is placed
        // in slot 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
                0,
                new java.lang.String[]{"include_toolbar"},
                new int[]{9},
                new int[]{R.layout.include_toolbar});
        // The refresh layout has no expressions, takes slot 10, and is public for callers to
        // drive.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutOrder, 10);
    }

    // views
    public final com.belvebex.library.refresh.RefreshLayout refreshLayoutOrder;
    /**
     * Child toolbar binding; its pending work is included in this binding's checks and passes.
     */
    private final com.telvira.resource.binding.IncludeToolbarBinding toolbarBinding;
    private final android.widget.LinearLayout layoutProfitRoot;
    private final android.widget.TextView textProfitTitle;
    private final android.widget.TextView textOrderCount;
    private final android.widget.TextView textTotalIncome;
    private final android.widget.TextView textCommission;
    private final android.widget.TextView textSettled;
    private final android.widget.TextView textPending;
    private final android.widget.TextView textRefund;
    private final android.widget.TextView textNetProfit;
    // variables
    private com.telvira.zhuzhuwang.company.partner.info.store.info.profit.model.StoreProfitOrder profit;
    /**
     * Passed to the toolbar as its right item; no left item is ever set here.
     */
    private com.telvira.resource.lifecycle.TitleBarConfig tabListener;

    /**
     * Bit layout: 0x1 profit, 0x2 tabListener, 0x4 full refresh; -1 stays in place only until the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    /**
     * Fetches each text view from its slot and clears the tag the layout gave it.
     */
    public StoreProfitDetailsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.toolbarBinding = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[9];
        setContainedBinding(this.toolbarBinding);
        this.layoutProfitRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutProfitRoot.setTag(null);
        this.refreshLayoutOrder = (com.belvebex.library.refresh.RefreshLayout) bindings[10];
        this.textCommission = (android.widget.TextView) bindings[4];
        this.textCommission.setTag(null);
        this.textNetProfit = (android.widget.TextView) bindings[8];
        this.textNetProfit.setTag(null);
        this.textOrderCount = (android.widget.TextView) bindings[2];
        this.textOrderCount.setTag(null);
        this.textPending = (android.widget.TextView) bindings[6];
        this.textPending.setTag(null);
        this.textProfitTitle = (android.widget.TextView) bindings[1];
        this.textProfitTitle.setTag(null);
        this.textRefund = (android.widget.TextView) bindings[7];
        this.textRefund.setTag(null);
        this.textSettled = (android.widget.TextView) bindings[5];
        this.textSettled.setTag(null);
        this.textTotalIncome = (android.widget.TextView) bindings[3];
        this.textTotalIncome.setTag(null);
        setRootTag(root);

        // A first full refresh writes the title and all eight texts, even while the order is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4l;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // layout variable ids
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (265 == variableId) {
            setProfit((com.telvira.zhuzhuwang.company.partner.info.store.info.profit.model.StoreProfitOrder) variable);
        }
        else if (203 == variableId) {
            setTabListener((com.telvira.resource.lifecycle.TitleBarConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the order as observable field 0, marks bit 0x1 and announces the change under the
     * id that setVariable uses.
     */
    public void setProfit(com.telvira.zhuzhuwang.company.partner.info.store.info.profit.model.StoreProfitOrder profit) {
        updateRegistration(0, profit);
        this.profit = profit;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.company.partner.info.store.info.profit.model.StoreProfitOrder getProfit() {
        return profit;
    }
    /**
     * Bit 0x2 makes the next pass pass this listener to the toolbar.
     */
    public void setTabListener(com.telvira.resource.lifecycle.TitleBarConfig tabListener) {
        this.tabListener = tabListener;
        synchronized(this) {
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getTabListener() {
        return tabListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProfitChanged((com.telvira.zhuzhuwang.company.partner.info.store.info.profit.model.StoreProfitOrder) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the order dirty; notices for other property ids do not rebind.
     */
    private boolean onProfitChanged(com.telvira.zhuzhuwang.company.partner.info.store.info.profit.model.StoreProfitOrder profit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.telvira.resource.lifecycle.TitleBarConfig tabListener = this.tabListener;
        java.lang.String payTime = null;
        java.lang.String textPendingAndroidStringCompanyFormatYuanProfitAccMoneyText = null;
        java.lang.String billMoneyText = null;
        java.lang.String textCommissionAndroidStringCompanyFormatYuanBillMoneyText = null;
        java.lang.String mobile = null;
        com.telvira.zhuzhuwang.company.partner.info.store.info.profit.model.StoreProfitOrder profit = this.profit;
        java.lang.String billType = null;
        java.lang.String payMoneyText = null;
        java.lang.String orderSn = null;
        java.lang.String payType = null;
        java.lang.String accMoneyText = null;
        java.lang.String textSettledAndroidStringCompanyFormatYuanProfitPayMoneyText = null;

        // Mask 0x6 means a listener change or a full refresh.
        if ((dirtyFlags & 0x6l) != 0) {

                // read include.setRightItem(tabListener)
                toolbarBinding.setRightItem(tabListener);
        }
        // The title is a fixed resource string, written only on a full refresh.
        if ((dirtyFlags & 0x4l) != 0) {

                // read include.setTitle(R.string.company_consumption_details)
                toolbarBinding.setTitle(getRoot().getResources().getString(R.string.company_consumption_details));
        }
        // With a null order every local stays null: the plain fields show no text, and the three
        // amounts pass a null argument into the yuan format.
        if ((dirtyFlags & 0x5l) != 0) {

            // Three amounts come from the order's text getters, and five fields are read directly
            // from it.
            if (profit != null) {
                // read profit.getPayMoneyText()
                payMoneyText = profit.getPayMoneyText();
                // read profit.getBillMoneyText()
                billMoneyText = profit.getBillMoneyText();
                // read profit.getAccMoneyText()
                accMoneyText = profit.getAccMoneyText();
                // read profit.payTime
                payTime = profit.payTime;
                // read profit.mobile
                mobile = profit.mobile;
                // read profit.billType
                billType = profit.billType;
                // read profit.orderSn
                orderSn = profit.orderSn;
                // read profit.payType
                payType = profit.payType;
            }
                // read textSettled.getResources().getString(R.string.company_format_yuan, profit.getPayMoneyText())
                textSettledAndroidStringCompanyFormatYuanProfitPayMoneyText = textSettled.getResources().getString(R.string.company_format_yuan, payMoneyText);
                // read textCommission.getResources().getString(R.string.company_format_yuan, profit.getBillMoneyText())
                textCommissionAndroidStringCompanyFormatYuanBillMoneyText = textCommission.getResources().getString(R.string.company_format_yuan, billMoneyText);
                // read textPending.getResources().getString(R.string.company_format_yuan, profit.getAccMoneyText())
                textPendingAndroidStringCompanyFormatYuanProfitAccMoneyText = textPending.getResources().getString(R.string.company_format_yuan, accMoneyText);
        }
        // The views show, in order: mobile, orderSn, billType, then the formatted
        // getBillMoneyText(), getPayMoneyText() and getAccMoneyText(), then payType and payTime.
        if ((dirtyFlags & 0x5l) != 0) {

                // read textProfitTitle.setText(mobile)
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textProfitTitle, mobile);
                // read textOrderCount.setText(orderSn)
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderCount, orderSn);
                // read textTotalIncome.setText(billType)
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textTotalIncome, billType);
                // read textCommission.setText(textCommissionAndroidStringCompanyFormatYuanBillMoneyText)
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textCommission, textCommissionAndroidStringCompanyFormatYuanBillMoneyText);
                // read textSettled.setText(textSettledAndroidStringCompanyFormatYuanProfitPayMoneyText)
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textSettled, textSettledAndroidStringCompanyFormatYuanProfitPayMoneyText);
                // read textPending.setText(textPendingAndroidStringCompanyFormatYuanProfitAccMoneyText)
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textPending, textPendingAndroidStringCompanyFormatYuanProfitAccMoneyText);
                // read textRefund.setText(payType)
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textRefund, payType);
                // read textNetProfit.setText(payTime)
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textNetProfit, payTime);
        }
        // Runs the toolbar's pass after its right item and title have been updated.
        executeBindingsOn(toolbarBinding);
    }

    /**
     * Default component; inflates the profit details layout into root through the four-argument
     * form.
     */
    public static StoreProfitDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StoreProfitDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil producing this class for this layout id.
        return (StoreProfitDetailsBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.company_activity_store_profit_details, root, attachToRoot, bindingComponent);
    }
    public static StoreProfitDetailsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and goes through bind, so the tag check applies.
     */
    public static StoreProfitDetailsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.company_activity_store_profit_details, null, false), bindingComponent);
    }
    public static StoreProfitDetailsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StoreProfitDetailsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout fails at once with a RuntimeException that names the tag
        // found.
        if (!"layout/company_activity_store_profit_details_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreProfitDetailsBinding(bindingComponent, view);
    }
}
