/*
 * Connects the pay screen layout to its variables: a toolbar title and a TitleBarConfig passed to
 * the included toolbar, an optional coupon amount, a discount text, a pay-enabled switch and two
 * click listeners. Each setter stores its value, sets one bit in dirtyFlags and asks for a rebind.
 * executeBindings later reads those bits and rewrites only the views that depend on changed
 * variables. It then runs the included toolbar binding in the same pass. Construction goes through
 * inflate or bind, which check the root tag first.
 */
package com.telvira.zhuzhuwang.databinding;

import android.widget.EditText;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;

public class StorePayBinding extends android.databinding.ViewDataBinding {

    /**
     * Slot 0 (the root) contains the include_toolbar layout, which mapBindings places at slot 7.
     * The size of 10 matches the slot count passed to mapBindings in the constructor.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes =
                new android.databinding.ViewDataBinding.IncludedLayouts(
                        10);
        sIncludes.setIncludes(
                0,
                new String[]{"include_toolbar"},
                new int[]{7},
                new int[]{com.telvira.zhuzhuwang.R.layout.include_toolbar});
        // Views that have an id but no binding expression are found by id and placed at the listed
        // slots: etMoney at 8 and refreshLayout at 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.etMoney, 8);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.refreshLayout, 9);
    }

    /**
     * Bit layout: 0x1 layoutClickListener, 0x2 couponMoney, 0x4 viewModel, 0x8 payClickListener,
     * 0x10 toolbarTitle, 0x20 discountText, 0x40 payEnabled, 0x80 full invalidation. Higher bits
     * are derived inside executeBindings. The constructor's invalidateAll replaces the initial -1
     * with 0x80.
     */
    private long dirtyFlags = -1L;

    // views
    private final com.telvira.resource.binding.IncludeToolbarBinding includedToolbar;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout couponRow;
    private final android.widget.TextView couponLabel;
    private final android.widget.TextView couponStatus;
    private final android.widget.TextView discountAmount;
    private final android.widget.TextView payButton;
    public final EditText etMoney;
    public final TextView tipText;
    public final com.belvebex.library.refresh.RefreshLayout refreshLayout;

    /**
     * Latest variable values, read by executeBindings. A setter changes only its own field and
     * bit.
     */
    private String couponMoney;
    private com.telvira.resource.lifecycle.TitleBarConfig viewModel;
    private android.view.View.OnClickListener payClickListener;
    private String toolbarTitle;
    private boolean payEnabled;
    private android.view.View.OnClickListener layoutClickListener;
    private String discountText;

    public StorePayBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Maps the inflated hierarchy into 10 slots. Slot numbers are the indices used by the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etMoney = (EditText) bindings[8];
        this.includedToolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[7];
        setContainedBinding(this.includedToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that the layout left on views with expressions. etMoney and
        // refreshLayout are located by id and keep their tags.
        this.rootLayout.setTag(null);
        this.couponLabel = (android.widget.TextView) bindings[2];
        this.couponLabel.setTag(null);
        this.couponRow = (android.widget.LinearLayout) bindings[3];
        this.couponRow.setTag(null);
        this.couponStatus = (android.widget.TextView) bindings[4];
        this.couponStatus.setTag(null);
        this.discountAmount = (android.widget.TextView) bindings[5];
        this.discountAmount.setTag(null);
        this.payButton = (android.widget.TextView) bindings[6];
        this.payButton.setTag(null);
        this.refreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[9];
        this.tipText = (TextView) bindings[1];
        this.tipText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass applies every binding,
        // including the null or false defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is part of every mask tested in executeBindings, so this one bit rebinds every
            // view group. The toolbar binding is invalidated as well, so its own state is
            // re-applied.
            this.dirtyFlags = 0x80L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or the contained toolbar binding has dirty bits.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to setters and returns false for any other id. A value of the wrong
        // type fails the cast with ClassCastException. For id 122, a null Boolean fails when it is
        // unboxed to boolean.
        switch (variableId) {
            case 87 :
                setLayoutClickListener((android.view.View.OnClickListener) variable);
                break;
            case 107 :
                setCouponMoney((String) variable);
                break;
            case 203 :
                setViewModel((com.telvira.resource.lifecycle.TitleBarConfig) variable);
                break;
            case 71 :
                setPayClickListener((android.view.View.OnClickListener) variable);
                break;
            case 452 :
                setToolbarTitle((String) variable);
                break;
            case 122 :
                setPayEnabled((java.lang.Boolean) variable);
                break;
            case 242 :
                setDiscountText((String) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLayoutClickListener(android.view.View.OnClickListener LayoutClickListener) {
        this.layoutClickListener = LayoutClickListener;
        // The bit is set under the same lock that executeBindings uses to snapshot and clear the
        // flags, so a change made during a pass is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getLayoutClickListener() {
        return this.layoutClickListener;
    }
    public void setCouponMoney(String CouponMoney) {
        this.couponMoney = CouponMoney;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public String getCouponMoney() {
        return this.couponMoney;
    }
    public void setViewModel(com.telvira.resource.lifecycle.TitleBarConfig ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getViewModel() {
        return this.viewModel;
    }
    public void setPayClickListener(android.view.View.OnClickListener PayClickListener) {
        this.payClickListener = PayClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getPayClickListener() {
        return this.payClickListener;
    }
    public void setToolbarTitle(String ToolbarTitle) {
        this.toolbarTitle = ToolbarTitle;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }
    public String getToolbarTitle() {
        return this.toolbarTitle;
    }
    public void setDiscountText(String discountText) {
        this.discountText = discountText;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }

    public String getDiscountText() {
        return discountText;
    }

    public void setPayEnabled(boolean PayEnabled) {
        this.payEnabled = PayEnabled;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public boolean isPayEnabled() {
        return this.payEnabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor reserved zero observable fields and nothing is registered, so no field
        // change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a local copy of the flags and zeroes the shared ones atomically. The derived bits
        // below are added only to this local copy.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener layoutClickListener = this.layoutClickListener;
        java.lang.String couponMoney = this.couponMoney;
        com.telvira.resource.lifecycle.TitleBarConfig viewModel = this.viewModel;
        android.view.View.OnClickListener payClickListener = this.payClickListener;
        java.lang.String toolbarTitle = this.toolbarTitle;
        java.lang.String discountText = this.discountText;
        int couponMoneyJavaLangObjectNull = 0;
        boolean payEnabled = this.payEnabled;

        // Runs when couponMoney changed or on full invalidation. A non-null amount adds bit 0x200
        // and a null amount adds 0x100. For example, setCouponMoney("5") leaves flags 0x2, this
        // block adds 0x200, and the formatted coupon string is built below.
        if ((dirtyFlags & 0x82L) != 0) {
            if (couponMoney != null) {
                couponMoneyJavaLangObjectNull = 1;
            } else {
                couponMoneyJavaLangObjectNull = 0;
            }
            if ((dirtyFlags & 0x82L) != 0) {
                if (couponMoneyJavaLangObjectNull != 0) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        int couponLabelVisibility;
        int tipTextVisibility;
        // Runs when payEnabled changed or on full invalidation. The 0x400–0x2000 bits record the
        // branch taken but are not read later in this method. With payEnabled true, couponLabel
        // becomes VISIBLE and tipText INVISIBLE; with false, the reverse.
        if ((dirtyFlags & 0xc0L) != 0) {
            if ((dirtyFlags & 0xc0L) != 0) {
                if (payEnabled) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // the coupon label shows while paying is enabled, the tip otherwise
            couponLabelVisibility = payEnabled ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            tipTextVisibility = payEnabled ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        } else {
            // These placeholders are only read inside the 0xc0 block below, which is skipped in
            // this case.
            tipTextVisibility = 0;
            couponLabelVisibility = 0;
        }
        // Formats store_pay_coupon_money with couponMoney, but only when bit 0x200 was set in this
        // pass, that is, when couponMoney is non-null.
        java.lang.String couponStatusAndroidStringStorePayCouponMoneyCouponMoney = (dirtyFlags & 0x200L) != 0
                ? couponStatus.getResources().getString(R.string.store_pay_coupon_money, couponMoney) : null;
        // Chooses the coupon status text: the formatted amount when couponMoney is non-null,
        // otherwise the store_pay_coupon_non_use string. It stays null when neither bit 0x2 nor
        // 0x80 is set, and in that case it is not applied.
        java.lang.String couponStatusText = (dirtyFlags & 0x82L) != 0
                ? couponMoneyJavaLangObjectNull != 0 ? couponStatusAndroidStringStorePayCouponMoneyCouponMoney
                        : couponStatus.getResources().getString(R.string.store_pay_coupon_non_use)
                : null;

        // Each view write is guarded by its variable's bit combined with 0x80, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0x84L) != 0) {
            this.includedToolbar.setRightItem(viewModel);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.includedToolbar.setTitle(toolbarTitle);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.couponLabel.setVisibility(couponLabelVisibility);
            this.payButton.setEnabled(payEnabled);
            this.tipText.setVisibility(tipTextVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.couponRow.setOnClickListener(layoutClickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponStatus, couponStatusText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountAmount, discountText);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.payButton.setOnClickListener(payClickListener);
        }
        // Runs the toolbar binding now, so the setRightItem and setTitle calls above reach its
        // views in this same pass.
        executeBindingsOn(includedToolbar);
    }

    /**
     * Without an explicit component, the overloads use DataBindingUtil's default
     * DataBindingComponent.
     */
    public static StorePayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StorePayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<StorePayBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.activity_store_pay, root, attachToRoot, bindingComponent);
    }
    public static StorePayBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StorePayBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_store_pay without a parent, then goes through bind so the root-tag
        // check applies.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.activity_store_pay, null, false), bindingComponent);
    }
    public static StorePayBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StorePayBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_store_pay carries this tag. Any other view, including
        // one with no tag, throws RuntimeException.
        if (!"layout/activity_store_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StorePayBinding(bindingComponent, view);
    }
}
