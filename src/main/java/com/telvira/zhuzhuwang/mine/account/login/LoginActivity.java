/*
 * Drives the login screen: it checks the mobile field and the password-or-code field, passes
 * requests to the presenter, and answers its callbacks by caching the user, returning RESULT_OK
 * and finishing. The binding's loginType value, MODE_PASSWORD or MODE_SMS_CODE, decides whether
 * the second field is checked as a password and sent to loginWithPassword, or sent unchecked to
 * loginWithSmsCode. Third-party login runs startOauth, then fetchPlatformInfo, then
 * presenter.loginWithPlatform. The platform uid is kept in userId so a later bind step can pass it
 * on. Results from the register and platform-register screens end this screen the same way, and
 * all other activity results go to the sharing SDK.
 */
package com.telvira.zhuzhuwang.mine.account.login;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.telvira.library.util.CountdownTimer;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.LoginBinding;
import com.telvira.zhuzhuwang.mine.account.forget.ForgetPasswordActivity;
import com.telvira.zhuzhuwang.mine.account.register.RegisterActivity;
import com.telvira.zhuzhuwang.mine.account.register.platform.PlatformRegisterActivity;
import com.telvira.zhuzhuwang.push.PushReceiver;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.library.proxy.basic.BasicInfo;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity<LoginContract.Presenter> implements LoginContract.View2 {

    /**
     * Request codes handled in onActivityResult; a result with any other code goes to UMShareAPI
     * instead.
     */
    public static final int REQUEST_REGISTER = 0;
    public static final int REQUEST_PLATFORM_REGISTER = 1;

    /**
     * Values stored in the binding's loginType; the mode switch flips between exactly these two.
     */
    private static final int MODE_PASSWORD = 0;
    private static final int MODE_SMS_CODE = 1;

    private LoginBinding binding;
    /**
     * Created in setupSendCode, started only when the presenter reports the code was sent, and
     * cancelled in onDestroy.
     */
    private CountdownTimer countDownTimer;
    /**
     * Platform uid from the last fetchPlatformInfo, read by onLoginNeedBind when the account still
     * needs a mobile bound; it stays null until a platform profile has been fetched.
     */
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_login);
        binding.setIconModel(TitleBarConfig.createBackButton(this, R.mipmap.ic_cancel));

        new LoginPresenter(this);

        setupLoginButton();
        setupModeSwitch();
        setupPasswordToggle();
        setupForgetPassword();
        setupSendCode();
        setupRegister();
        setupWeixinLogin();
        setupQqLogin();
        setupSinaLogin();

        // Start in password mode; executePendingBindings applies the value now rather than on the
        // next frame, so the first frame already reflects this mode.
        binding.setLoginType(MODE_PASSWORD);
        binding.executePendingBindings();
    }

    private void setupLoginButton() {
        binding.setRegisterListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, emptiness first and then format, so only the first failing
                // rule's message is shown.
                String mobile = binding.etMobile.getText().toString().trim();
                if (StringUtils.isEmpty(mobile)) {
                    showMessage(R.string.please_enter_mobile_number);
                } else if (StringUtils.isInvalidMobile(mobile)) {
                    showMessage(R.string.please_enter_the_correct_mobile_number);
                } else {
                    // In SMS mode this same field holds the verification code, so it only has to
                    // be non-empty; the password format check runs only in MODE_PASSWORD.
                    String password = binding.etPassword.getText().toString().trim();
                    if (StringUtils.isEmpty(password)) {
                        //密码为空
                        showMessage(R.string.please_enter_your_password);
                    } else if (binding.getLoginType() == MODE_PASSWORD) {
                        //密码登录
                        if (StringUtils.isInvalidPassword(password)) {
                            //密码格式不正确
                            showMessage(R.string.please_enter_the_correct_password_format);
                        } else {
                            presenter.loginWithPassword(mobile,password);
                        }
                    } else {
                        //验证码登录
                        presenter.loginWithSmsCode(mobile,password);
                    }
                }
            }
        });
    }

    /**
     * 切换密码登录和验证码登录
     */
    private void setupModeSwitch() {
        binding.setSwitchModeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the mode, so 0 becomes 1 and 1 becomes 0; the text already typed in the
                // fields is not cleared.
                binding.setLoginType(binding.getLoginType() == MODE_PASSWORD ? MODE_SMS_CODE : MODE_PASSWORD);
                binding.executePendingBindings();
            }
        });
    }

    /**
     * 隐藏或者显示密码
     */
    private void setupPasswordToggle() {
        binding.setPasswordLoginListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The binding's selected flag records whether the password is visible: when true a
                // click hides it, when false a click reveals it, and the flag is then inverted.
                if (binding.isSelected()) {
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                binding.setSelected(!binding.isSelected());
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                binding.etPassword.setSelection(binding.etPassword.length());
            }
        });
    }

    /**
     * 忘记密码
     */
    private void setupForgetPassword() {
        binding.setForgotPasswordListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ForgetPasswordActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 获取验证码
     */
    private void setupSendCode() {
        // Runs 60 seconds with 1-second ticks; onTick shows the whole seconds left by integer
        // division, so 59600 ms becomes 59, and onFinish sets 0.
        countDownTimer = new CountdownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                binding.setCountDown((int)(millisUntilFinished / 1000));
                binding.executePendingBindings();
            }

            @Override
            public void onFinish() {
                binding.setCountDown(0);
                binding.executePendingBindings();
            }

        };

        binding.setVerificationListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = binding.etMobile.getText().toString().trim();
                if (StringUtils.isEmpty(mobile)) {
                    showMessage(R.string.please_enter_mobile_number);
                } else if (StringUtils.isInvalidMobile(mobile)) {
                    showMessage(R.string.please_enter_the_correct_mobile_number);
                } else {
                    // The countdown is not started here but in onSmsCodeSent, so a failed request
                    // starts no countdown.
                    presenter.requestSmsCode(mobile);
                }
            }
        });
    }

    /**
     * 注册
     */
    private void setupRegister() {
        binding.setLoginListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivityForResult(intent, REQUEST_REGISTER);
            }
        });
    }

    /**
     * 在指定的平台上开始授权
     *
     * @param  platform 授权平台
     */
    private void startOauth(SHARE_MEDIA platform) {
        // Any earlier authorization for this platform is cleared first, so each attempt asks the
        // platform again.
        UMShareAPI.get(this).deleteOauth(this, platform, null);
        UMShareAPI.get(this).doOauthVerify(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                showLoading();
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Authorization alone does not log in; the profile is fetched next, and that
                // result drives the server login.
                hideLoading();
                fetchPlatformInfo(platform);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                hideLoading();
                t.printStackTrace();
                if (!isWeChatInstalled() || isQqInstalled()) {
                    showMessage(R.string.can_not_find_application);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                hideLoading();
            }
        });
    }

    /**
     * 是否安装了微信应用
     * @return 是否安装
     */
    private boolean isWeChatInstalled() {
        // getInstalledPackages(0) lists the installed packages; the loop returns true on the first
        // exact package-name match, and false if none matches or the list is null.
        List<PackageInfo> packageInfos = getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                if (packName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否安装了QQ应用
     * @return 是否安装
     */
    private boolean isQqInstalled() {
        // Same scan as isWeChatInstalled, using a different fixed package name.
        List<PackageInfo> packageInfos = getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                if (packName.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取授权平台的用户信息，
     *
     * @param  platform 授权平台
     */
    private void fetchPlatformInfo(SHARE_MEDIA platform) {
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Null data, errors and cancellation all end here with no server request and no
                // message.
                if (data != null) {
                    // Kept in a field because onLoginNeedBind later passes it to
                    // PlatformRegisterActivity.
                    userId = data.get("uid");
                    String name = data.get("name");
                    String iconUrl = data.get("iconurl");
                    presenter.loginWithPlatform(userId, name, iconUrl, platform.toString());
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {

            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {

            }
        });
    }

    private void setupWeixinLogin() {
        binding.setWechatListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startOauth(SHARE_MEDIA.WEIXIN);
            }
        });
    }

    private void setupQqLogin() {
        binding.setQqListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startOauth(SHARE_MEDIA.QQ);
            }
        });
    }

    /**
     * The third platform button is wired through the binding's setCloseListener slot.
     */
    private void setupSinaLogin() {
        binding.setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startOauth(SHARE_MEDIA.SINA);
            }
        });
    }

    @Override
    public void onLoginSuccess(UserBean user) {
        //登录成功
        user.saveToCache();
        // finish() does not return from this method, so the registration id upload below still
        // runs.
        setResult(RESULT_OK);
        finish();
        PushReceiver.uploadRegistrationId();
    }

    @Override
    public void onPlatformAuthRequested(BasicInfo info) {
        // Restarts authorization on the platform named by info.name; Enum.valueOf throws
        // IllegalArgumentException when that name matches no SHARE_MEDIA constant.
        startOauth(SHARE_MEDIA.valueOf(info.name));
    }

    @Override
    public void onLoginNeedBind(UserBean user) {
        // A null token means the platform account has no bound mobile yet; the stored userId goes
        // to the bind screen, and that screen's RESULT_OK ends this one in onActivityResult.
        if (user.token == null) {
            //需要绑定手机号
            showMessage(R.string.bind_mobile_tips);
            Intent intent = new Intent(LoginActivity.this, PlatformRegisterActivity.class);
            intent.putExtra("userId", userId);
            startActivityForResult(intent, REQUEST_PLATFORM_REGISTER);
        } else {
            //已绑定
            user.saveToCache();
            setResult(RESULT_OK);
            finish();
            PushReceiver.uploadRegistrationId();
        }
    }

    /**
     * Starts the 60-second countdown only after the server confirms the code was sent.
     */
    @Override
    public void onSmsCodeSent(BasicInfo info) {
        //已发送
        countDownTimer.start();
    }

    @Override
    public void onRegisterSuccess(UserBean user) {
        // Reached from loginWithSmsCode; it ends the screen exactly as onLoginSuccess does.
        user.saveToCache();
        setResult(RESULT_OK);
        finish();
        PushReceiver.uploadRegistrationId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any pending ticks, so no callback writes to the binding after the activity is
        // destroyed.
        countDownTimer.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK closes this screen; a cancelled register or bind screen leaves the user
        // on the login screen.
        if (requestCode == REQUEST_PLATFORM_REGISTER) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
                PushReceiver.uploadRegistrationId();
            }
        } else if (requestCode == REQUEST_REGISTER) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
                PushReceiver.uploadRegistrationId();
            }
        } else {
            // Any other request code is handed to the sharing SDK, which needs it to finish the
            // authorization started in startOauth.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
