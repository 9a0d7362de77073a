/*
 * Binds the bank card list screen. It finds the layout's views once and holds three values: a left
 * click listener, a title and a right click listener. Each setter stores its value, sets one bit
 * in mDirtyFlags, raises a property change and requests a rebind. executeBindings later reads and
 * clears those bits under the same lock and updates only the views whose bits are set. The static
 * inflate and bind helpers build instances, and bind rejects a root view whose tag is not this
 * layout's tag.
 */
package com.telvira.library.bank.card.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class BankCardListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps the ids of the refresh layout and the recycler view to slots 4 and 5 of the bindings
     * array. These are views that carry an id but no binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutBankCard, 4);
        sViewsWithIds.put(R.id.recyclerViewBankCard, 5);
    }

    /**
     * Bits of pending updates: 0x1 left listener, 0x2 title, 0x4 right listener, 0x8 full rebind.
     * The field starts as all ones, and the constructor's invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = -1;
    public final android.widget.ImageView leftIcon;
    public final android.widget.ImageView rightIcon;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView titleText;
    public final com.belvebex.library.refresh.RefreshLayout refreshLayout;
    public final android.support.v7.widget.RecyclerView bankCardList;
    private View.OnClickListener leftClickListener;
    private String title;
    private View.OnClickListener rightClickListener;

    public BankCardListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the 6 views into one array. Slots 0 to 3 come from binding tags and slots 4 and
        // 5 from sViewsWithIds. The tagged views then have their tags set to null; the two views
        // found by id are not cleared here.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.leftIcon = (android.widget.ImageView) bindings[1];
        this.leftIcon.setTag(null);
        this.rightIcon = (android.widget.ImageView) bindings[3];
        this.rightIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.bankCardList = (android.support.v7.widget.RecyclerView) bindings[5];
        this.refreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[4];
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings applies all three values even if none
        // was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them in. The 0x8 bit alone matches every mask in
            // executeBindings, so any bits from earlier setters are covered.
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
        // Each id here is the one the matching setter passes to notifyPropertyChanged. An id not
        // listed returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        if (25 == variableId) {
            setLeftClickListener((View.OnClickListener) variable);
        } else if (452 == variableId) {
            setTitle((String) variable);
        } else if (6 == variableId) {
            setRightClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLeftClickListener(View.OnClickListener LeftClickListener) {
        this.leftClickListener = LeftClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public View.OnClickListener getLeftClickListener() {
        return leftClickListener;
    }

    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    public void setRightClickListener(View.OnClickListener RightClickListener) {
        this.rightClickListener = RightClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public View.OnClickListener getRightClickListener() {
        return rightClickListener;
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
            // Reads and clears the flags in one locked step. A setter that runs after this point
            // leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener leftClickListener = this.leftClickListener;
        java.lang.String title = this.title;
        android.view.View.OnClickListener rightClickListener = this.rightClickListener;
        // Each mask is one value's bit plus 0x8. Example: after only setTitle, flags are 0x2; 0x2
        // & 0x9 and 0x2 & 0xc are zero, so only the title text is set.
        if ((dirtyFlags & 0x9L) != 0) {
            this.leftIcon.setOnClickListener(leftClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rightIcon.setOnClickListener(rightClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    public static com.telvira.library.bank.card.binding.BankCardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static com.telvira.library.bank.card.binding.BankCardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.telvira.library.bank.card.binding.BankCardListBinding)DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.bank_card_activity_bank_card_list, root, attachToRoot, bindingComponent);
    }
    public static com.telvira.library.bank.card.binding.BankCardListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static com.telvira.library.bank.card.binding.BankCardListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.bank_card_activity_bank_card_list, null, false), bindingComponent);
    }
    public static com.telvira.library.bank.card.binding.BankCardListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static com.telvira.library.bank.card.binding.BankCardListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // inflate(inflater) reaches this check through a plain inflate with no parent. A root from
        // any other layout throws RuntimeException.
        if (!"layout/bank_card_activity_bank_card_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.telvira.library.bank.card.binding.BankCardListBinding(bindingComponent, view);
    }
    
}
