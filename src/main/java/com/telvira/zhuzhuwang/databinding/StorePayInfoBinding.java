/*
 * Connects the pay-info screen to an observable CouponOrderBean, an amount string, a paying flag,
 * a pay click listener and the toolbar's title and TitleBarConfig. Setters and bean property
 * changes set bits in dirtyFlags. executeBindings turns the bits into formatted money strings,
 * coupon text and pay button state. Then it runs the included toolbar binding. Several other click
 * listeners are only stored and returned by getters; they set no bit and touch no view. Instances
 * come from inflate or bind, which check the root tag.
 */
package com.telvira.zhuzhuwang.databinding;

import android.view.View;

import com.telvira.zhuzhuwang.R;

public class StorePayInfoBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes include_toolbar, which lands in slot 7 of the 10 slots
        // mapped in the constructor.
        sIncludes =
                new android.databinding.ViewDataBinding.IncludedLayouts(
                        10);
        sIncludes.setIncludes(
                0,
                new String[]{"include_toolbar"},
                new int[]{7},
                new int[]{com.telvira.zhuzhuwang.R.layout.include_toolbar});
        // refreshLayout (slot 8) and recyclerViewPayType (slot 9) have no expressions and are
        // found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.refreshLayout, 8);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.recyclerViewPayType, 9);
    }

    /**
     * Bit layout: 0x1 payInfo (set by its setter or by a bean change), 0x4 amount, 0x10
     * payClickListener, 0x20 viewModel, 0x80 toolbarTitle, 0x100 paying, 0x800 full invalidation.
     * Bits 0x1000 and above are derived inside executeBindings.
     */
    private long dirtyFlags = -1L;

    // views
    private final com.telvira.resource.binding.IncludeToolbarBinding includedToolbar;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView amountText;
    private final android.widget.TextView couponDiscountText;
    private final android.widget.TextView couponStatus;
    private final android.widget.TextView originalPriceText;
    private final android.widget.TextView payButton;
    private final android.widget.TextView payPriceText;
    public final android.support.v7.widget.RecyclerView payTypeList;
    public final com.belvebex.library.refresh.RefreshLayout refreshLayout;

    /**
     * This listener, along with the header, info, list and refund listeners, is only stored. None
     * of them sets a dirty bit or is applied to a view.
     */
    private android.view.View.OnClickListener couponClickListener;

    private com.telvira.zhuzhuwang.index.bean.CouponOrderBean payInfo;
    private android.view.View.OnClickListener payClickListener;
    private String toolbarTitle;
    private java.lang.String amount;
    private com.telvira.resource.lifecycle.TitleBarConfig viewModel;
    private android.view.View.OnClickListener listClickListener;
    private boolean paying;
    private android.view.View.OnClickListener refundClickListener;


    private android.view.View.OnClickListener headerClickListener;
    private android.view.View.OnClickListener infoClickListener;

    public StorePayInfoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observable slot. setPayInfo registers the bean in it as local field
        // 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.includedToolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[7];
        setContainedBinding(this.includedToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on views with expressions. payTypeList and refreshLayout are
        // located by id.
        this.rootLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[1];
        this.amountText.setTag(null);
        this.couponDiscountText = (android.widget.TextView) bindings[2];
        this.couponDiscountText.setTag(null);
        this.couponStatus = (android.widget.TextView) bindings[3];
        this.couponStatus.setTag(null);
        this.originalPriceText = (android.widget.TextView) bindings[4];
        this.originalPriceText.setTag(null);
        this.payButton = (android.widget.TextView) bindings[6];
        this.payButton.setTag(null);
        this.payPriceText = (android.widget.TextView) bindings[5];
        this.payPriceText.setTag(null);
        this.payTypeList = (android.support.v7.widget.RecyclerView) bindings[9];
        this.refreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[8];
        setRootTag(root);

        // Makes the first executeBindings pass apply every binding, so the texts and button state
        // start from the null or false defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x800 is included in every top-level mask in executeBindings, so every view group is
            // rebuilt. The toolbar binding is invalidated too.
            this.dirtyFlags = 0x800L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            // Pending work also counts if only the contained toolbar binding is dirty.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown ids. A wrong value type fails its cast. For id 178, a null
        // Boolean fails when unboxed for setPaying.
        switch (variableId) {
            case 87 :
                setHeaderClickListener((android.view.View.OnClickListener) variable);
                break;
            case 76 :
                setAmount((java.lang.String) variable);
                break;
            case 467 :
                setInfoClickListener((android.view.View.OnClickListener) variable);
                break;
            case 283 :
                setPayClickListener((android.view.View.OnClickListener) variable);
                break;
            case 203 :
                setViewModel((com.telvira.resource.lifecycle.TitleBarConfig) variable);
                break;
            case 438 :
                setListClickListener((android.view.View.OnClickListener) variable);
                break;
            case 428 :
                setPayInfo((com.telvira.zhuzhuwang.index.bean.CouponOrderBean) variable);
                break;
            case 452 :
                setToolbarTitle((String) variable);
                break;
            case 178 :
                setPaying((java.lang.Boolean) variable);
                break;
            case 491 :
                setRefundClickListener((android.view.View.OnClickListener) variable);
                break;
            case 15 :
                setCouponClickListener((android.view.View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHeaderClickListener(android.view.View.OnClickListener HeaderClickListener) {
        // No bit is set and no rebind is requested, so changing this listener has no effect on the
        // views.
        this.headerClickListener = HeaderClickListener;
    }
    public android.view.View.OnClickListener getHeaderClickListener() {
        return this.headerClickListener;
    }
    public void setAmount(java.lang.String Amount) {
        this.amount = Amount;
        // Bit 0x4 causes only amountText to be re-formatted on the next pass.
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public java.lang.String getAmount() {
        return this.amount;
    }
    public void setInfoClickListener(android.view.View.OnClickListener infoClickListener) {
        this.infoClickListener = infoClickListener;

    }

    public View.OnClickListener getInfoClickListener() {
        return infoClickListener;
    }

    public void setPayClickListener(android.view.View.OnClickListener PayClickListener) {
        this.payClickListener = PayClickListener;
        synchronized(this) {
            // Re-attached to payButton on the next pass, under mask 0x810.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getPayClickListener() {
        return this.payClickListener;
    }
    public void setViewModel(com.telvira.resource.lifecycle.TitleBarConfig ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Passed to the toolbar binding's setRightItem under mask 0x820.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getViewModel() {
        return this.viewModel;
    }
    public void setListClickListener(android.view.View.OnClickListener ListClickListener) {
        this.listClickListener = ListClickListener;

    }

    public View.OnClickListener getListClickListener() {
        return listClickListener;
    }

    public void setPayInfo(com.telvira.zhuzhuwang.index.bean.CouponOrderBean PayInfo) {
        // Moves observation for local field 0 to the new bean, so that later property
        // notifications from it reach onFieldChange and mark bit 0x1.
        updateRegistration(0, PayInfo);
        this.payInfo = PayInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(428);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.index.bean.CouponOrderBean getPayInfo() {
        return this.payInfo;
    }
    public void setToolbarTitle(String ToolbarTitle) {
        this.toolbarTitle = ToolbarTitle;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }
    public String getToolbarTitle() {
        return this.toolbarTitle;
    }
    public void setPaying(boolean Paying) {
        this.paying = Paying;
        synchronized(this) {
            // Drives both the pay button's enabled state and its label under mask 0x900.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    public boolean isPaying() {
        return this.paying;
    }
    public void setRefundClickListener(android.view.View.OnClickListener refundClickListener) {
        this.refundClickListener = refundClickListener;

    }

    public View.OnClickListener getRefundClickListener() {
        return refundClickListener;
    }

    public void setCouponClickListener(android.view.View.OnClickListener couponClickListener) {
        this.couponClickListener = couponClickListener;
    }

    public View.OnClickListener getCouponClickListener() {
        return couponClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registered CouponOrderBean. Changes from anything else are ignored.
        switch (localFieldId) {
            case 0 :
                return onPayInfoChanged((com.telvira.zhuzhuwang.index.bean.CouponOrderBean) object, fieldId);
        }
        return false;
    }
    private boolean onPayInfoChanged(com.telvira.zhuzhuwang.index.bean.CouponOrderBean PayInfo, int fieldId) {
        // Only field id 0 marks the bean dirty and reports true. Any other property id returns
        // false and leaves the flags unchanged.
        switch (fieldId) {
            // any property of the bean changed
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // Takes the flags and zeroes the shared ones under the lock. Derived bits are added
            // only to the local copy.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String amountAndroidStringFormatMoneySymbolAmount = null;
        java.lang.String amount = this.amount;
        android.view.View.OnClickListener payClickListener = this.payClickListener;
        com.telvira.resource.lifecycle.TitleBarConfig viewModel = this.viewModel;
        com.telvira.zhuzhuwang.index.bean.CouponOrderBean payInfo = this.payInfo;
        java.lang.String toolbarTitle = this.toolbarTitle;
        boolean payInfoHasTicket = false;
        boolean paying = this.paying;
        java.lang.String discountallayInfoGetRateName = null;

        // Builds format_money_symbol with amount when amount changed or on full invalidation.
        if ((dirtyFlags & 0x804L) != 0) {
            // read @android:string/format_money_symbol(amount)
            amountAndroidStringFormatMoneySymbolAmount = amountText.getResources().getString(R.string.format_money_symbol, amount);
        }
        java.lang.String payPriceString;
        java.lang.String originalPriceString;
        // Reads the bean's discount money, pay money, ticket presence and rate name in one step
        // when the bean changed or on full invalidation.
        if ((dirtyFlags & 0x801L) != 0) {
            java.lang.String payInfoDiscountMoney;
            java.lang.String payInfoPayMoney;
            if (payInfo != null) {
                // read payInfo.discountMoney
                payInfoDiscountMoney = payInfo.discountMoney;
                // read payInfo.hasTicket()
                payInfoHasTicket = payInfo.hasTicket();
                // read payInfo.payMoney
                payInfoPayMoney = payInfo.payMoney;
                // read payInfo.getRateName()
                discountallayInfoGetRateName = payInfo.getRateName();
            } else {
                // With no bean, both money values stay null and payInfoHasTicket keeps its initial
                // false.
                payInfoPayMoney = null;
                payInfoDiscountMoney = null;
            }

            if ((dirtyFlags & 0x801L) != 0) {
                // A bean that has a ticket adds bit 0x2000, which the ticket block below reads in
                // this same pass. Otherwise 0x1000 is added and is not read again.
                if (payInfoHasTicket) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // The original-price view shows discountMoney, and the pay-price view shows payMoney,
            // each passed through format_money_symbol.
            originalPriceString = originalPriceText.getResources().getString(R.string.format_money_symbol, payInfoDiscountMoney);
            payPriceString = payPriceText.getResources().getString(R.string.format_money_symbol, payInfoPayMoney);
        } else {
            payPriceString = null;
            originalPriceString = null;
            // Resets the flag so that a skipped bean block cannot carry a stale value into the
            // coupon choice.
            payInfoHasTicket = false;
        }
        boolean payButtonEnabled;
        java.lang.String payShuaLFen;
        // paying true disables payButton and labels it in_payment. false enables it with
        // confirm_payment. For example, setPaying(true) leaves flags 0x100, this block runs, and
        // 0x8000 is added but not read later.
        if ((dirtyFlags & 0x900L) != 0) {
            if ((dirtyFlags & 0x900L) != 0) {
                if (paying) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            payButtonEnabled = !paying;
            // read paying ? @android:string/in_payment : @android:string/confirm_payment
            payShuaLFen = paying ? payButton.getResources().getString(R.string.in_payment)
                    : payButton.getResources().getString(R.string.confirm_payment);
        } else {
            payShuaLFen = null;
            payButtonEnabled = false;
        }
        java.lang.String couponDiscountComKdtZhuzhuwangIndexBeanCouponItemBeanSumMoney;
        // Reached only when this pass found a ticket on the bean.
        if ((dirtyFlags & 0x2000L) != 0) {
            com.telvira.zhuzhuwang.index.bean.CouponItemBean payInfoTicket;
            if (payInfo != null) {
                // read payInfo.ticket
                payInfoTicket = payInfo.ticket;
            } else {
                payInfoTicket = null;
            }
            // A missing ticket yields a null sumMoney, which is still passed to format_negative.
            java.lang.String payInfoTicketSumMoney = payInfoTicket != null ? payInfoTicket.sumMoney : null;
            // read @android:string/format_negative(payInfo.ticket.sumMoney)
            couponDiscountComKdtZhuzhuwangIndexBeanCouponItemBeanSumMoney = couponDiscountText.getResources().getString(R.string.format_negative, payInfoTicketSumMoney);
        } else {
            couponDiscountComKdtZhuzhuwangIndexBeanCouponItemBeanSumMoney = null;
        }
        // read payInfo.hasTicket() ? @android:string/format_negative(payInfo.ticket.sumMoney) : @android:string/no_coupon_can_use
        java.lang.String couponDiscount = (dirtyFlags & 0x801L) != 0
                ? payInfoHasTicket ? couponDiscountComKdtZhuzhuwangIndexBeanCouponItemBeanSumMoney
                        : couponDiscountText.getResources().getString(R.string.no_coupon_can_use)
                : null;

        // The toolbar receives its right item and title only when these variables changed or on
        // full invalidation.
        if ((dirtyFlags & 0x820L) != 0) {
            this.includedToolbar.setRightItem(viewModel);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.includedToolbar.setTitle(toolbarTitle);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountAndroidStringFormatMoneySymbolAmount);
        }
        // The four bean-derived texts are written together, because they share the payInfo bit.
        // couponStatus shows the value returned by getRateName.
        if ((dirtyFlags & 0x801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponDiscountText, couponDiscount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponStatus, discountallayInfoGetRateName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, originalPriceString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payPriceText, payPriceString);
        }
        // The button state and the payShuaLFen label are both taken from the same paying snapshot.
        if ((dirtyFlags & 0x900L) != 0) {
            this.payButton.setEnabled(payButtonEnabled);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payButton, payShuaLFen);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.payButton.setOnClickListener(payClickListener);
        }
        // Applies the toolbar values set above in this same pass.
        executeBindingsOn(includedToolbar);
    }

    /**
     * Without an explicit component, the overloads use DataBindingUtil's default
     * DataBindingComponent.
     */
    public static StorePayInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static StorePayInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<StorePayInfoBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.activity_store_pay_info, root, attachToRoot, bindingComponent);
    }
    public static StorePayInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StorePayInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_store_pay_info without a parent, then passes through the bind tag
        // check.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.activity_store_pay_info, null, false), bindingComponent);
    }
    public static StorePayInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StorePayInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root from activity_store_pay_info carries this tag. Any other view throws
        // RuntimeException.
        if (!"layout/activity_store_pay_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StorePayInfoBinding(bindingComponent, view);
    }
}
