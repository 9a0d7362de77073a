/*
 * Binds the password-recovery screen: a toolbar, mobile, password and code fields, a send-code
 * button and a submit button. setModel, setSendCodeClickListener, setCountDown and
 * setSubmitClickListener each set a dirty bit and request a rebind. executeBindings turns the
 * countdown into the send-code button's text and enabled state, and applies the listeners and
 * toolbar values whose bits are set. Bit 0x40 means a full refresh and is part of every mask.
 * bind(View, component) checks the root tag before building the binding.
 */
package com.telvira.zhuzhuwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class ForgetPasswordActivityBinding extends android.databinding.ViewDataBinding     {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;


    public final android.widget.EditText mobileInput;
    public final android.widget.EditText passwordInput;
    public final android.widget.EditText codeInput;

    private com.telvira.resource.lifecycle.TitleBarConfig model;
    private View.OnClickListener backClickListener;
    private View.OnClickListener passwordToggleClickListener;
    private boolean enabled;
    private View.OnClickListener sendCodeClickListener;
    private int countDown;
    private View.OnClickListener submitClickListener;


    static {
        // Seven slots: root 0, code field 1, send-code button 2, submit button 3, toolbar 4,
        // mobile field 5 and password field 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] { "include_toolbar" }, new int[] { 4 }, new int[] { com.telvira.zhuzhuwang.R.layout.include_toolbar });
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the mobile and password fields are found by id. The code field and both buttons are
        // reached by slot number alone.
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.etMobile, 5);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.etPassword, 6);
    }

    // 0x1: model, 0x8: send code listener, 0x10: count down, 0x20: submit listener, 0x40: everything invalidated
    private long dirtyFlags = -1;

    private final com.telvira.resource.binding.IncludeToolbarBinding includedToolbar;

    private final android.widget.LinearLayout rootLayout;
    private final TextView sendCodeButton;
    private final TextView submitButton;

    public ForgetPasswordActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count 7 must match the IncludedLayouts size and the highest slot used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mobileInput = (android.widget.EditText) bindings[5];
        this.passwordInput = (android.widget.EditText) bindings[6];
        this.codeInput = (android.widget.EditText) bindings[1];
        // The code field is public, but its maximum length is set here during binding.
        this.codeInput.setTag(null);
        this.includedToolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[4];
        setContainedBinding(includedToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendCodeButton = (TextView) bindings[2];
        this.sendCodeButton.setTag(null);
        this.submitButton = (TextView) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Sets 0x40, so the first pass sets the max length, title, right item, countdown text and
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 selects every block in executeBindings, because each mask
                // includes that bit.
                dirtyFlags = 0x40L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Unapplied toolbar changes also count as pending.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                case 203 :
                    setModel((com.telvira.resource.lifecycle.TitleBarConfig) variable);
                    break;
                case 458 :
                    setBackClickListener((View.OnClickListener) variable);
                    break;
                // This id goes to setEnabled, which only stores the value; nothing in
                // executeBindings reads that field.
                case 457 :
                    setEnabled((boolean) variable);
                    break;
                case 84 :
                    setCountDown((int) variable);
                    break;
                case 148 :
                    setSubmitClickListener((View.OnClickListener) variable);
                    break;
                case 155 :
                    setSendCodeClickListener((View.OnClickListener) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setModel(com.telvira.resource.lifecycle.TitleBarConfig model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getModel() {
        return model;
    }
    public void setBackClickListener(View.OnClickListener backClickListener) {
        // Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
        // does not read this field.
        this.backClickListener = backClickListener;
    }
    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }
    public void setPasswordToggleClickListener(View.OnClickListener passwordToggleClickListener) {
        // Like the back listener, this is only stored and never applied to a view here.
        this.passwordToggleClickListener = passwordToggleClickListener;
    }
    public View.OnClickListener getPasswordToggleClickListener() {
        return passwordToggleClickListener;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    public boolean isEnabled() {
        return enabled;
    }
    public void setSendCodeClickListener(View.OnClickListener sendCodeClickListener) {
        this.sendCodeClickListener = sendCodeClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    public View.OnClickListener getSendCodeClickListener() {
        return sendCodeClickListener;
    }
    public void setCountDown(int countDown) {
        this.countDown = countDown;
        // Sets bit 0x10, which together with 0x40 forms mask 0x50, the countdown mask used in
        // executeBindings.
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public int getCountDown() {
        return countDown;
    }
    public void setSubmitClickListener(View.OnClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public View.OnClickListener getSubmitClickListener() {
        return submitClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean countDownReachedZero = false;
        java.lang.String countDownStringValueOfCountDown = null;
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter running during the pass marks
            // bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.telvira.resource.lifecycle.TitleBarConfig model = this.model;
        android.view.View.OnClickListener sendCodeClickListener = this.sendCodeClickListener;
        int countDown = this.countDown;
        android.view.View.OnClickListener submitClickListener = this.submitClickListener;

        if ((dirtyFlags & 0x50L) != 0) {
                // The send-code button is usable only when the countdown is exactly zero. Any
                // other value, negative included, counts as still counting.
                countDownReachedZero = (countDown) == (0);
            // 0x100: count down finished, 0x80: still counting
            if((dirtyFlags & 0x50L) != 0) {
                if(countDownReachedZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {
                // For example, setCountDown(60) sets 0x10. The value is not zero, so 0x80 is added
                // and the text becomes the countdown format string filled with 60.
                countDownStringValueOfCountDown = this.sendCodeButton.getResources().getString(com.telvira.zhuzhuwang.R.string.format_verification_code_count_down_time, countDown);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // At zero, the countdown text is replaced by the plain send-code string.
                if(countDownReachedZero) {
                    countDownStringValueOfCountDown = this.sendCodeButton.getResources().getString(com.telvira.zhuzhuwang.R.string.get_verification_code);
                }
        } else {
            // When neither the countdown nor a full refresh is dirty, the text is not used,
            // because the block at 725 is skipped.
            countDownStringValueOfCountDown = null;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Limits the code field to 4 characters. This is applied only on a full refresh.
            android.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.codeInput, 4);
            this.includedToolbar.setTitle(getRoot().getResources().getString(com.telvira.zhuzhuwang.R.string.find_password));
        }
        if ((dirtyFlags & 0x41L) != 0) {
                // Mask 0x41 is model or full refresh.
                this.includedToolbar.setRightItem(model);
        }



        if ((dirtyFlags & 0x50L) != 0) {
            // The button is enabled only at zero, so a running countdown disables it.
            // setCountDown(0) turns it back on and shows the send-code string.
            this.sendCodeButton.setEnabled(countDownReachedZero);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeButton, countDownStringValueOfCountDown);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Mask 0x48 is the send-code listener or full refresh. A null listener is applied and
            // clears any earlier one.
            this.sendCodeButton.setOnClickListener(sendCodeClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Mask 0x60 is the submit listener or full refresh.
            this.submitButton.setOnClickListener(submitClickListener);
        }
        // Applies the toolbar's pending title and right item in this same pass.
        executeBindingsOn(this.includedToolbar);
    }

    public static ForgetPasswordActivityBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ForgetPasswordActivityBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which can attach the result to the given parent.
        return android.databinding.DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.activity_forget_password, root, attachToRoot, bindingComponent);
    }
    public static ForgetPasswordActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ForgetPasswordActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.activity_forget_password, null, false), bindingComponent);
    }
    public static ForgetPasswordActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ForgetPasswordActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag does not mark it as this layout causes a RuntimeException that names
        // the tag found, before any cast is tried.
        if (!"layout/activity_forget_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ForgetPasswordActivityBinding(bindingComponent, view);
    }
}
