/*
 * Binds the bank list screen with its search box. It finds eight views and holds a clear-button
 * listener, a keyword and a showEmpty flag. On each rebind it applies the listener, a fixed prompt
 * text and a pair of opposite visibilities. The setters for the listener and the flag set a bit in
 * mDirtyFlags, raise a property change and request a rebind. executeBindings snapshots and clears
 * the bits under the object's lock and touches only the views those bits name. Instances come from
 * the static inflate and bind helpers, which check the root view's tag.
 */
package com.telvira.library.bank.card.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class BankListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Slots 5, 6 and 7 of the bindings array (search input, bank list, letter bar) are found by
     * these ids. Slots 0 to 4 come from binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editSearch, 5);
        sViewsWithIds.put(R.id.recyclerViewBank, 6);
        sViewsWithIds.put(R.id.letterBar, 7);
    }

    /**
     * Bits of pending updates: 0x1 clear listener, 0x4 showEmpty, 0x8 full rebind. The field
     * starts as all ones and becomes 0x8 in the constructor.
     */
    private long mDirtyFlags = -1;
    public final android.widget.EditText searchInput;
    public final android.widget.ImageView clearIcon;
    public final com.telvira.library.widget.LetterBar letterBar;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView emptyText;
    private final android.widget.FrameLayout mboundView3;
    public final android.support.v7.widget.RecyclerView bankList;
    public final android.support.v7.widget.RecyclerView searchResultList;
    private View.OnClickListener clearClickListener;
    private String keyword;
    private boolean showEmpty;

    public BankListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // searchInput, letterBar and bankList are the views found by id and are not cleared. The
        // others, including searchResultList in slot 4, had binding tags that are set to null
        // here.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.searchInput = (android.widget.EditText) bindings[5];
        this.clearIcon = (android.widget.ImageView) bindings[1];
        this.clearIcon.setTag(null);
        this.letterBar = (com.telvira.library.widget.LetterBar) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[2];
        this.emptyText.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.bankList = (android.support.v7.widget.RecyclerView) bindings[6];
        this.searchResultList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.searchResultList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches every mask in executeBindings (0x9, 0x8 and 0xc). A full rebind
            // therefore reapplies the listener, the prompt text and both visibilities.
            mDirtyFlags = 0x8L;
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
        if (25 == variableId) {
            setClearClickListener((View.OnClickListener) variable);
        } else if (452 == variableId) {
            setKeyword((String) variable);
        } else if (390 == variableId) {
            // The Boolean is unboxed for setShowEmpty, so a null value throws NullPointerException
            // and a value that is not a Boolean throws ClassCastException.
            setShowEmpty((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClearClickListener(View.OnClickListener ClearClickListener) {
        this.clearClickListener = ClearClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public View.OnClickListener getClearClickListener() {
        return clearClickListener;
    }

    /**
     * Only stores the value. Unlike the other setters it sets no dirty bit, raises no property
     * change and requests no rebind, and executeBindings does not read it.
     */
    public void setKeyword(String Keyword) {
        this.keyword = Keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setShowEmpty(boolean ShowEmpty) {
        this.showEmpty = ShowEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    public boolean getShowEmpty() {
        return showEmpty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int searchResultListVisibility = 0;
        android.view.View.OnClickListener clearClickListener = this.clearClickListener;
        boolean showEmpty = this.showEmpty;
        int mboundView3Visibility = 0;
        // Runs when showEmpty changed or on a full rebind. The bits ORed in below go into the
        // local copy only, which is dropped when the method returns.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (showEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (showEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // The two containers always get opposite visibility. With showEmpty true the search
            // result list is shown and the frame is GONE; with false it is the reverse.
            searchResultListVisibility = showEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            mboundView3Visibility = showEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.clearIcon.setOnClickListener(clearClickListener);
        }
        // The prompt comes from a fixed string resource, so it is set only on a full rebind (bit
        // 0x8) and never by a setter.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, this.emptyText.getResources().getString(R.string.bank_card_please_choose_bank));
        }
        // Example: setShowEmpty(false) leaves flags at 0x4. 0x4 & 0xc is non-zero, so the frame
        // becomes VISIBLE and the search result list GONE. 0x4 & 0x9 and 0x4 & 0x8 are zero, so
        // the listener and the prompt text are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.searchResultList.setVisibility(searchResultListVisibility);
        }
    }

    public static com.telvira.library.bank.card.binding.BankListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static com.telvira.library.bank.card.binding.BankListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.telvira.library.bank.card.binding.BankListBinding)DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.bank_card_activity_bank_list, root, attachToRoot, bindingComponent);
    }
    public static com.telvira.library.bank.card.binding.BankListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static com.telvira.library.bank.card.binding.BankListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.bank_card_activity_bank_list, null, false), bindingComponent);
    }
    public static com.telvira.library.bank.card.binding.BankListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static com.telvira.library.bank.card.binding.BankListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; anything else throws RuntimeException with
        // the tag that was found.
        if (!"layout/bank_card_activity_bank_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.telvira.library.bank.card.binding.BankListBinding(bindingComponent, view);
    }
    
}
