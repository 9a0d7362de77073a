/*
 * Binds the confirm-payment-password screen. Its one variable is a title-bar config, shown as the
 * included toolbar's right item next to a fixed title. setPresenter sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2, which writes the title and also refreshes the right
 * item. The password input is only mapped into a public field and is never written here.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class SetPaymentConfirmPasswordActivityBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar include is under root index 0 and fills slot 1 of a 3-slot array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
        // The passwordInputView id maps to slot 2, which fills the passwordInput field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.passwordInputView, 2);
    }
    // views
    @NonNull
    private final com.telvira.resource.binding.IncludeToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Filled from slot 2; executeBindings never touches it.
     */
    @NonNull
    public final com.telvira.library.widget.PasswordEditText passwordInput;
    // variables
    @Nullable
    private com.telvira.resource.lifecycle.TitleBarConfig mPresenter;

    public SetPaymentConfirmPasswordActivityBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observer slots, since the single variable is not registered for change callbacks.
        super(bindingComponent, root, 0);
        // Slots after mapping: 0 the root, 1 the toolbar binding, 2 the password input.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.passwordInput = (com.telvira.library.widget.PasswordEditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one variable, the constant bit is 0x2; both masks below include it, so a
                // full pass sets the right item and the title.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unbound changes in the included toolbar also count as pending.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // id of the presenter layout variable
        boolean variableSet = true;
        // Any other id returns false; a non-config object for this id throws ClassCastException.
        if (203 == variableId) {
            setPresenter((com.telvira.resource.lifecycle.TitleBarConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.telvira.resource.lifecycle.TitleBarConfig Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 mask but not 0x2, so a presenter change skips the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Nullable
    public com.telvira.resource.lifecycle.TitleBarConfig getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a bit set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.telvira.resource.lifecycle.TitleBarConfig presenter = mPresenter;
        // Example: right after the constructor the flags are 0x2; 0x2 & 0x3 and 0x2 & 0x2 are both
        // nonzero, so the right item is set, to null if no presenter is set yet, and the title is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setRightItem(presenter);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The set_payment_password title is written only when bit 0x2 is set.
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.set_payment_password));
        }
        // Runs the toolbar's pending work after the item and title calls above.
        executeBindingsOn(mboundView0);
    }

    public static SetPaymentConfirmPasswordActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SetPaymentConfirmPasswordActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SetPaymentConfirmPasswordActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_set_payment_confirm_password, root, attachToRoot, bindingComponent);
    }

    public static SetPaymentConfirmPasswordActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SetPaymentConfirmPasswordActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_set_payment_confirm_password, null, false), bindingComponent);
    }

    public static SetPaymentConfirmPasswordActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SetPaymentConfirmPasswordActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as the activity_set_payment_confirm_password root is accepted; any
        // other throws a RuntimeException that includes its tag.
        if (!"layout/activity_set_payment_confirm_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SetPaymentConfirmPasswordActivityBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): constant bindings
    flag mapping end*/
}
