/*
 * Binds one bank card row to its views. An inflate or bind entry point checks the root view's
 * layout tag, and the constructor maps the layout's views into fields. setItem then stores a
 * BankCardItemBean, marks it dirty and requests a rebind. executeBindings copies the item's logo,
 * masked card number and bank name into the picture and two text views. Pending work is a bit mask
 * that the setters and executeBindings share under this object's lock: 1 means the item changed
 * and 2 means a full refresh.
 */
package com.telvira.library.bank.card.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatRelativeLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvira.library.bank.card.model.bean.BankCardItemBean;
import com.telvira.library.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;

public class BankCardListItemBinding
        extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps a view id that has no binding expression to its slot in the bindings array, so
     * mapBindings still finds it; here the card type view goes to slot 4.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private BankCardItemBean item;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2 before any binding
     * runs; executeBindings reads and clears it under the lock.
     */
    private long dirtyFlags = -1L;
    public final PictureView picture;
    private final AppCompatRelativeLayout root;
    private final TextView cardNumber;
    public final TextView bankName;
    public final TextView cardType;

    static {
        viewsWithIds.put(R.id.tvCardType, 4);
    }

    public BankCardListItemBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Returns the layout's 5 views indexed by slot number; every cast below relies on this
        // slot order matching the layout.
        Object[] bindings = mapBindings(bindingComponent, view, 5, includedLayouts, viewsWithIds);
        this.picture = (PictureView) bindings[1];
        // Clearing the tag drops the placeholder mapBindings used to locate the view.
        this.picture.setTag(null);
        this.root = ((AppCompatRelativeLayout) bindings[0]);
        this.root.setTag(null);
        this.cardNumber = ((TextView) bindings[3]);
        this.cardNumber.setTag(null);
        this.bankName = ((TextView) bindings[2]);
        this.bankName.setTag(null);
        this.cardType = ((TextView) bindings[4]);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing, which drops a pending item bit; executeBindings tests
            // mask 3, so the full refresh still covers the item.
            dirtyFlags = 2L;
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
            // 31 is the item variable id; any other id returns false so the caller knows this
            // layout has no such variable.
            case 31: // item
                setItem((BankCardItemBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(BankCardItemBean item) {
        this.item = item;
        synchronized (this) {
            // The flag is set under the same lock executeBindings uses to read and clear the mask,
            // so a rebind that is already running cannot lose this change.
            dirtyFlags |= 1L;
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
        BankCardItemBean item = this.item;
        // These locals start as null, so a null item clears the logo and both texts instead of
        // leaving a previous row's values.
        String ItemGetMaskedCardNo = null;
        String ItemBankLogo = null;
        String ItemBankName = null;
        // Mask 3 covers the item bit and the full-refresh bit; after only setItem the flags are 1,
        // and 1 & 3 = 1, so the views update.
        if (((dirtyFlags & 3L) != 0L) && (item != null)) {
            ItemGetMaskedCardNo = item.getMaskedCardNo();
            ItemBankLogo = item.bankLogo;
            ItemBankName = item.bankName;
        }
        if ((dirtyFlags & 3L) != 0L) {
            PictureView.setImageUrl(this.picture, ItemBankLogo);
            TextViewBindingAdapter.setText(this.cardNumber, ItemGetMaskedCardNo);
            TextViewBindingAdapter.setText(this.bankName, ItemBankName);
        }
    }

    public static BankCardListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BankCardListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only while this layout resource is bound to this class.
        return (BankCardListItemBinding) DataBindingUtil.inflate(inflater, R.layout.bank_card_item_bank_card_list, root, attachToRoot, bindingComponent);
    }

    public static BankCardListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BankCardListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters declared on the row's root are not
        // applied; bind then checks the tag.
        return bind(inflater.inflate(R.layout.bank_card_item_bank_card_list, null, false), bindingComponent);
    }

    public static BankCardListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BankCardListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout fails here, and the exception message shows the
        // tag it found.
        if (!"layout/bank_card_item_bank_card_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BankCardListItemBinding(bindingComponent, view);
    }
}
