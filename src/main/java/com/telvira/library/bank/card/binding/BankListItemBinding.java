/*
 * Binds one bank row in a list, showing the logo and bank name of a BankItemBean. The item arrives
 * through setItem or setVariable with id 34; setItem sets bit 1 and requests a rebind.
 * invalidateAll sets bit 4, and executeBindings redraws when either bit appears in mask 5. A
 * selected flag is also stored, under variable id 357.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.library.bank.card.model.bean.BankItemBean;
import com.telvira.library.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;

public class BankListItemBinding
        extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private BankItemBean item;
    private boolean selected;
    /**
     * Bit 1 means the item changed and bit 4 means a full refresh; executeBindings tests both with
     * mask 5.
     */
    private long dirtyFlags = -1L;
    public final PictureView picture;
    private final RelativeLayout root;
    private final TextView name;

    public BankListItemBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Three slots: root at 0, picture at 1, name at 2.
        Object[] bindings = mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds);
        this.picture = (PictureView) bindings[1];
        this.picture.setTag(null);
        this.root = ((RelativeLayout) bindings[0]);
        this.root.setTag(null);
        this.name = ((TextView) bindings[2]);
        this.name.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit and falls inside the mask 5 that executeBindings checks.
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
            case 34: // item
                setItem((BankItemBean) variable);
                break;
            case 357: // selected
                // The unboxing cast throws NullPointerException if null is passed with id 357.
                setSelected((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(BankItemBean item) {
        this.item = item;
        synchronized (this) {
            // Set under the lock so that executeBindings, which reads and clears the mask under
            // the same lock, sees the item change.
            dirtyFlags |= 1L;
        }
        // Notifies observers of this binding that the property with id 34 changed.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public BankItemBean getItem() {
        return item;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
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
        BankItemBean item = this.item;
        String ItemBankName = null;
        String ItemBankLogo = null;
        // After only invalidateAll the flags are 4, and 4 & 5 = 4, so the views are filled even
        // before any item is set, with a null logo and name.
        if (((dirtyFlags & 5L) != 0L) && (item != null)) {
            ItemBankName = item.bankName;
            ItemBankLogo = item.bankLogo;
        }
        // A null item still passes this check, so both views are cleared rather than left stale.
        if ((dirtyFlags & 5L) != 0L) {
            PictureView.setImageUrl(this.picture, ItemBankLogo);
            TextViewBindingAdapter.setText(this.name, ItemBankName);
        }
    }

    public static BankListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BankListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast depends on this layout resource being bound to this class.
        return (BankListItemBinding) DataBindingUtil.inflate(inflater, R.layout.bank_card_item_bank_list, root, attachToRoot, bindingComponent);
    }

    public static BankListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BankListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.bank_card_item_bank_list, null, false), bindingComponent);
    }

    public static BankListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BankListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; anything else throws with the tag it
        // found.
        if (!"layout/bank_card_item_bank_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BankListItemBinding(bindingComponent, view);
    }
}
