/*
 * Binds the platform registration layout to seven variables: an agreement flag, a countdown in
 * seconds, a title-bar config and four click listeners. Each setter stores its value, sets one bit
 * in mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose guard mask overlaps them. The included toolbar is a
 * child binding that is invalidated, polled and executed together with this one. Instances come
 * from the static inflate and bind methods, which check the root's layout tag before constructing.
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

public class PlatformRegisterBinding extends ViewDataBinding {
    /**
     * Declares one include: the include_toolbar layout inside the root view (slot 0) is bound into
     * slot 6 of the eight-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Lists views that have an id but no binding expression; etMobile goes to slot 7, which is how
     * mobileInput is found in the array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditText mobileInput;
    public final EditText verifyInput;
    private boolean agreed;
    private View.OnClickListener submitClickListener;
    private TitleBarConfig presenter;
    private View.OnClickListener loginTabClickListener;
    private View.OnClickListener registerTabClickListener;
    private View.OnClickListener sendCodeClickListener;
    private int countDownSeconds;
    /**
     * Bits 1 to 64 mark the seven variables in the order of their setters, and 128 marks a full
     * rebind. Bits 256 and 512 are set only on the local copy inside executeBindings. The
     * constructor's call to invalidateAll replaces this initial -1 with 128.
     */
    private long mDirtyFlags = -1L;
    private final IncludeToolbarBinding includedToolbar;
    private final LinearLayout rootLayout;
    private final TextView sendCodeButton;
    private final TextView agreementCheck;
    private final TextView protocolLink;
    private final TextView submitButton;

    static {
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{6}, new int[]{R.layout.include_toolbar});
        sViewsWithIds.put(R.id.etMobile, 7);
    }

    public PlatformRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        // Slots 0 to 5 hold the root and the views that carry binding tags, slot 6 holds the
        // toolbar binding, and slot 7 holds the id-only mobile field.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mobileInput = (EditText) bindings[7];
        this.verifyInput = (EditText) bindings[1];
        // The tags that mapBindings matched are cleared from each view; the root is tagged
        // separately by setRootTag.
        this.verifyInput.setTag(null);
        this.includedToolbar = (IncludeToolbarBinding) bindings[6];
        // Registers the toolbar as a child binding of this one.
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
        // Ensures that the first executeBindings pass sets every view.
        invalidateAll();
    }

    /**
     * Resets the flags rather than OR-ing them in. 128 is part of every guard mask that updates a
     * view in executeBindings, so one pass rebinds every view even though the variable bits are
     * cleared.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Pending work in the toolbar counts as pending here as well, because executeBindings runs
        // the toolbar at its end.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Handles the seven variable ids this layout declares and returns false for any other id, so
     * the caller can tell the variable is not part of this layout. The Integer and Boolean cases
     * unbox their value, so null throws NullPointerException and a value of the wrong type throws
     * ClassCastException.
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
     * Every setter follows the same steps: store the field, set its dirty bit under the lock,
     * notify observers of the property id and schedule a rebind. The views change in a later
     * executeBindings pass, not during this call.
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
     * No observable is registered, so a field change never makes this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed in one locked step. A setter that runs during the pass
            // sets a new bit and schedules another pass, so its change is not lost.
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
            // The agreement flag is inverted here: agreed false gives agreementSelected true,
            // which selects the check view and enables the submit button further down.
            agreementSelected = !agreed;
        }
        // Bits 256 and 512 record which text the send-code button shows.
        if ((dirtyFlags & 192) != 0) {
            // Example: with 30 seconds left, countDownFinished is false and bit 256 is set, so the
            // button shows the countdown string formatted with 30 and is disabled. With 0, bit 512
            // is set and the button shows the get-code string and is enabled.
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
            // If neither the countdown nor a full rebind is dirty, the text is dropped; the
            // setText call below is skipped under the same mask.
            sendCodeText = null;
        }
        if ((dirtyFlags & 128) != 0) {
            // The 4-character limit on the verification input and the toolbar title never change,
            // so they are applied only on a full rebind.
            TextViewBindingAdapter.setMaxLength(this.verifyInput, 4);
            this.includedToolbar.setTitle(getRoot().getResources().getString(R.string.verify_the_mobile_number));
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
            // As wired here, agreementCheck gets the login-tab listener and protocolLink gets the
            // register-tab listener.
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
        // Runs the toolbar's pending bindings after this layout's views are set, so the title and
        // right item given above are applied in the same pass.
        executeBindingsOn(this.includedToolbar);
    }

    public static PlatformRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PlatformRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_platform_register and creates this binding for the
        // inflated root.
        return (PlatformRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_platform_register, root, attachToRoot, bindingComponent);
    }

    public static PlatformRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PlatformRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting root through the tag
        // check below.
        return bind(inflater.inflate(R.layout.activity_platform_register, null, false), bindingComponent);
    }

    public static PlatformRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PlatformRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root is accepted only if its tag equals this layout's tag string. Any other tag,
        // including null, throws a RuntimeException that names the tag.
        if ("layout/activity_platform_register_0".equals(view.getTag())) {
            return new PlatformRegisterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
