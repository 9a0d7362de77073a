/*
 * Binds the add or edit bank card form, with thirteen views and eight bound values. Its
 * executeBindings fills the form from a saved card, picks which bank name to show and drives the
 * verification code button from a countdown. Each setter stores its value, sets its own bit in
 * mDirtyFlags (0x1 to 0x80), raises a property change with the id setVariable uses, and requests a
 * rebind. executeBindings takes and clears those bits under the lock and derives extra bits in its
 * local copy for the branches it picks. It then writes only to the views whose masks match.
 * Instances come from the static inflate and bind helpers.
 */
package com.telvira.library.bank.card.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.binding.EditTextAdapters;
import com.telvira.zhuzhuwang.R;

public class EditBankCardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Only the verification code input is found by id, into slot 12. Slots 0 to 11 are views with
     * binding tags in the layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editVerificationCode, 12);
    }

    /**
     * Bits: 0x1 bankItem, 0x2 bank select listener, 0x4 bankName1, 0x8 bank layout listener, 0x10
     * voice code listener, 0x20 cardItem, 0x40 get-code listener, 0x80 countDown, 0x100 full
     * rebind. executeBindings adds 0x200 or 0x400 for a running or finished countdown, and 0x800
     * or 0x1000 for no bankItem or a bankItem, in its local copy only.
     */
    private long mDirtyFlags = -1;
    public final android.widget.EditText holderNameEdit;
    public final android.widget.EditText bankBranchEdit;
    public final android.widget.EditText idNumberEdit;
    public final android.widget.EditText phoneEdit;
    public final android.widget.EditText cardNumberEdit;
    public final android.widget.EditText verificationCodeEdit;
    public final android.widget.ImageView bankSelectIcon;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView verificationCodeButton;
    private final android.widget.TextView voiceCodeButton;
    private final android.widget.TextView bankNameLabel;
    private final android.widget.LinearLayout mboundView3;
    /**
     * This view shows the card's bank name or the chosen bank's name. The string passed to
     * setBankName is kept in bankName1 and goes to bankNameLabel instead.
     */
    private final android.widget.TextView bankName;
    private com.telvira.library.bank.card.model.bean.BankItemBean bankItem;
    private View.OnClickListener bankSelectClickListener;
    private String bankName1;
    private View.OnClickListener bankLayoutClickListener;
    private View.OnClickListener voiceCodeClickListener;
    private com.telvira.library.bank.card.model.bean.BankCardItemBean cardItem;
    private View.OnClickListener getCodeClickListener;
    /**
     * Zero means the countdown is over and the code button is enabled. Any other value, negative
     * ones included, counts as running.
     */
    private int countDown;

    public EditBankCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots. Each cast below expects the layout to put that view type at that slot,
        // and a mismatch fails here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.holderNameEdit = (android.widget.EditText) bindings[5];
        this.holderNameEdit.setTag(null);
        this.bankBranchEdit = (android.widget.EditText) bindings[8];
        this.bankBranchEdit.setTag(null);
        this.idNumberEdit = (android.widget.EditText) bindings[6];
        this.idNumberEdit.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[7];
        this.phoneEdit.setTag(null);
        this.cardNumberEdit = (android.widget.EditText) bindings[9];
        this.cardNumberEdit.setTag(null);
        // The input found by id keeps its tag. Every tagged view above and below has its tag set
        // to null.
        this.verificationCodeEdit = (android.widget.EditText) bindings[12];
        this.bankSelectIcon = (android.widget.ImageView) bindings[1];
        this.bankSelectIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.verificationCodeButton = (android.widget.TextView) bindings[10];
        this.verificationCodeButton.setTag(null);
        this.voiceCodeButton = (android.widget.TextView) bindings[11];
        this.voiceCodeButton.setTag(null);
        this.bankNameLabel = (android.widget.TextView) bindings[2];
        this.bankNameLabel.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.bankName = (android.widget.TextView) bindings[4];
        this.bankName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 is part of every mask in executeBindings. A full rebind therefore
            // reapplies every value, and it is the only case that calls
            // EditTextAdapters.setAttribute.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setBankItem((com.telvira.library.bank.card.model.bean.BankItemBean) variable);
        } else if (25 == variableId) {
            setBankSelectClickListener((View.OnClickListener) variable);
        } else if (452 == variableId) {
            setBankName((String) variable);
        } else if (355 == variableId) {
            setBankLayoutClickListener((View.OnClickListener) variable);
        } else if (70 == variableId) {
            setVoiceCodeClickListener((View.OnClickListener) variable);
        } else if (31 == variableId) {
            setCardItem((com.telvira.library.bank.card.model.bean.BankCardItemBean) variable);
        } else if (155 == variableId) {
            setGetCodeClickListener((View.OnClickListener) variable);
        } else if (84 == variableId) {
            setCountDown((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x1, which appears only in mask 0x121. A new bankItem therefore changes only the shown
     * bank name and leaves the card fields alone.
     */
    public void setBankItem(com.telvira.library.bank.card.model.bean.BankItemBean BankItem) {
        this.bankItem = BankItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public com.telvira.library.bank.card.model.bean.BankItemBean getBankItem() {
        return bankItem;
    }

    public void setBankSelectClickListener(View.OnClickListener BankSelectClickListener) {
        this.bankSelectClickListener = BankSelectClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public View.OnClickListener getBankSelectClickListener() {
        return bankSelectClickListener;
    }

    public void setBankName(String BankName) {
        this.bankName1 = BankName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getBankName() {
        return bankName1;
    }

    public void setBankLayoutClickListener(View.OnClickListener BankLayoutClickListener) {
        this.bankLayoutClickListener = BankLayoutClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }

    public View.OnClickListener getBankLayoutClickListener() {
        return bankLayoutClickListener;
    }

    public void setVoiceCodeClickListener(View.OnClickListener VoiceCodeClickListener) {
        this.voiceCodeClickListener = VoiceCodeClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public View.OnClickListener getVoiceCodeClickListener() {
        return voiceCodeClickListener;
    }

    /**
     * Marks 0x20, which refills all five card fields and may change the shown bank name. Text the
     * user typed into those fields is replaced on that pass.
     */
    public void setCardItem(com.telvira.library.bank.card.model.bean.BankCardItemBean CardItem) {
        this.cardItem = CardItem;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public com.telvira.library.bank.card.model.bean.BankCardItemBean getCardItem() {
        return cardItem;
    }

    public void setGetCodeClickListener(View.OnClickListener GetCodeClickListener) {
        this.getCodeClickListener = GetCodeClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    public View.OnClickListener getGetCodeClickListener() {
        return getCodeClickListener;
    }

    public void setCountDown(int CountDown) {
        this.countDown = CountDown;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    public int getCountDown() {
        return countDown;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the clear happen under one lock, so a setter called during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardItemMobile = null;
        com.telvira.library.bank.card.model.bean.BankItemBean bankItem = this.bankItem;
        android.view.View.OnClickListener bankSelectClickListener = this.bankSelectClickListener;
        boolean countDownFinished = false;
        java.lang.String cardItemCardNo = null;
        java.lang.String cardItemIdentity = null;
        java.lang.String cardItemBankName = null;
        java.lang.String bankName = this.bankName1;
        boolean hasBankItem = false;
        java.lang.String cardItemSubBank = null;
        android.view.View.OnClickListener bankLayoutClickListener = this.bankLayoutClickListener;
        android.view.View.OnClickListener voiceCodeClickListener = this.voiceCodeClickListener;
        java.lang.String cardItemUserName = null;
        com.telvira.library.bank.card.model.bean.BankCardItemBean cardItem = this.cardItem;
        android.view.View.OnClickListener getCodeClickListener = this.getCodeClickListener;
        int countDown = this.countDown;
        // hasBankItem decides which bank name is shown. It is recomputed when bankItem or cardItem
        // changed, or on a full rebind, because any of these can change the result.
        if ((dirtyFlags & 0x121L) != 0) {
            hasBankItem = bankItem != null;
            if ((dirtyFlags & 0x121L) != 0) {
                if (hasBankItem) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // With a null cardItem these strings stay null, so the five inputs are emptied
            // whenever 0x120 matches.
            if (cardItem != null) {
                cardItemMobile = cardItem.mobile;
                cardItemCardNo = cardItem.cardNo;
                cardItemIdentity = cardItem.identity;
                cardItemSubBank = cardItem.subBank;
                cardItemUserName = cardItem.userName;
            }
        }
        // Example: setCountDown(5) gives flags 0x80. countDownFinished is false, so 0x200 is added
        // and the text is the countdown format filled with 5. setCountDown(0) adds 0x400 instead.
        if ((dirtyFlags & 0x180L) != 0) {
            countDownFinished = countDown == 0;
            if ((dirtyFlags & 0x180L) != 0) {
                if (countDownFinished) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // Built only when 0x200 was added, that is, while the countdown is running. A finished
        // countdown overwrites it below with the get-code string.
        java.lang.String verificationCodeText = (dirtyFlags & 0x200L) != 0
                ? this.verificationCodeButton.getResources().getString(R.string.bank_card_format_verification_code_count_down_time, countDown)
                : null;
        // Takes the chosen bank's name only when 0x1000 marks that bankItem is present. Under
        // 0x800 the code reads cardItem.bankName instead, which stays null when cardItem is null
        // too.
        java.lang.String bankItemBankName = (dirtyFlags & 0x1000L) != 0 && bankItem != null ? bankItem.bankName : null;
        if ((dirtyFlags & 0x800L) != 0 && cardItem != null) {
            cardItemBankName = cardItem.bankName;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            if (countDownFinished) {
                verificationCodeText = this.verificationCodeButton.getResources().getString(R.string.bank_card_get_verification_code);
            }
        } else {
            // When neither countDown nor a full rebind is pending, the text is dropped, and the
            // check at the button below skips setting it.
            verificationCodeText = null;
        }
        // a chosen bank is shown in place of the card's saved bank
        java.lang.String displayedBankName = (dirtyFlags & 0x121L) != 0
                ? hasBankItem ? bankItemBankName : cardItemBankName
                : null;
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.holderNameEdit, cardItemUserName);
            TextViewBindingAdapter.setText(this.bankBranchEdit, cardItemSubBank);
            TextViewBindingAdapter.setText(this.idNumberEdit, cardItemIdentity);
            TextViewBindingAdapter.setText(this.phoneEdit, cardItemMobile);
            TextViewBindingAdapter.setText(this.cardNumberEdit, cardItemCardNo);
        }
        // Runs only on a full rebind and covers four inputs; cardNumberEdit is not passed to
        // setAttribute.
        if ((dirtyFlags & 0x100L) != 0) {
            EditTextAdapters.setAttribute(this.holderNameEdit, true);
            EditTextAdapters.setAttribute(this.bankBranchEdit, true);
            EditTextAdapters.setAttribute(this.idNumberEdit, true);
            EditTextAdapters.setAttribute(this.phoneEdit, true);
        }
        // Each listener mask is that listener's own bit plus 0x100, e.g. 0x102 for the bank select
        // icon and 0x108 for the bank layout. Setting one listener leaves the other listeners'
        // views untouched.
        if ((dirtyFlags & 0x102L) != 0) {
            this.bankSelectIcon.setOnClickListener(bankSelectClickListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The button is clickable only while countDown is 0, and its text is updated in the
            // same pass.
            this.verificationCodeButton.setEnabled(countDownFinished);
            TextViewBindingAdapter.setText(this.verificationCodeButton, verificationCodeText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.verificationCodeButton.setOnClickListener(getCodeClickListener);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.voiceCodeButton.setOnClickListener(voiceCodeClickListener);
        }
        // bankNameLabel takes the setBankName string as is, with no fallback when it is null.
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.bankNameLabel, bankName);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.mboundView3.setOnClickListener(bankLayoutClickListener);
        }
        // Example: with bankItem null and a cardItem whose bankName is set, 0x800 was added and
        // the card's bank name is shown. Once setBankItem gives a non-null item, the next pass
        // shows that item's bankName.
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.bankName, displayedBankName);
        }
    }

    public static com.telvira.library.bank.card.binding.EditBankCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static com.telvira.library.bank.card.binding.EditBankCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (com.telvira.library.bank.card.binding.EditBankCardBinding)DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.bank_card_activity_edit_bank_card, root, attachToRoot, bindingComponent);
    }
    public static com.telvira.library.bank.card.binding.EditBankCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static com.telvira.library.bank.card.binding.EditBankCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.bank_card_activity_edit_bank_card, null, false), bindingComponent);
    }
    public static com.telvira.library.bank.card.binding.EditBankCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static com.telvira.library.bank.card.binding.EditBankCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root carries this layout's binding tag.
        if (!"layout/bank_card_activity_edit_bank_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.telvira.library.bank.card.binding.EditBankCardBinding(bindingComponent, view);
    }
    
}
