/*
 * Binds a selectable bank card row: a logo, the bank name, a formatted last-digits line, and an
 * icon shown only while the row is selected. setSelected sets bit 1, setItem sets bit 2, and
 * invalidateAll sets bit 4, all under this object's lock. executeBindings updates the icon when
 * mask 5 matches and the item-derived views when mask 6 matches. Toggling selection therefore
 * leaves the picture and texts alone, and changing the item leaves the icon alone.
 */
package com.telvira.library.bank.card.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.library.bank.card.model.bean.BankCardItemBean;
import com.telvira.library.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;

public class SelectBankCardListItemBinding
        extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private boolean selected;
    private BankCardItemBean item;
    /**
     * Bit 1 means selection changed, bit 2 means the item changed, and bit 4 means a full refresh.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout root;
    private final PictureView picture;
    private final TextView bankName;
    private final TextView lastNumber;
    private final ImageView selectedIcon;

    public SelectBankCardListItemBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Five slots in order: root, picture, bank name, last number, selection icon.
        Object[] bindings = mapBindings(bindingComponent, view, 5, includedLayouts, viewsWithIds);
        this.root = ((LinearLayout) bindings[0]);
        this.root.setTag(null);
        this.picture = (PictureView) bindings[1];
        this.picture.setTag(null);
        this.bankName = ((TextView) bindings[2]);
        this.bankName.setTag(null);
        this.lastNumber = ((TextView) bindings[3]);
        this.lastNumber.setTag(null);
        this.selectedIcon = ((ImageView) bindings[4]);
        this.selectedIcon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 falls in both mask 5 and mask 6, so a full refresh redraws every view.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 31: // item
                setItem((BankCardItemBean) variable);
                break;
            case 357: // selected
                // Unboxing throws NullPointerException if null is passed with id 357.
                setSelected((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Only the selection bit is set, so the next rebind touches just the icon's
            // visibility.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setItem(BankCardItemBean item) {
        this.item = item;
        synchronized (this) {
            // Only the item bit is set, so the next rebind leaves the icon as it is.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public BankCardItemBean getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Starts at 0, which is the value of View.VISIBLE, but it is applied only when mask 5
        // matches and the line below has then set it.
        int ViewVISIBLEViewGONE = 0;
        boolean selected = this.selected;
        String ItemBankLogo = null;
        String ItemBankName = null;
        java.lang.String lastNumberAndroidStringBankCardFormatLastBankCardNumberItemGetLastFourDigits = null;
        BankCardItemBean item = this.item;
        // Bits 16 and 8 record which branch selected took; they change only this local copy,
        // because the field was already cleared.
        if (((dirtyFlags & 5L) != 0L)) {
            if ((dirtyFlags & 5L) != 0L) {
                if (selected) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // True gives VISIBLE, and false gives GONE, which also takes the icon out of the
            // layout.
            ViewVISIBLEViewGONE = selected ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 6L) != 0L) {
            // With a null item the digits, logo and name all stay null.
            if (item != null) {
                lastNumberAndroidStringBankCardFormatLastBankCardNumberItemGetLastFourDigits = item.getLastFourDigits();
                ItemBankLogo = item.bankLogo;
                ItemBankName = item.bankName;
            }
            // Formatting runs even when item is null, passing a null argument into the string
            // resource.
            lastNumberAndroidStringBankCardFormatLastBankCardNumberItemGetLastFourDigits
                    = this.lastNumber.getResources().getString(R.string.bank_card_format_last_bank_card_number, lastNumberAndroidStringBankCardFormatLastBankCardNumberItemGetLastFourDigits);
        }
        // Example: after only setSelected the flags are 1, and 1 & 6 = 0, so this block is skipped
        // while 1 & 5 = 1 updates the icon.
        if ((dirtyFlags & 6L) != 0L) {
            PictureView.setImageUrl(this.picture, ItemBankLogo);
            TextViewBindingAdapter.setText(this.bankName, ItemBankName);
            TextViewBindingAdapter.setText(this.lastNumber, lastNumberAndroidStringBankCardFormatLastBankCardNumberItemGetLastFourDigits);
        }
        if ((dirtyFlags & 5L) != 0L) {
            this.selectedIcon.setVisibility(ViewVISIBLEViewGONE);
        }
    }

    public static SelectBankCardListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SelectBankCardListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only while this layout resource is bound to this class.
        return (SelectBankCardListItemBinding) DataBindingUtil.inflate(inflater, R.layout.bank_card_item_select_bank_card_list, root, attachToRoot, bindingComponent);
    }

    public static SelectBankCardListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SelectBankCardListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.bank_card_item_select_bank_card_list, null, false), bindingComponent);
    }

    public static SelectBankCardListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SelectBankCardListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view from another layout is rejected here, and the message shows the tag it found.
        if (!"layout/bank_card_item_select_bank_card_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectBankCardListItemBinding(bindingComponent, view);
    }
}
