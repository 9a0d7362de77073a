/*
 * Holds a binding for a header row made of a single text view. The inflate and bind entry points
 * check the layout tag, and the constructor maps that one view. A title can be supplied through
 * setTitle or through setVariable with id 452. Pending-work flags follow the same lock-guarded
 * pattern as the other row bindings here, with 2 as the full-refresh value, and executeBindings
 * takes and clears them.
 */
package com.telvira.library.bank.card.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;

public class BankHeaderListItemBinding
        extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because this layout has no id-only views to place.
     */
    private static final SparseIntArray viewsWithIds = null;
    private String title;
    private long dirtyFlags = -1L;
    public final TextView titleView;

    public BankHeaderListItemBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // The layout has one bound view at slot 0, so titleView is also the root view.
        Object[] bindings = mapBindings(bindingComponent, view, 1, includedLayouts, viewsWithIds);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 marks a full refresh, which keeps hasPendingBindings true until executeBindings
            // runs.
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
            // 452 is the title id; a value that is not a String throws ClassCastException at the
            // cast.
            case 452: // title
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Takes and clears the flags under the lock, so hasPendingBindings reports false
            // afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    public static BankHeaderListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BankHeaderListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only while the header layout resource is bound to this class.
        return (BankHeaderListItemBinding) DataBindingUtil.inflate(inflater, R.layout.bank_card_item_bank_header_list, root, attachToRoot, bindingComponent);
    }

    public static BankHeaderListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BankHeaderListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag is still checked.
        return bind(inflater.inflate(R.layout.bank_card_item_bank_header_list, null, false), bindingComponent);
    }

    public static BankHeaderListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BankHeaderListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root view whose tag is not this layout's marker, naming the tag found.
        if (!"layout/bank_card_item_bank_header_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BankHeaderListItemBinding(bindingComponent, view);
    }
}
