/*
 * Connects the withdraw screen's layout to its state. Each setter stores a value, sets one bit in
 * dirtyFlags and requests a rebind. executeBindings later applies only the view updates whose bit
 * masks overlap a snapshot of those bits. Bit 0x400 is the full-refresh bit set by invalidateAll,
 * and every mask in executeBindings includes it, so the first pass after construction writes every
 * view. Amounts come from an observed WithdrawInfo whose field changes also set bit 0x1, bank card
 * data decides which of two layouts is visible, and toolbar values are forwarded to the included
 * toolbar binding, which is executed at the end of each pass.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.library.bank.card.model.bean.BankCardItemBean;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.withdraw.data.WithdrawInfo;
import com.belvebex.library.refresh.RefreshLayout;

public class PartnerActivityWithdrawBinding extends ViewDataBinding {
    /**
     * One include slot for this layout: the toolbar include registered in the static block.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(11);
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array,
     * here slot 10 for the refresh layout.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    private View.OnClickListener withdrawClickListener;
    private WithdrawInfo withdrawInfo;
    private TitleBarConfig leftAction;
    private TitleBarConfig rightAction;
    private String toolbarTitle;
    private View.OnClickListener bankCardClickListener;
    private boolean submitEnabled;
    private BankCardItemBean bankCard;
    private View.OnClickListener helpClickListener;
    private View.OnClickListener submitClickListener;

    /**
     * Starts with every bit set, so any pass before the constructor finishes counts as fully
     * dirty; invalidateAll then narrows it to 0x400.
     */
    private long dirtyFlags = -1L;

    private final IncludeToolbarBinding toolbarBinding;
    private final LinearLayout layoutAmount;
    private final LinearLayout layoutBankCard;
    private final LinearLayout layoutWithdrawAll;
    private final PictureView bankLogo;
    private final TextView textBankName;
    private final TextView textBankNumber;
    private final TextView textAmount;
    private final TextView textCharge;
    private final TextView textSubmit;

    public final RefreshLayout refreshLayout;

    static {
        // Declares that the root view (slot 0) holds the include_toolbar layout, whose binding is
        // placed in slot 9.
        INCLUDES.setIncludes(0, new String[]{"include_toolbar"}, new int[]{9}, new int[]{R.layout.include_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.refreshLayoutContent, 10);
    }

    public PartnerActivityWithdrawBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable objects this binding can watch; only local id 0, the
        // WithdrawInfo, is used.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills 11 slots: views 0 to 8 by their binding tags, the
        // included toolbar binding at 9 and the id-mapped refresh layout at 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS);
        this.toolbarBinding = (IncludeToolbarBinding) bindings[9];
        // Registers the toolbar binding as a child of this one so it is tied to this binding's
        // lifecycle.
        setContainedBinding(toolbarBinding);
        this.layoutAmount = (LinearLayout) bindings[0];
        // Clears the binding tag now that the view has been found, so the tag is not used again as
        // view data.
        this.layoutAmount.setTag(null);
        this.layoutBankCard = (LinearLayout) bindings[1];
        this.layoutBankCard.setTag(null);
        this.layoutWithdrawAll = (LinearLayout) bindings[2];
        this.layoutWithdrawAll.setTag(null);
        this.bankLogo = (PictureView) bindings[3];
        this.bankLogo.setTag(null);
        this.textBankName = (TextView) bindings[4];
        this.textBankName.setTag(null);
        this.textBankNumber = (TextView) bindings[5];
        this.textBankNumber.setTag(null);
        this.textAmount = (TextView) bindings[6];
        this.textAmount.setTag(null);
        this.textCharge = (TextView) bindings[7];
        this.textCharge.setTag(null);
        this.textSubmit = (TextView) bindings[8];
        this.textSubmit.setTag(null);
        this.refreshLayout = (RefreshLayout) bindings[10];
        // Tags the root so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first pass with every view marked for update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: pending single bits can be dropped because every
            // mask in executeBindings also matches 0x400.
            this.dirtyFlags = 0x400L;
        }
        // The toolbar is invalidated too, so it redraws in the same full pass.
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
        // A pending change in the included toolbar also counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 354:
                setWithdrawClickListener((View.OnClickListener) value);
                break;
            case 496:
                setWithdrawInfo((WithdrawInfo) value);
                break;
            case 337:
                setLeftAction((TitleBarConfig) value);
                break;
            case 203:
                setRightAction((TitleBarConfig) value);
                break;
            case 452:
                setToolbarTitle((String) value);
                break;
            case 5:
                setBankCardClickListener((View.OnClickListener) value);
                break;
            case 122:
                setSubmitEnabled((boolean) value);
                break;
            case 31:
                setBankCard((BankCardItemBean) value);
                break;
            case 494:
                setHelpClickListener((View.OnClickListener) value);
                break;
            case 495:
                setSubmitClickListener((View.OnClickListener) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Setter pattern used below: store the value, OR its bit into dirtyFlags under the lock,
     * notify property observers, then request a rebind. The view update itself waits for
     * executeBindings; bit 0x2 here rewires the withdraw-all layout's click listener.
     */
    public void setWithdrawClickListener(View.OnClickListener WithdrawClickListener) {
        this.withdrawClickListener = WithdrawClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }

    public View.OnClickListener getWithdrawClickListener() {
        return this.withdrawClickListener;
    }

    public void setWithdrawInfo(WithdrawInfo WithdrawInfo) {
        // Moves the observation at local id 0 to the new WithdrawInfo, so its later changes reach
        // onFieldChange.
        updateRegistration(0, WithdrawInfo);
        this.withdrawInfo = WithdrawInfo;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(496);
        super.requestRebind();
    }

    public WithdrawInfo getWithdrawInfo() {
        return this.withdrawInfo;
    }

    /**
     * Bit 0x4 feeds the toolbar's left item.
     */
    public void setLeftAction(TitleBarConfig LeftAction) {
        this.leftAction = LeftAction;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    public TitleBarConfig getLeftAction() {
        return this.leftAction;
    }

    /**
     * Bit 0x8 feeds the toolbar's right item.
     */
    public void setRightAction(TitleBarConfig RightAction) {
        this.rightAction = RightAction;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getRightAction() {
        return this.rightAction;
    }

    /**
     * Bit 0x10 feeds the toolbar title.
     */
    public void setToolbarTitle(String ToolbarTitle) {
        this.toolbarTitle = ToolbarTitle;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getToolbarTitle() {
        return this.toolbarTitle;
    }

    /**
     * Bit 0x20 rewires the bank card layout's click listener.
     */
    public void setBankCardClickListener(View.OnClickListener BankCardClickListener) {
        this.bankCardClickListener = BankCardClickListener;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public View.OnClickListener getBankCardClickListener() {
        return this.bankCardClickListener;
    }

    /**
     * Bit 0x40 updates only the submit view's enabled state.
     */
    public void setSubmitEnabled(boolean SubmitEnabled) {
        this.submitEnabled = SubmitEnabled;
        synchronized (this) {
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public boolean isSubmitEnabled() {
        return this.submitEnabled;
    }

    /**
     * Bit 0x80 recomputes every card-derived value together: logo, name, masked number and the
     * visibility of both layouts.
     */
    public void setBankCard(BankCardItemBean BankCard) {
        this.bankCard = BankCard;
        synchronized (this) {
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public BankCardItemBean getBankCard() {
        return this.bankCard;
    }

    public void setHelpClickListener(View.OnClickListener HelpClickListener) {
        this.helpClickListener = HelpClickListener;
    }

    public View.OnClickListener getHelpClickListener() {
        return this.helpClickListener;
    }

    /**
     * Bit 0x200 rewires the submit view's click listener.
     */
    public void setSubmitClickListener(View.OnClickListener SubmitClickListener) {
        this.submitClickListener = SubmitClickListener;
        synchronized (this) {
            dirtyFlags |= 0x200;
        }
        notifyPropertyChanged(495);
        super.requestRebind();
    }

    public View.OnClickListener getSubmitClickListener() {
        return this.submitClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onWithdrawInfoChanged((WithdrawInfo) object, fieldId);
        }
        return false;
    }

    private boolean onWithdrawInfoChanged(WithdrawInfo WithdrawInfo, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the amounts dirty. Any other field id returns false, so no
            // rebind follows.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them under the lock, so a setter running during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works from one consistent set of values.
        android.view.View.OnClickListener withdrawClickListener = this.withdrawClickListener;
        com.telvira.zhuzhuwang.partner.withdraw.data.WithdrawInfo withdrawInfo = this.withdrawInfo;
        com.telvira.resource.lifecycle.TitleBarConfig leftAction = this.leftAction;
        com.telvira.resource.lifecycle.TitleBarConfig rightAction = this.rightAction;
        String toolbarTitle = this.toolbarTitle;
        android.view.View.OnClickListener bankCardClickListener = this.bankCardClickListener;
        boolean submitEnabled = this.submitEnabled;
        com.telvira.library.bank.card.model.bean.BankCardItemBean bankCard = this.bankCard;
        android.view.View.OnClickListener submitClickListener = this.submitClickListener;
        String textAmountRmbSymbolJavaLangObject = null;
        java.lang.String withdrawAmount = null;
        java.lang.String textChargeAndroidLibrary = null;
        java.lang.String chargeAmount = null;
        java.lang.String bankNumberJavaLangObjectBankCardLastNumber = null;
        int bankCardLayoutVisibility = 0;
        java.lang.String bankCardLastNumber = null;
        java.lang.String bankLogoUrl = null;
        int withdrawAllLayoutVisibility = 0;
        java.lang.String bankNameJavaLangObjectBankCardName = null;

        // Example: after setWithdrawInfo, flags are 0x1, and 0x1 & 0x401 is 0x1, so this block
        // runs. After only setBankCard (0x80) it is skipped.
        if ((dirtyFlags & 0x401) != 0) {


            // With a null WithdrawInfo both raw strings stay null and are still passed to the
            // formatter and the format strings below.
            if (withdrawInfo != null) {
                // read withdrawInfo.withdrawAmount
                withdrawAmount = withdrawInfo.sumMoney;
                // read withdrawInfo.chargeAmount
                chargeAmount = withdrawInfo.fee;
            }
            // The amount gets an explicit pattern, while the fee uses the formatter's
            // single-argument overload.
            withdrawAmount = com.telvira.resource.util.MoneyFormatter.format(withdrawAmount, "#,###,##0.00");
            chargeAmount = com.telvira.resource.util.MoneyFormatter.format(chargeAmount);
            // The formatted values are inserted into resource format strings here; the texts are
            // written to the views later in the same pass.
            textAmountRmbSymbolJavaLangObject = textAmount.getResources().getString(R.string.partner_format_rmb_symbol, withdrawAmount);
            textChargeAndroidLibrary = textCharge.getResources().getString(R.string.partner_format_withdraw_charge, chargeAmount);
        }
        // Example: setBankCard sets 0x80, and 0x80 & 0x480 is non-zero, so card values are
        // recomputed even when the new card is null.
        if ((dirtyFlags & 0x480) != 0) {


            // Example for the last-four rule: a 16-character card number starts at 16 − 4 = 12,
            // giving its final four characters. A 3-character number gives max(0, −1) = 0, the
            // whole string. A null cardNo gives null.
            if (bankCard != null) {
                // read the last four digits of bankCard.cardNo
                bankCardLastNumber = bankCard.cardNo == null ? null : bankCard.cardNo.substring(Math.max(0, bankCard.cardNo.length() - 4));
                // read bankCard.bankLogo
                bankLogoUrl = bankCard.bankLogo;
                // read bankCard.bankName
                bankNameJavaLangObjectBankCardName = bankCard.bankName;
            }

            if ((dirtyFlags & 0x480) != 0) {
                // without a card only the bank card layout is shown, otherwise only the withdraw layout
                if (bankCard == null) {
                    bankCardLayoutVisibility = View.VISIBLE;
                    withdrawAllLayoutVisibility = View.GONE;
                } else {
                    bankCardLayoutVisibility = View.GONE;
                    withdrawAllLayoutVisibility = View.VISIBLE;
                }
            }
            // Runs with or without a card; with no card the number argument is null.
            bankNumberJavaLangObjectBankCardLastNumber = textBankNumber.getResources().getString(R.string.partner_format_last_bank_card_number, bankCardLastNumber);
        }
        if ((dirtyFlags & 0x408) != 0) {

            // These toolbar setters only store values; executeBindingsOn at the end of the pass
            // applies them.
            toolbarBinding.setRightItem(rightAction);
        }
        if ((dirtyFlags & 0x404) != 0) {

            toolbarBinding.setLeftItem(leftAction);
        }
        if ((dirtyFlags & 0x410) != 0) {

            toolbarBinding.setTitle(toolbarTitle);
        }
        if ((dirtyFlags & 0x420) != 0) {

            this.layoutBankCard.setOnClickListener(bankCardClickListener);
        }
        if ((dirtyFlags & 0x480) != 0) {

            // Both visibilities are written together from the same branch, so exactly one of the
            // two layouts is VISIBLE and the other is GONE.
            this.layoutBankCard.setVisibility(bankCardLayoutVisibility);
            this.layoutWithdrawAll.setVisibility(withdrawAllLayoutVisibility);
            com.telvira.resource.widget.PictureView.setImageUrl(this.bankLogo, bankLogoUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textBankName, bankNameJavaLangObjectBankCardName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textBankNumber, bankNumberJavaLangObjectBankCardLastNumber);
        }
        if ((dirtyFlags & 0x402) != 0) {

            this.layoutWithdrawAll.setOnClickListener(withdrawClickListener);
        }
        if ((dirtyFlags & 0x401) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textAmount, textAmountRmbSymbolJavaLangObject);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCharge, textChargeAndroidLibrary);
        }
        // 0x600 is the submit listener bit 0x200 plus the full-refresh bit.
        if ((dirtyFlags & 0x600) != 0) {

            this.textSubmit.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x440) != 0) {

            this.textSubmit.setEnabled(submitEnabled);
        }
        // Comes after the toolbar variables were set above, so the included binding applies them
        // in this same pass.
        executeBindingsOn(toolbarBinding);
    }

    public static PartnerActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PartnerActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the layout; root and
        // attachToRoot behave as in LayoutInflater.
        return (PartnerActivityWithdrawBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.partner_activity_withdraw, root, attachToRoot, bindingComponent);
    }

    public static PartnerActivityWithdrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PartnerActivityWithdrawBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.partner_activity_withdraw, null, false), bindingComponent);
    }

    public static PartnerActivityWithdrawBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PartnerActivityWithdrawBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root view of partner_activity_withdraw carries this tag; any other view throws,
        // and the message includes the tag it did have.
        if (!"layout/partner_activity_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PartnerActivityWithdrawBinding(bindingComponent, view);
    }
}
