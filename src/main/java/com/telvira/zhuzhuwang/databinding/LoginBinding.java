/*
 * Binds the login layout. setVariable routes fifteen ids to setters, which feed click listeners,
 * the password toggle's selected state, a top icon, a countdown on the verification-code view and
 * a login type that switches the screen between two modes. Each bound setter stores its value, ORs
 * in one bit of dirtyFlags and requests a rebind. executeBindings takes and clears the bits under
 * the lock, derives texts and visibilities, then updates only the views whose masks meet the taken
 * bits. Nothing is observed, so values change only through setters; 0x8000 from invalidateAll is
 * in each mask except the derived 0x10000 check.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class LoginBinding extends ViewDataBinding {

    /**
     * etMobile, etPassword and tvThirdPartyLogin are found by id and exposed; executeBindings sets
     * nothing on them.
     */
    public final EditText etMobile;
    public final EditText etPassword;
    public final ImageView ivIcon;
    public final ImageView ivPasswordToggle;
    public final TextView tvThirdPartyLogin;
    private final LinearLayout root;
    private final ImageView ivWechat;
    private final ImageView ivClose;
    private final TextView tvSwitchToAccount;
    private final TextView tvLogin;
    private final TextView tvForgotPassword;
    private final TextView tvVerificationCode;
    private final TextView tvRegister;
    private final TextView tvSwitchMode;
    private final ImageView ivQq;
    private View.OnClickListener loginListener;
    private TitleBarConfig model;
    private TitleBarConfig iconModel;
    private View.OnClickListener passwordLoginListener;
    private View.OnClickListener wechatListener;
    private boolean selected;
    private String text;
    private View.OnClickListener closeListener;
    private View.OnClickListener switchModeListener;
    private View.OnClickListener qqListener;
    private View.OnClickListener verificationListener;
    private View.OnClickListener forgotPasswordListener;
    private int countDown;
    private int loginType;
    private View.OnClickListener registerListener;
    /**
     * Bits: 0x1 loginListener, 0x4 iconModel, 0x8 passwordLoginListener, 0x10 wechat, 0x20
     * selected, 0x80 close, 0x100 switchMode, 0x200 qq, 0x400 verification, 0x800 forgotPassword,
     * 0x1000 countDown, 0x2000 loginType, 0x4000 register, 0x8000 full invalidation. Bits above
     * 0x8000 are only ORed into the local copy inside executeBindings.
     */
    private long dirtyFlags = -1L;
    /**
     * This layout has no included layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The three views located by id go into slots 12, 13 and 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etMobile, 12);
        sViewsWithIds.put(R.id.etPassword, 13);
        sViewsWithIds.put(R.id.tvThirdPartyLogin, 14);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, which matches onFieldChange returning false for everything.
        super(bindingComponent, root, 0);
        // Fifteen slots: 0 is the root, 1 to 11 the tagged views, 12 to 14 the id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.etMobile = (EditText) bindings[12];
        this.etPassword = (EditText) bindings[13];
        this.ivPasswordToggle = (ImageView) bindings[4];
        this.ivPasswordToggle.setTag(null);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.ivWechat = (ImageView) bindings[10];
        this.ivWechat.setTag(null);
        this.ivClose = (ImageView) bindings[11];
        this.ivClose.setTag(null);
        this.tvSwitchToAccount = (TextView) bindings[2];
        this.tvSwitchToAccount.setTag(null);
        this.tvLogin = (TextView) bindings[3];
        this.tvLogin.setTag(null);
        this.tvForgotPassword = (TextView) bindings[5];
        this.tvForgotPassword.setTag(null);
        this.tvVerificationCode = (TextView) bindings[6];
        this.tvVerificationCode.setTag(null);
        this.tvRegister = (TextView) bindings[7];
        this.tvRegister.setTag(null);
        this.tvSwitchMode = (TextView) bindings[8];
        this.tvSwitchMode.setTag(null);
        this.ivQq = (ImageView) bindings[9];
        this.ivQq.setTag(null);
        this.tvThirdPartyLogin = (TextView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x8000. The countdown text is still built on that pass,
            // because 0x8000 enters the 0x9000 branch, which adds 0x10000 whenever countDown is
            // not 0.
            this.dirtyFlags = 0x8000;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no included layout, only this binding's own bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The Integer and Boolean casts are unboxed by the int and boolean setters, so a null
        // value for countDown, loginType or selected throws NullPointerException.
        boolean variableSet = true;
        switch (variableId) {
            case 489:
                setQqListener((OnClickListener) variable);
                break;
            case 84:
                setCountDown((Integer) variable);
                break;
            case 211:
                setSwitchModeListener((OnClickListener) variable);
                break;
            case 457:
                setSelected((Boolean) variable);
                break;
            case 404:
                setCloseListener((OnClickListener) variable);
                break;
            case 203:
                setIconModel((TitleBarConfig) variable);
                break;
            case 155:
                setVerificationListener((OnClickListener) variable);
                break;
            case 212:
                setLoginType((Integer) variable);
                break;
            case 458:
                setPasswordLoginListener((OnClickListener) variable);
                break;
            case 325:
                setLoginListener((OnClickListener) variable);
                break;
            case 209:
                setRegisterListener((OnClickListener) variable);
                break;
            case 337:
                setModel((TitleBarConfig) variable);
                break;
            case 452:
                setText((String) variable);
                break;
            case 309:
                setWechatListener((OnClickListener) variable);
                break;
            case 152:
                setForgotPasswordListener((OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Each bound setter keeps the same order: store, set its bit under the lock, notify the id
     * that setVariable uses, then request a rebind.
     */
    public void setLoginListener(View.OnClickListener loginListener) {
        this.loginListener = loginListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    public View.OnClickListener getLoginListener() {
        return loginListener;
    }

    public void setModel(TitleBarConfig model) {
        this.model = model;
    }

    public TitleBarConfig getModel() {
        return model;
    }

    public void setIconModel(TitleBarConfig iconModel) {
        this.iconModel = iconModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getIconModel() {
        return iconModel;
    }

    public void setPasswordLoginListener(View.OnClickListener passwordLoginListener) {
        this.passwordLoginListener = passwordLoginListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(458);
        super.requestRebind();
    }

    public View.OnClickListener getPasswordLoginListener() {
        return passwordLoginListener;
    }

    public void setWechatListener(View.OnClickListener wechatListener) {
        this.wechatListener = wechatListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }

    public View.OnClickListener getWechatListener() {
        return wechatListener;
    }

    /**
     * Applied in executeBindings as the selected state of ivPasswordToggle.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(457);
        super.requestRebind();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setCloseListener(View.OnClickListener listener) {
        closeListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(404);
        super.requestRebind();
    }

    public View.OnClickListener getCloseListener() {
        return closeListener;
    }

    public void setSwitchModeListener(View.OnClickListener listener) {
        switchModeListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    public View.OnClickListener getSwitchModeListener() {
        return switchModeListener;
    }

    public void setQqListener(View.OnClickListener listener) {
        qqListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(489);
        super.requestRebind();
    }

    public View.OnClickListener getQqListener() {
        return qqListener;
    }

    public void setVerificationListener(View.OnClickListener listener) {
        verificationListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    public View.OnClickListener getVerificationListener() {
        return verificationListener;
    }

    public void setForgotPasswordListener(View.OnClickListener listener) {
        forgotPasswordListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    public View.OnClickListener getForgotPasswordListener() {
        return forgotPasswordListener;
    }

    /**
     * 0 enables the verification-code view and gives it the fixed label; any other value disables
     * it and shows the formatted countdown.
     */
    public void setCountDown(int countDown) {
        this.countDown = countDown;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    public int getCountDown() {
        return countDown;
    }

    /**
     * Only 0 and 1 are tested in executeBindings; any other value hides both the verification-code
     * and forgot-password views and takes the non-zero texts.
     */
    public void setLoginType(int loginType) {
        this.loginType = loginType;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    public int getLoginType() {
        return loginType;
    }

    public void setRegisterListener(View.OnClickListener listener) {
        registerListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    public View.OnClickListener getRegisterListener() {
        return registerListener;
    }

    /**
     * Nothing is registered for observation, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so setters that run during this pass leave their
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // listener stays null unless iconModel is set, and binding null removes the icon's click
        // listener.
        View.OnClickListener listener = null;
        final View.OnClickListener loginListener = this.loginListener;
        final TitleBarConfig iconModel = this.iconModel;

        Drawable iconModelGetIcon = null;
        int ivIconVISIBLEIVIconSetVisibilityIconModelGetIconNull0VISIBLEGONE = 0;

        final View.OnClickListener passwordLoginListener = this.passwordLoginListener;
        final View.OnClickListener wechatListener = this.wechatListener;
        final boolean selected = this.selected;

        final View.OnClickListener closeListener = this.closeListener;
        final View.OnClickListener java_lang_Object = this.switchModeListener;
        final View.OnClickListener qqListener = this.qqListener;
        final View.OnClickListener verificationListener = this.verificationListener;
        final View.OnClickListener forgotPasswordListener = this.forgotPasswordListener;
        final int countDown = this.countDown;
        boolean countDownInt01BooleanFalse = false;

        final int loginType = this.loginType;
        final View.OnClickListener registerListener = this.registerListener;

        String countDownZzLoginModelFormatCountDownNull = null;
        // With no iconModel, or one whose icon is null, the icon is set GONE with a null drawable
        // and no listener; a non-null icon makes it VISIBLE.
        if ((dirtyFlags & 0x8004L) != 0) {
            if (iconModel != null) {
                listener = iconModel.getLeftClickListener();
                iconModelGetIcon = iconModel.getIcon();
            }
            final boolean iconModelGetIconNull = iconModelGetIcon == null;
            if ((dirtyFlags & 0x8004L) != 0) {
                if (iconModelGetIconNull) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            ivIconVISIBLEIVIconSetVisibilityIconModelGetIconNull0VISIBLEGONE = iconModelGetIconNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            {
                // Only the non-zero branch bit 0x10000 is tested later, so the countdown string is
                // formatted only when it will be shown; countDown 30 sets 0x10000, countDown 0
                // sets 0x20000.
                countDownInt01BooleanFalse = countDown == 0;
                if ((dirtyFlags & 0x9000L) != 0) {
                    if (countDownInt01BooleanFalse) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
        }

        int loginTypeLOGINPHONETvVerificationCodevisibilityGONE0VISIBLE = 0;
        String tvSwitchModeLoginTypeLOGINPHONEGetStringR_stringLogin_in_phoneGetStringR_stringLogin_in_account = null;

        String tvSwitchToAccountLoginTypeLOGINPHONEGetStringR_stringLogin_in_accountGetStringR_stringLogin_in_phone = null;
        int tvForgotPasswordvisibilityGONE0VISIBLE = 0;
        // loginType 1 shows the verification code view, loginType 0 shows the forgot-password view
        if ((dirtyFlags & 0xa000L) != 0) {
            // Both tests read the same value, so a single loginType picks one of three outcomes: 1
            // shows the verification view, 0 shows the forgot-password view, and any other value,
            // such as 2, passes neither test and hides both.
            boolean LoginType1 = false;
            boolean loginTypeLOGINPHONECondition = false;
            LoginType1 = loginType == 1;
            loginTypeLOGINPHONECondition = loginType == 0;
            if ((dirtyFlags & 0xa000L) != 0) {
                if (LoginType1) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xa000L) != 0) {
                if (loginTypeLOGINPHONECondition) {
                    dirtyFlags |= 0x80000L | 0x200000L | 0x8000000L;
                } else {
                    dirtyFlags |= 0x40000L | 0x100000L | 0x4000000L;
                }
            }
            loginTypeLOGINPHONETvVerificationCodevisibilityGONE0VISIBLE = LoginType1 ? View.VISIBLE : View.GONE;
            // The two mode texts are swapped between the views: mode 0 labels tvSwitchToAccount
            // with login_in_account and tvSwitchMode with login_in_phone, and every other mode
            // reverses them.
            tvSwitchToAccountLoginTypeLOGINPHONEGetStringR_stringLogin_in_accountGetStringR_stringLogin_in_phone = loginTypeLOGINPHONECondition ? tvSwitchToAccount.getResources().getString(R.string.login_in_account) : tvSwitchToAccount.getResources().getString(R.string.login_in_phone);
            tvForgotPasswordvisibilityGONE0VISIBLE = loginTypeLOGINPHONECondition ? View.VISIBLE : View.GONE;
            tvSwitchModeLoginTypeLOGINPHONEGetStringR_stringLogin_in_phoneGetStringR_stringLogin_in_account = loginTypeLOGINPHONECondition ? tvSwitchMode.getResources().getString(R.string.login_in_phone) : tvSwitchMode.getResources().getString(R.string.login_in_account);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            countDownZzLoginModelFormatCountDownNull = tvVerificationCode.getResources().getString(R.string.format_verification_code_count_down_time, countDown);
        }
        String countDownZzLoginModelFormatCountDownPojoCountDownPlaceholder0 = null;
        // countDown 0 gives the fixed get_dynamic_password label; countDown 45 gives the
        // count-down format filled with 45.
        if ((dirtyFlags & 0x9000L) != 0) {
            if (countDownInt01BooleanFalse) {
                countDownZzLoginModelFormatCountDownPojoCountDownPlaceholder0 = tvVerificationCode.getResources().getString(R.string.get_dynamic_password);
            } else {
                countDownZzLoginModelFormatCountDownPojoCountDownPlaceholder0 = countDownZzLoginModelFormatCountDownNull;
            }
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            ivPasswordToggle.setOnClickListener(passwordLoginListener);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            this.ivPasswordToggle.setSelected(selected);
        }
        // Listener, drawable and visibility all come from iconModel, so they update together under
        // one mask.
        if ((dirtyFlags & 0x8004L) != 0) {
            ivIcon.setOnClickListener(listener);
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, iconModelGetIcon);
            this.ivIcon.setVisibility(ivIconVISIBLEIVIconSetVisibilityIconModelGetIconNull0VISIBLEGONE);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            this.ivWechat.setOnClickListener(wechatListener);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            this.ivClose.setOnClickListener(closeListener);
        }
        // All four mode-dependent values are applied together, so the texts and visibilities never
        // come from different loginType values.
        if ((dirtyFlags & 0xa000L) != 0) {
            TextViewBindingAdapter.setText(tvSwitchToAccount, tvSwitchToAccountLoginTypeLOGINPHONEGetStringR_stringLogin_in_accountGetStringR_stringLogin_in_phone);
            tvForgotPassword.setVisibility(tvForgotPasswordvisibilityGONE0VISIBLE);
            tvVerificationCode.setVisibility(loginTypeLOGINPHONETvVerificationCodevisibilityGONE0VISIBLE);
            TextViewBindingAdapter.setText(tvSwitchMode, tvSwitchModeLoginTypeLOGINPHONEGetStringR_stringLogin_in_phoneGetStringR_stringLogin_in_account);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            this.tvLogin.setOnClickListener(loginListener);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            this.tvForgotPassword.setOnClickListener(forgotPasswordListener);
        }
        // The view is enabled only while countDown is 0, so a disabled view takes no taps while
        // the countdown runs.
        if ((dirtyFlags & 0x9000L) != 0) {
            {
                tvVerificationCode.setEnabled(countDownInt01BooleanFalse);
                TextViewBindingAdapter.setText(tvVerificationCode, countDownZzLoginModelFormatCountDownPojoCountDownPlaceholder0);
            }
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            this.tvVerificationCode.setOnClickListener(verificationListener);
        }
        // 0xc000 is registerListener's 0x4000 plus the full-refresh bit.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.tvRegister.setOnClickListener(registerListener);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            this.tvSwitchMode.setOnClickListener(java_lang_Object);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            this.ivQq.setOnClickListener(qqListener);
        }
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup root,
                                       boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup root,
                                       boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot,
                bindingComponent);
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LoginBinding inflate(LayoutInflater inflater,
                                       DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before wrapping it.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    public static LoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; any other view, or an untagged
        // one, throws.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginBinding(bindingComponent, view);
    }

}
