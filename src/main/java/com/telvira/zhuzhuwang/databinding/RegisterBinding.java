/*
 * Binds the registration layout, which has mobile, password and verification-code inputs, to seven
 * variables: an agreement flag, a countdown, a title-bar config and four click listeners. Setters
 * store a value, set one bit in mDirtyFlags and schedule a rebind. executeBindings then takes and
 * clears the bits under the lock and touches only the views whose guard mask overlaps them. The
 * included toolbar is invalidated, polled and executed together with this binding. Roots reach the
 * constructor through inflate or bind, which first check the layout tag.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class RegisterBinding extends ViewDataBinding {
    /**
     * One include: include_toolbar inside the root fills slot 6 of the nine-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    /**
     * etMobile and etPassword have ids but no expressions, so they are mapped to slots 7 and 8 to
     * fill mobileInput and passwordInput.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditText mobileInput;
    public final EditText passwordInput;
    public final EditText verifyInput;
    private boolean agreed;
    private View.OnClickListener submitClickListener;
    private TitleBarConfig presenter;
    private View.OnClickListener loginTabClickListener;
    private View.OnClickListener registerTabClickListener;
    private View.OnClickListener sendCodeClickListener;
    private int countDownSeconds;
    /**
     * Bits 1 to 64 mark agreed, submit listener, presenter, login-tab listener, register-tab
     * listener, send-code listener and countdown, in that order, and 128 marks a full rebind. Bits
     * 256 and 512 exist only on the local copy inside executeBindings. The initial -1 is replaced
     * by 128 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final IncludeToolbarBinding includedToolbar;
    private final LinearLayout rootLayout;
    private final TextView sendCodeButton;
    private final TextView agreementCheck;
    private final TextView protocolLink;
    private final TextView submitButton;

    static {
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{6}, new int[]{R.layout.include_toolbar});
        sViewsWithIds.put(R.id.etMobile, 7);
        sViewsWithIds.put(R.id.etPassword, 8);
    }

    public RegisterBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        // Slots 0 to 5 are the root and the views tagged for binding, 6 is the toolbar binding,
        // and 7 and 8 are the id-only inputs.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mobileInput = (EditText) bindings[7];
        this.passwordInput = (EditText) bindings[8];
        this.verifyInput = (EditText) bindings[1];
        // Binding markers that mapBindings used are cleared from the bound views; the root gets
        // its tag from setRootTag.
        this.verifyInput.setTag(null);
        this.includedToolbar = (IncludeToolbarBinding) bindings[6];
        setContainedBinding(this.includedToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendCodeButton = (TextView) bindings[2];
        this.sendCodeButton.setTag(null);
        this.agreementCheck = (TextView) bindings[3];
        this.agreementCheck.setTag(null);
        this.protocolLink = (TextView) bindings[4];
        this.protocolLink.setTag(null);
        this.submitButton = (TextView) bindings[5];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass set every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is in every guard mask that updates a view in executeBindings, so this one bit
            // is enough for the next pass to rebind every view.
            this.mDirtyFlags = 128;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar also counts, since executeBindings runs it at the end.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for the seven variable ids of this layout and false for any other id. Unboxing
     * the Integer and Boolean cases throws NullPointerException on null and ClassCastException on
     * a value of the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        switch (variableId) {
            case 84:
                setCountDownSeconds(((Integer) variableValue).intValue());
                return true;
            case 155:
                setSendCodeClickListener((View.OnClickListener) variableValue);
                return true;
            case 203:
                setPresenter((TitleBarConfig) variableValue);
                return true;
            case 303:
                setAgreed(((Boolean) variableValue).booleanValue());
                return true;
            case 304:
                setLoginTabClickListener((View.OnClickListener) variableValue);
                return true;
            case 305:
                setRegisterTabClickListener((View.OnClickListener) variableValue);
                return true;
            case 325:
                setSubmitClickListener((View.OnClickListener) variableValue);
                return true;
            default:
                return false;
        }
    }

    /**
     * Each setter stores its value, sets its bit under the lock, notifies observers of the
     * property id and schedules a rebind; the views change later, in executeBindings.
     */
    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    public boolean getAgreed() {
        return this.agreed;
    }

    public void setSubmitClickListener(View.OnClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    public View.OnClickListener getSubmitClickListener() {
        return this.submitClickListener;
    }

    public void setPresenter(TitleBarConfig presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getPresenter() {
        return this.presenter;
    }

    public void setLoginTabClickListener(View.OnClickListener loginTabClickListener) {
        this.loginTabClickListener = loginTabClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(304);
        super.requestRebind();
    }

    public View.OnClickListener getLoginTabClickListener() {
        return this.loginTabClickListener;
    }

    public void setRegisterTabClickListener(View.OnClickListener registerTabClickListener) {
        this.registerTabClickListener = registerTabClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }

    public View.OnClickListener getRegisterTabClickListener() {
        return this.registerTabClickListener;
    }

    public void setSendCodeClickListener(View.OnClickListener sendCodeClickListener) {
        this.sendCodeClickListener = sendCodeClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    public View.OnClickListener getSendCodeClickListener() {
        return this.sendCodeClickListener;
    }

    public void setCountDownSeconds(int countDownSeconds) {
        this.countDownSeconds = countDownSeconds;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    public int getCountDownSeconds() {
        return this.countDownSeconds;
    }

    /**
     * Since no observable is registered, a field change never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock means a setter called mid-pass
            // sets a new bit and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean agreed = this.agreed;
        View.OnClickListener submitClickListener = this.submitClickListener;
        TitleBarConfig presenter = this.presenter;
        View.OnClickListener loginTabClickListener = this.loginTabClickListener;
        View.OnClickListener registerTabClickListener = this.registerTabClickListener;
        View.OnClickListener sendCodeClickListener = this.sendCodeClickListener;
        int countDownSeconds = this.countDownSeconds;
        boolean agreementSelected = false;
        boolean countDownFinished = false;
        String sendCodeText = null;
        if ((dirtyFlags & 129) != 0) {
            // agreed false yields agreementSelected true, which selects the check view and enables
            // the submit button below; agreed true clears both.
            agreementSelected = !agreed;
        }
        // Bits 256 and 512 record which text the send-code button shows.
        if ((dirtyFlags & 192) != 0) {
            // Example: a countdown of 45 gives bit 256, so the button is disabled and shows the
            // countdown string formatted with 45. A countdown of 0 gives bit 512, so the button is
            // enabled and shows the get-code string.
            countDownFinished = countDownSeconds == 0;
            if ((dirtyFlags & 192) != 0) {
                if (countDownFinished) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
        }
        if ((dirtyFlags & 256) != 0) {
            sendCodeText = this.sendCodeButton.getResources().getString(R.string.format_verification_code_count_down_time, new Object[]{Integer.valueOf(countDownSeconds)});
        }
        if ((dirtyFlags & 192) != 0) {
            if (countDownFinished) {
                sendCodeText = this.sendCodeButton.getResources().getString(R.string.get_verification_code);
            }
        } else {
            // With neither the countdown nor the full-rebind bit set, the text is dropped; the
            // setText call below is guarded by the same mask.
            sendCodeText = null;
        }
        if ((dirtyFlags & 128) != 0) {
            // The 4-character limit on the verification input and the register title are fixed, so
            // they are set only on a full rebind.
            TextViewBindingAdapter.setMaxLength(this.verifyInput, 4);
            this.includedToolbar.setTitle(getRoot().getResources().getString(R.string.register));
        }
        if ((dirtyFlags & 132) != 0) {
            this.includedToolbar.setRightItem(presenter);
        }
        if ((dirtyFlags & 192) != 0) {
            this.sendCodeButton.setEnabled(countDownFinished);
            TextViewBindingAdapter.setText(this.sendCodeButton, sendCodeText);
        }
        if ((dirtyFlags & 160) != 0) {
            this.sendCodeButton.setOnClickListener(sendCodeClickListener);
        }
        if ((dirtyFlags & 136) != 0) {
            // agreementCheck receives the login-tab listener and protocolLink the register-tab
            // listener, as wired in this method.
            this.agreementCheck.setOnClickListener(loginTabClickListener);
        }
        if ((dirtyFlags & 129) != 0) {
            this.agreementCheck.setSelected(agreementSelected);
            this.submitButton.setEnabled(agreementSelected);
        }
        if ((dirtyFlags & 144) != 0) {
            this.protocolLink.setOnClickListener(registerTabClickListener);
        }
        if ((dirtyFlags & 130) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
        }
        // Runs the toolbar's own pending bindings last, which applies the title and right item
        // given to it above.
        executeBindingsOn(this.includedToolbar);
    }

    public static RegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_register and creates this binding for the new root.
        return (RegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    public static RegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then passes the root through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    public static RegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root is accepted only if its tag equals this layout's tag string. Any other tag, null
        // included, throws a RuntimeException that names the tag.
        if ("layout/activity_register_0".equals(view.getTag())) {
            return new RegisterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
