/*
 * Binds the payment-password mobile verification screen to six values: a verify click listener, a
 * toolbar model, a countdown in seconds, a send-code click listener, an enabled flag and a label
 * string. Each setter stores its value, sets one dirty bit and asks for a rebind. executeBindings
 * takes and clears the bits under the lock, works out the send-code text from the seconds value,
 * and updates only the views whose inputs changed. No value is observed: the constructor reserves
 * no slots, and onFieldChange always returns false. The included toolbar binding is invalidated,
 * checked and executed along with this one.
 */
package com.telvira.zhuzhuwang.databinding;

import android.view.View;

import com.telvira.zhuzhuwang.R;

public class SetPaymentVerifyMobileBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Has 6 slots. The root includes include_toolbar, whose binding lands at index 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {5}, new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
        // Null because every bound view here is found by its binding tag, so no id lookup is
        // needed.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.EditText etMobile;
    private final com.telvira.resource.binding.IncludeToolbarBinding toolbar;
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.TextView labelText;
    private final android.widget.TextView sendCodeButton;
    private final android.widget.TextView submitButton;
    // variables
    private android.view.View.OnClickListener mVerifyClickListener;
    private com.telvira.resource.lifecycle.TitleBarConfig mToolbarModel;
    private int mSeconds;
    private android.view.View.OnClickListener mSendCodeClickListener;
    /**
     * Defaults to false, so submitButton starts disabled on the first bind until setEnabled(true)
     * is called.
     */
    private boolean mEnabled;
    private String mLabel;

    public SetPaymentVerifyMobileBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots; no value of this binding is watched for changes of its own.
        super(bindingComponent, root, 0);
        // The indexes 0–5 below must match the layout's binding tags, or the casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etMobile = (android.widget.EditText) bindings[2];
        this.etMobile.setTag(null);
        this.toolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[5];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.toolbar);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        this.sendCodeButton = (android.widget.TextView) bindings[3];
        this.sendCodeButton.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-bind bit. Every mask in executeBindings includes it, so each
                // view is set once.
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (254 == variableId) {
                setVerifyClickListener((android.view.View.OnClickListener) variable);
            }
            else if (203 == variableId) {
                setToolbarModel((com.telvira.resource.lifecycle.TitleBarConfig) variable);
            }
            else if (84 == variableId) {
                setSeconds((int) variable);
            }
            else if (155 == variableId) {
                setSendCodeClickListener((android.view.View.OnClickListener) variable);
            }
            else if (122 == variableId) {
                setEnabled((boolean) variable);
            }
            else if (237 == variableId) {
                setLabel((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setVerifyClickListener(android.view.View.OnClickListener VerifyClickListener) {
        // Bit 0x20 is read by the 0x60 test, which installs this listener on submitButton.
        this.mVerifyClickListener = VerifyClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getVerifyClickListener() {
        return mVerifyClickListener;
    }
    public void setToolbarModel(com.telvira.resource.lifecycle.TitleBarConfig ToolbarModel) {
        this.mToolbarModel = ToolbarModel;
        synchronized(this) {
            // The toolbar model uses bit 0x1 here, while ApplyCompanyBinding uses 0x8. Bit values
            // belong to each binding class alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getToolbarModel() {
        return mToolbarModel;
    }
    public void setSeconds(int Seconds) {
        this.mSeconds = Seconds;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public int getSeconds() {
        return mSeconds;
    }
    public void setSendCodeClickListener(android.view.View.OnClickListener SendCodeClickListener) {
        this.mSendCodeClickListener = SendCodeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getSendCodeClickListener() {
        return mSendCodeClickListener;
    }
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public boolean getEnabled() {
        return mEnabled;
    }
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }
    public String getLabel() {
        return mLabel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs during this pass sets
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvira.resource.lifecycle.TitleBarConfig toolbarModel = mToolbarModel;
        boolean enabled = mEnabled;
        android.view.View.OnClickListener sendCodeClickListener = mSendCodeClickListener;
        String label = mLabel;
        int seconds = mSeconds;
        android.view.View.OnClickListener verifyClickListener = mVerifyClickListener;
        boolean countdownZero = false;
        java.lang.String sendCodeText = null;
        java.lang.String countdownText = null;

        // Runs when seconds changed (0x10) or on a full bind (0x40).
        if ((dirtyFlags & 0x50L) != 0) {
            countdownZero = (seconds) == (0);
            // 0x100: count-down finished, 0x80: count-down still running
            if((dirtyFlags & 0x50L) != 0) {
                if(countdownZero) {
                        // 0x100 and 0x80 exist only in this local copy and choose the branch
                        // below. No setter uses them.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            if((dirtyFlags & 0x80L) != 0) {
                // For seconds 30, the button shows the countdown format filled with 30 and is
                // disabled. At 0, it shows the get-code string and is enabled.
                countdownText = sendCodeButton.getResources().getString(R.string.format_verification_code_count_down_time, seconds);
            }
            if(countdownZero) {
                sendCodeText = sendCodeButton.getResources().getString(R.string.get_verification_code);
            }
            else {
                sendCodeText = countdownText;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs on the full-bind pass only: it caps etMobile at 4 characters and sets the
            // toolbar title from a string resource.
            android.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etMobile, 4);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.set_payment_password));
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.toolbar.setRightItem(toolbarModel);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, label);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The same test sets the enabled state and the text, so they always describe the same
            // seconds value.
            this.sendCodeButton.setEnabled(countdownZero);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeButton, sendCodeText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.sendCodeButton.setOnClickListener(sendCodeClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.submitButton.setOnClickListener(verifyClickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Only submitButton's enabled state follows mEnabled. sendCodeButton's state depends
            // on the countdown alone.
            this.submitButton.setEnabled(enabled);
        }
        // Runs the toolbar's pending bindings after this binding's own views are updated.
        executeBindingsOn(this.toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static SetPaymentVerifyMobileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SetPaymentVerifyMobileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SetPaymentVerifyMobileBinding)android.databinding.DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.activity_set_payment_verify_mobile, root, attachToRoot, bindingComponent);
    }
    public static SetPaymentVerifyMobileBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SetPaymentVerifyMobileBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the new root through the tag check in bind.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.activity_set_payment_verify_mobile, null, false), bindingComponent);
    }
    public static SetPaymentVerifyMobileBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SetPaymentVerifyMobileBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_set_payment_verify_mobile is accepted; any other view
        // throws RuntimeException.
        if (!"layout/activity_set_payment_verify_mobile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SetPaymentVerifyMobileBinding(bindingComponent, view);
    }
}
