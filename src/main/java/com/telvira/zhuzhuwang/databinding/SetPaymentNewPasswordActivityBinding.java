/*
 * Binds the new-payment-password screen. A single title-bar config becomes the included toolbar's
 * right item, shown beside the set_payment_password title. The setter marks bit 0x1 and requests a
 * rebind. invalidateAll marks 0x2, which makes executeBindings write both the title and the right
 * item. The password input is exposed through a public field filled at mapping time and is never
 * written by the binding.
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

public class SetPaymentNewPasswordActivityBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar include, under root index 0, goes to slot 1 of 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
        // Maps the passwordInputView id to slot 2 so passwordInput can be filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.passwordInputView, 2);
    }
    // views
    @NonNull
    private final com.telvira.resource.binding.IncludeToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Set once from slot 2 and never written by executeBindings.
     */
    @NonNull
    public final com.telvira.library.widget.PasswordEditText passwordInput;
    // variables
    @Nullable
    private com.telvira.resource.lifecycle.TitleBarConfig mPresenter;

    public SetPaymentNewPasswordActivityBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots: the presenter is not watched for its own changes.
        super(bindingComponent, root, 0);
        // Slots after mapping: 0 the root layout, 1 the toolbar binding, 2 the password input.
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
                // Bit 0x2 is the constant bit, included in both masks, so the pass that follows
                // writes the title and the right item.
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
        // Pending toolbar changes also count, even when this binding's flags are zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // id of the presenter layout variable
        boolean variableSet = true;
        // Other ids return false and change nothing; a wrong object type throws
        // ClassCastException.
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
            // Bit 0x1 passes the 0x3 mask only, refreshing the right item without rewriting the
            // title.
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
        // The flags are taken and zeroed in one locked step, so a setter racing this pass keeps
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.telvira.resource.lifecycle.TitleBarConfig presenter = mPresenter;
        // Example: setPresenter(config) leaves 0x1; 0x1 & 0x3 is nonzero and 0x1 & 0x2 is zero, so
        // only the right item changes.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setRightItem(presenter);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The title is a fixed string, written only on a full pass.
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.set_payment_password));
        }
        // Runs the toolbar's pending work so the new item and title show in this same pass.
        executeBindingsOn(mboundView0);
    }

    public static SetPaymentNewPasswordActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SetPaymentNewPasswordActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SetPaymentNewPasswordActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_set_payment_new_password, root, attachToRoot, bindingComponent);
    }

    public static SetPaymentNewPasswordActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SetPaymentNewPasswordActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflate, after which bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_set_payment_new_password, null, false), bindingComponent);
    }

    public static SetPaymentNewPasswordActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SetPaymentNewPasswordActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as the activity_set_payment_new_password root; any other
        // throws a RuntimeException that shows the tag it found.
        if (!"layout/activity_set_payment_new_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SetPaymentNewPasswordActivityBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): constant bindings
    flag mapping end*/
}
