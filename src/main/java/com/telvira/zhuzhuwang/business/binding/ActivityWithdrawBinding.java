/*
 * Binds the withdraw screen, which has a toolbar include, a bank-card area that switches between
 * an add-card row and a card row, amount and fee texts, and a submit button. Most setters store a
 * value, set their dirty bit under the lock and request a rebind. executeBindings takes and clears
 * the bits, builds the display strings and visibilities, then writes only the views whose mask
 * matches. The withdraw preview is also registered as an observable, so its own change events set
 * the same bit as its setter. invalidateAll sets 0x400, which every mask includes, so construction
 * leads to a full first pass.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.library.bank.card.model.bean.BankCardItemBean;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.withdraw.model.WithdrawPreview;
import com.belvebex.library.refresh.RefreshLayout;

public class ActivityWithdrawBinding extends ViewDataBinding {

    /**
     * Tells mapBindings that slot 9 of the root is the include_toolbar layout, returned as an
     * IncludeToolbarBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    public final RefreshLayout refreshLayout;

    private final IncludeToolbarBinding toolbarBinding;

    private final LinearLayout rootLayout;

    private final LinearLayout addBankCardRow;

    private final LinearLayout bankCardRow;

    private final PictureView bankLogo;

    private final TextView bankName;

    private final TextView lastCardNumber;

    private final TextView amountText;

    private final TextView chargeText;

    private final TextView submitButton;

    /**
     * Bit 0x2; attached to bankCardRow.
     */
    private OnClickListener bankCardClickListener;

    /**
     * Observable slot 0 and bit 0x1; supplies the sum and fee shown in amountText and chargeText.
     */
    private WithdrawPreview withdrawItem;

    /**
     * Bit 0x4; handed to the toolbar as its left item.
     */
    private TitleBarConfig viewModel;

    /**
     * Bit 0x8; handed to the toolbar as its right item.
     */
    private TitleBarConfig toolbarViewModel;

    private String title;

    /**
     * Bit 0x20; attached to addBankCardRow, not to amountText.
     */
    private OnClickListener amountClickListener;

    /**
     * Bit 0x40; drives submitButton's enabled state.
     */
    private boolean submitEnabled;

    /**
     * Bit 0x80; null shows the add-card row, and a card shows the card row with logo, bank name
     * and last digits.
     */
    private BankCardItemBean bankCard;

    private OnClickListener extraClickListener;

    private OnClickListener submitClickListener;

    // Dirty bits of the bound variables; the top bit forces a full rebind.
    private long dirtyFlags = -1;

    static {

        // Eleven slots: 0 is the root, 1 to 8 are bound views, 9 is the toolbar include, and 10 is
        // the view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);

        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{9}, new int[]{R.layout.include_toolbar});

        sViewsWithIds = new SparseIntArray();

        // The view with id refreshLayoutContent is stored in slot 10 and exposed as refreshLayout.
        sViewsWithIds.put(R.id.refreshLayoutContent, 10);

    }

    public ActivityWithdrawBinding(DataBindingComponent bindingComponent, View root) {

        // One local observable field, which setWithdrawItem fills as slot 0.
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);

        toolbarBinding = (IncludeToolbarBinding) bindings[9];

        setContainedBinding(toolbarBinding);

        rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        addBankCardRow = (LinearLayout) bindings[1];

        this.addBankCardRow.setTag(null);

        bankCardRow = (LinearLayout) bindings[2];

        this.bankCardRow.setTag(null);

        bankLogo = (PictureView) bindings[3];

        this.bankLogo.setTag(null);

        bankName = (TextView) bindings[4];

        this.bankName.setTag(null);

        lastCardNumber = (TextView) bindings[5];

        this.lastCardNumber.setTag(null);

        amountText = (TextView) bindings[6];

        this.amountText.setTag(null);

        chargeText = (TextView) bindings[7];

        this.chargeText.setTag(null);

        submitButton = (TextView) bindings[8];

        this.submitButton.setTag(null);

        refreshLayout = (RefreshLayout) bindings[10];

        setRootTag(root);

        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Only 0x400 is needed, since every mask in executeBindings contains it.
            dirtyFlags = 0x400L;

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

        // Work still pending in the toolbar counts too, since executeBindings ends by running it.
        if (toolbarBinding.hasPendingBindings()) {

            return true;

        }

        return false;

    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        // Maps each known id to its setter and returns false for any other. A value of the wrong
        // type throws ClassCastException at its cast.
        switch (variableId) {

            case 354:

                setBankCardClickListener((OnClickListener) variable);

                return true;

            case 496:

                setWithdrawItem((WithdrawPreview) variable);

                return true;

            case 337:

                setViewModel((TitleBarConfig) variable);

                return true;

            case 203:

                setToolbarViewModel((TitleBarConfig) variable);

                return true;

            case 452:

                setTitle((String) variable);

                return true;

            case 5:

                setAmountClickListener((OnClickListener) variable);

                return true;

            case 122:

                // Unboxing cast: a null value throws NullPointerException.
                setSubmitEnabled((boolean) variable);

                return true;

            case 31:

                setBankCard((BankCardItemBean) variable);

                return true;

            case 494:

                setExtraClickListener((OnClickListener) variable);

                return true;

            case 495:

                setSubmitClickListener((OnClickListener) variable);

                return true;

        }

        return false;

    }

    public void setBankCardClickListener(OnClickListener BankCardClickListener) {

        this.bankCardClickListener = BankCardClickListener;

        synchronized (this) {

            dirtyFlags |= 0x2L;

        }

        notifyPropertyChanged(354);

        super.requestRebind();

    }

    public OnClickListener getBankCardClickListener() {

        return bankCardClickListener;

    }

    public void setWithdrawItem(WithdrawPreview WithdrawItem) {

        // Moves the change listener from the previous item to the new one before storing it, so
        // events from the old item no longer reach onFieldChange.
        updateRegistration(0, WithdrawItem);

        this.withdrawItem = WithdrawItem;

        synchronized (this) {

            dirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(496);

        super.requestRebind();

    }

    public WithdrawPreview getWithdrawItem() {

        return withdrawItem;

    }

    public void setViewModel(TitleBarConfig ViewModel) {

        this.viewModel = ViewModel;

        synchronized (this) {

            dirtyFlags |= 0x4L;

        }

        notifyPropertyChanged(337);

        super.requestRebind();

    }

    public TitleBarConfig getViewModel() {

        return viewModel;

    }

    public void setToolbarViewModel(TitleBarConfig ToolbarViewModel) {

        this.toolbarViewModel = ToolbarViewModel;

        synchronized (this) {

            dirtyFlags |= 0x8L;

        }

        notifyPropertyChanged(203);

        super.requestRebind();

    }

    public TitleBarConfig getToolbarViewModel() {

        return toolbarViewModel;

    }

    public void setTitle(String Title) {

        this.title = Title;

        synchronized (this) {

            dirtyFlags |= 0x10L;

        }

        notifyPropertyChanged(452);

        super.requestRebind();

    }

    public String getTitle() {

        return title;

    }

    public void setAmountClickListener(OnClickListener AmountClickListener) {

        this.amountClickListener = AmountClickListener;

        synchronized (this) {

            dirtyFlags |= 0x20L;

        }

        notifyPropertyChanged(5);

        super.requestRebind();

    }

    public OnClickListener getAmountClickListener() {

        return amountClickListener;

    }

    public void setSubmitEnabled(boolean SubmitEnabled) {

        this.submitEnabled = SubmitEnabled;

        synchronized (this) {

            dirtyFlags |= 0x40L;

        }

        notifyPropertyChanged(122);

        super.requestRebind();

    }

    public boolean isSubmitEnabled() {

        return submitEnabled;

    }

    public void setBankCard(BankCardItemBean bankCard) {

        this.bankCard = bankCard;

        synchronized (this) {

            dirtyFlags |= 0x80L;

        }

        notifyPropertyChanged(31);

        super.requestRebind();

    }

    public BankCardItemBean getBankCard() {

        return bankCard;

    }

    public void setExtraClickListener(OnClickListener ExtraClickListener) {

        // Unlike the other setters, this one sets no dirty bit and requests no rebind, so changing
        // it leaves the views as they are.
        this.extraClickListener = ExtraClickListener;

    }

    public OnClickListener getExtraClickListener() {

        return extraClickListener;

    }

    public void setSubmitClickListener(OnClickListener SubmitClickListener) {

        this.submitClickListener = SubmitClickListener;

        synchronized (this) {

            dirtyFlags |= 0x200L;

        }

        notifyPropertyChanged(495);

        super.requestRebind();

    }

    public OnClickListener getSubmitClickListener() {

        return submitClickListener;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Only slot 0, the withdraw item, is registered, so any other slot returns false.
        switch (localFieldId) {

            case 0:

                return onChangeWithdrawItem((WithdrawPreview) object, fieldId);

        }

        return false;

    }

    private boolean onChangeWithdrawItem(WithdrawPreview WithdrawItem, int fieldId) {

        // Field id 0 from the item sets bit 0x1, the same as calling setWithdrawItem, and
        // returning true lets the base class schedule a rebind. Any other field id is ignored.
        switch (fieldId) {

            case 0: {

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

        long dirtyFlags;

        // Snapshot and clear under the lock, so bits set by setters or by item changes during this
        // pass survive into the next one.
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;

        }

        OnClickListener bankCardClickListener = this.bankCardClickListener;

        WithdrawPreview withdrawItem = this.withdrawItem;

        TitleBarConfig viewModel = this.viewModel;

        TitleBarConfig toolbarViewModel = this.toolbarViewModel;

        String title = this.title;

        OnClickListener amountClickListener = this.amountClickListener;

        boolean submitEnabled = this.submitEnabled;

        BankCardItemBean bankCard = this.bankCard;

        OnClickListener submitClickListener = this.submitClickListener;

        String amountVoGet = null;

        String chargeVoGetChargeFormatted = null;

        String bankCardGetLastFourDigits = null;

        String bankCardBankLogo = null;

        String bankCardBankName = null;

        int bankCardIsNullAddBankCardRowVo = 0;

        String withdrawItemFee = null;

        String withdrawItemSumMoney = null;

        int bankCardIsNullBankCardRowVo = 0;

        // 0x401 matches the item bit or a full invalidate.
        if ((dirtyFlags & 0x401L) != 0) {

            if (withdrawItem != null) {

                withdrawItemSumMoney = withdrawItem.sumMoney;

                withdrawItemFee = withdrawItem.fee;

            }

            // Both values are formatted even when withdrawItem is null, in which case null is
            // passed in. The sum uses the explicit pattern and the fee uses the formatter's
            // default.
            withdrawItemSumMoney = MoneyFormatter.format(withdrawItemSumMoney, "#,###,##0.00");

            withdrawItemFee = MoneyFormatter.format(withdrawItemFee);

            // Resource format strings wrap the formatted amount and fee; the text views are used
            // only to reach the resources.
            amountVoGet = amountText.getResources().getString(R.string.business_format_rmb_symbol, withdrawItemSumMoney);

            chargeVoGetChargeFormatted = chargeText.getResources().getString(R.string.business_format_withdraw_charge, withdrawItemFee);

        }

        if ((dirtyFlags & 0x480L) != 0) {

            if (bankCard != null) {

                bankCardGetLastFourDigits = bankCard.getLastFourDigits();

                bankCardBankLogo = bankCard.bankLogo;

                bankCardBankName = bankCard.bankName;

            }

            // Both flags start as 1 for a missing card and 0 otherwise, and are turned into
            // visibilities further down.
            bankCardIsNullAddBankCardRowVo = (bankCard == null) ? 1 : 0;

            bankCardIsNullBankCardRowVo = (bankCard == null) ? 1 : 0;

            dirtyFlags = (dirtyFlags & 0x480L) != 0 ? bankCardIsNullAddBankCardRowVo != 0 ? (dirtyFlags | 0x1000L | 0x4000L) : (dirtyFlags | 0x800L | 0x2000L) : dirtyFlags;

            // Formatted even when bankCard is null, with null as the format argument.
            bankCardGetLastFourDigits = lastCardNumber.getResources().getString(R.string.business_format_last_bank_card_number, bankCardGetLastFourDigits);

            // Example: a null bankCard gives addBankCardRow VISIBLE and bankCardRow GONE, and a
            // card gives the reverse, so only one row shows.
            bankCardIsNullAddBankCardRowVo = bankCardIsNullAddBankCardRowVo != 0 ? View.VISIBLE : View.GONE;

            bankCardIsNullBankCardRowVo = bankCardIsNullBankCardRowVo != 0 ? View.GONE : View.VISIBLE;

        }

        // 0x408 is toolbarViewModel or a full invalidate, 0x404 is viewModel, and 0x410 is title.
        if ((dirtyFlags & 0x408L) != 0) {

            toolbarBinding.setRightItem(toolbarViewModel);

        }

        if ((dirtyFlags & 0x404L) != 0) {

            toolbarBinding.setLeftItem(viewModel);

        }

        if ((dirtyFlags & 0x410L) != 0) {

            toolbarBinding.setTitle(title);

        }

        if ((dirtyFlags & 0x420L) != 0) {

            this.addBankCardRow.setOnClickListener(amountClickListener);

        }

        // All card-dependent views update together under 0x480, using the values built above.
        if ((dirtyFlags & 0x480L) != 0) {

            this.addBankCardRow.setVisibility(bankCardIsNullAddBankCardRowVo);

            this.bankCardRow.setVisibility(bankCardIsNullBankCardRowVo);

            // With no card, bankCardBankLogo stays null and is passed to setImageUrl as null.
            PictureView.setImageUrl(this.bankLogo, bankCardBankLogo);

            TextViewBindingAdapter.setText(bankName, bankCardBankName);

            TextViewBindingAdapter.setText(lastCardNumber, bankCardGetLastFourDigits);

        }

        if ((dirtyFlags & 0x402L) != 0) {

            this.bankCardRow.setOnClickListener(bankCardClickListener);

        }

        if ((dirtyFlags & 0x401L) != 0) {

            TextViewBindingAdapter.setText(amountText, amountVoGet);

            TextViewBindingAdapter.setText(chargeText, chargeVoGetChargeFormatted);

        }

        // 0x600 matches the submit listener bit 0x200 or a full invalidate.
        if ((dirtyFlags & 0x600L) != 0) {

            this.submitButton.setOnClickListener(submitClickListener);

        }

        if ((dirtyFlags & 0x440L) != 0) {

            this.submitButton.setEnabled(submitEnabled);

        }

        // Runs the toolbar's own pending bindings after its items and title were set above.
        executeBindingsOn(toolbarBinding);

    }

    public static ActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    public static ActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {

        return (ActivityWithdrawBinding) DataBindingUtil.inflate(inflater, R.layout.business_activity_withdraw, root, attachToRoot, bindingComponent);

    }

    public static ActivityWithdrawBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    public static ActivityWithdrawBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {

        // Inflates with no parent, so layout params on the layout's root element are not applied.
        return bind(inflater.inflate(R.layout.business_activity_withdraw, null, false), bindingComponent);

    }

    public static ActivityWithdrawBinding bind(View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    public static ActivityWithdrawBinding bind(View view, DataBindingComponent bindingComponent) {

        // The tag check rejects a view inflated from another layout before any slot cast could
        // fail.
        if (!"layout/business_activity_withdraw_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ActivityWithdrawBinding(bindingComponent, view);

    }

}
