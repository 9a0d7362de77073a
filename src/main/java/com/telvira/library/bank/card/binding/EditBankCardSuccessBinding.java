/*
 * Binds the screen shown after a bank card is saved. It has five views, two click listeners, a
 * message string and a card item. The setters for the listeners and the card item set a bit in
 * mDirtyFlags, raise a property change and request a rebind. executeBindings snapshots and clears
 * the bits and updates only the matching views. The title and message texts are picked from string
 * resources, the add pair or the edit pair, depending on whether cardItem is null. Instances come
 * from the static inflate and bind helpers.
 */
package com.telvira.library.bank.card.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvira.zhuzhuwang.R;

public class EditBankCardSuccessBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Null, so all five views are found by their binding tags rather than by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 confirm listener, 0x2 close listener, 0x8 cardItem, 0x10 full rebind. The bits
     * 0x20 to 0x100 are added only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1;
    public final android.widget.ImageView closeIcon;
    private final LinearLayout mboundView0;
    private final android.widget.TextView titleText;
    private final android.widget.TextView messageText;
    public final android.widget.TextView confirmButton;
    private View.OnClickListener confirmClickListener;
    private View.OnClickListener closeClickListener;
    private String message;
    private com.telvira.library.bank.card.model.bean.BankCardItemBean cardItem;

    public EditBankCardSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 4 all come from binding tags, and each view's tag is set to null after its
        // cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.closeIcon = (android.widget.ImageView) bindings[1];
        this.closeIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.messageText = (android.widget.TextView) bindings[4];
        this.messageText.setTag(null);
        this.confirmButton = (android.widget.TextView) bindings[3];
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so a full rebind sets both texts from
            // the current cardItem and attaches both listeners.
            mDirtyFlags = 0x10L;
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
        // The ids match the ones each setter raises. Unknown ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (69 == variableId) {
            setConfirmClickListener((View.OnClickListener) variable);
        } else if (25 == variableId) {
            setCloseClickListener((View.OnClickListener) variable);
        } else if (452 == variableId) {
            setMessage((String) variable);
        } else if (31 == variableId) {
            setCardItem((com.telvira.library.bank.card.model.bean.BankCardItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setConfirmClickListener(View.OnClickListener ConfirmClickListener) {
        this.confirmClickListener = ConfirmClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    public View.OnClickListener getConfirmClickListener() {
        return confirmClickListener;
    }

    public void setCloseClickListener(View.OnClickListener CloseClickListener) {
        this.closeClickListener = CloseClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public View.OnClickListener getCloseClickListener() {
        return closeClickListener;
    }

    /**
     * Only stores the value: no bit, no property change and no rebind. executeBindings never reads
     * message, so messageText is set only from resources.
     */
    public void setMessage(String Message) {
        this.message = Message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Marks 0x8, which matches only mask 0x18. A new card item changes the title and message texts
     * but not the listeners.
     */
    public void setCardItem(com.telvira.library.bank.card.model.bean.BankCardItemBean CardItem) {
        this.cardItem = CardItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public com.telvira.library.bank.card.model.bean.BankCardItemBean getCardItem() {
        return cardItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared in one locked step, so a setter that runs during this pass is applied
        // on the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener confirmClickListener = this.confirmClickListener;
        java.lang.String messageTextValue = null;
        android.view.View.OnClickListener closeClickListener = this.closeClickListener;
        com.telvira.library.bank.card.model.bean.BankCardItemBean cardItem = this.cardItem;
        java.lang.String titleTextValue = null;
        if ((dirtyFlags & 0x18L) != 0) {
            // without a card item the screen reports a newly added card
            boolean cardItemIsNull = cardItem == null;
            if ((dirtyFlags & 0x18L) != 0) {
                if (cardItemIsNull) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                }
            }
            messageTextValue = cardItemIsNull ? this.messageText.getResources().getString(R.string.bank_card_add_success)
                    : this.messageText.getResources().getString(R.string.bank_card_edit_success);
            titleTextValue = cardItemIsNull ? this.titleText.getResources().getString(R.string.bank_card_add_bank_card)
                    : this.titleText.getResources().getString(R.string.bank_card_edit_bank_card);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The close icon's mask 0x12 is its own bit 0x2 plus the full-rebind bit.
            this.closeIcon.setOnClickListener(closeClickListener);
        }
        // Example: setCardItem with a non-null item gives flags 0x8. 0x8 & 0x18 is non-zero, so
        // the edit strings are set. 0x8 & 0x12 and 0x8 & 0x11 are zero, so neither listener is
        // reattached.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            TextViewBindingAdapter.setText(this.messageText, messageTextValue);
        }
        // Applied on a full rebind or after setConfirmClickListener marked 0x1. A null listener is
        // passed to setOnClickListener as is.
        if ((dirtyFlags & 0x11L) != 0) {
            this.confirmButton.setOnClickListener(confirmClickListener);
        }
    }

    public static com.telvira.library.bank.card.binding.EditBankCardSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static com.telvira.library.bank.card.binding.EditBankCardSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (com.telvira.library.bank.card.binding.EditBankCardSuccessBinding)DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.bank_card_activity_edit_bank_card_success, root, attachToRoot, bindingComponent);
    }
    public static com.telvira.library.bank.card.binding.EditBankCardSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static com.telvira.library.bank.card.binding.EditBankCardSuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.bank_card_activity_edit_bank_card_success, null, false), bindingComponent);
    }
    public static com.telvira.library.bank.card.binding.EditBankCardSuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static com.telvira.library.bank.card.binding.EditBankCardSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException, quoting the tag it found, unless the root carries this layout's
        // binding tag. inflate(inflater) always reaches this check.
        if (!"layout/bank_card_activity_edit_bank_card_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.telvira.library.bank.card.binding.EditBankCardSuccessBinding(bindingComponent, view);
    }
    
}
