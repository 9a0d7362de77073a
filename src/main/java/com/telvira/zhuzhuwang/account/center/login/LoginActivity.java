/*
 * Signs the user in with mobile and password or through Umeng third-party OAuth. The password path
 * checks its input and calls presenter.login. The view callbacks either save the user, return
 * RESULT_OK and finish, or open a platform registration screen. That screen's RESULT_OK also
 * closes this one with OK. Of the three platform buttons, only the SINA handler passes its OAuth
 * data on to the presenter; the other two only show and hide the loading indicator. Results other
 * than the registration request go to UMShareAPI, so the OAuth callbacks can fire.
 */
package com.telvira.zhuzhuwang.account.center.login;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.d_2;
import android.view.View;

import com.telvira.api.ApiResponse;
import com.telvira.util.InputValidator;
import com.telvira.resource.base.AppConfig;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.base.ToolbarBuilder;
import com.telvira.resource.network.bean.UserInfo;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.account.center.forget.ForgetPasswordActivity;
import com.telvira.zhuzhuwang.account.center.register.RegisterActivity;
import com.telvira.zhuzhuwang.account.center.register.platform.PlatformRegisterActivity;
import com.telvira.zhuzhuwang.databinding.LoginBinding;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.b.c_2;

import java.util.Map;

/**
 * 账户登录.
 *
 */
public class LoginActivity extends BaseMvpActivity<LoginContract.Presenter> implements LoginContract.View {
    private LoginBinding binding;

    /**
     * The only request code this screen handles itself, and every other result goes to UMShareAPI.
     */
    private static final int REQUEST_PLATFORM_REGISTER = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        setupToolbar();
        new LoginPresenter(this);

        setupRegisterLink();

        setupPasswordVisibilityToggle();

        setupLoginClick();

        setupForgetPasswordClick();

        setupWeixinLoginClick();
        setupQqLoginClick();
        setupWeiboLoginClick();

        // Adds a "v" prefix to the app version, so a versionName of 1.2.0 shows as v1.2.0.
        binding.setVersion("v" + AppConfig.versionName);
    }

    private void setupToolbar() {
        ToolbarBuilder toolbar = createToolbar();

        toolbar.setNavigationIcon(d_2.a(this, R.mipmap.ic_back_black));

        binding.setToolbar(toolbar);
    }

    private void setupRegisterLink() {
        // Puts a "register" action in the toolbar that opens the registration screen without a
        // result, so finishing there does not close this screen.
        binding.setRightAction(
                ToolbarBuilder
                        .create(getString(R.string.register), d_2.c(this, R.color.colorTextAccent))
                        .setClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);

                                startActivity(intent);
                            }
                        })
        );
    }

    private void setupPasswordVisibilityToggle() {
        binding.setPasswordToggleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses the input type from the current flag before flipping it, then puts the
                // cursor back at the end of the text.
                if (binding.isPasswordVisible()) {
                    binding.passwordInput.setInputType(0x81);
                } else {
                    binding.passwordInput.setInputType(0x91);
                }

                binding.setPasswordVisible(!binding.isPasswordVisible());

                binding.passwordInput.setSelection(binding.passwordInput.length());
            }
        });
    }

    private void setupLoginClick() {
        binding.setLoginClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the mobile number before the password, and each failure shows one toast
                // and stops there.
                String mobile = binding.mobileInput.getText().toString().trim();

                if (InputValidator.isEmpty(mobile)) {
                    showToast(R.string.please_enter_mobile_number);
                } else if (InputValidator.isInvalidMobile(mobile)) {
                    showToast(R.string.please_enter_the_correct_mobile_number);
                } else {
                    // Trimmed before validation, so surrounding spaces never reach
                    // presenter.login.
                    String password = binding.passwordInput.getText().toString().trim();

                    if (InputValidator.isEmpty(password)) {
                        showToast(R.string.please_enter_your_password);
                    } else if (InputValidator.isInvalidPassword(password)) {
                        showToast(R.string.please_enter_the_correct_password_format);
                    } else {
                        presenter.login(mobile, password);
                    }
                }
            }
        });
    }

    private void setupForgetPasswordClick() {
        binding.setForgetPasswordClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ForgetPasswordActivity.class);

                startActivity(intent);
            }
        });
    }

    private void setupWeixinLoginClick() {
        binding.setWeixinLoginClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading is shown on start and hidden in each of complete, error and cancel, so
                // no outcome leaves the indicator up.
                UMShareAPI.get(LoginActivity.this).doOauthVerify(LoginActivity.this, c_2.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(c_2 platform) {
                        showLoading();
                    }

                    @Override
                    public void onComplete(c_2 platform, int i, Map<String, String> map) {
                        // The returned map is not read here, so a completed authorization does not
                        // sign the user in.
                        hideLoading();
                    }

                    @Override
                    public void onError(c_2 platform, int i, Throwable throwable) {
                        hideLoading();

                        throwable.printStackTrace();
                    }

                    @Override
                    public void onCancel(c_2 platform, int i) {
                        hideLoading();
                    }
                });
            }
        });
    }

    private void setupQqLoginClick() {
        binding.setQqLoginClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the WEIXIN handler, but for QQ, and its completion map is also
                // ignored.
                UMShareAPI.get(LoginActivity.this).doOauthVerify(LoginActivity.this, c_2.QQ, new UMAuthListener() {
                    @Override
                    public void onStart(c_2 platform) {
                        showLoading();
                    }

                    @Override
                    public void onComplete(c_2 platform, int i, Map<String, String> map) {
                        hideLoading();
                    }

                    @Override
                    public void onError(c_2 platform, int i, Throwable throwable) {
                        hideLoading();

                        throwable.printStackTrace();
                    }

                    @Override
                    public void onCancel(c_2 platform, int i) {
                        hideLoading();
                    }
                });
            }
        });
    }

    private void setupWeiboLoginClick() {
        binding.setWeiboLoginClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same loading handling as the other two platforms, but completion goes on to the
                // presenter.
                UMShareAPI.get(LoginActivity.this).doOauthVerify(LoginActivity.this, c_2.SINA, new UMAuthListener() {
                    @Override
                    public void onStart(c_2 platform) {
                        showLoading();
                    }

                    @Override
                    public void onComplete(c_2 platform, int i, Map<String, String> map) {
                        hideLoading();

                        // Hides loading before handing the OAuth map to the presenter, which is
                        // the only place that map is used.
                        presenter.loginWithWeibo(map);
                    }

                    @Override
                    public void onError(c_2 platform, int i, Throwable throwable) {
                        hideLoading();

                        throwable.printStackTrace();
                    }

                    @Override
                    public void onCancel(c_2 platform, int i) {
                        hideLoading();
                    }
                });
            }
        });
    }

    @Override
    public void onLoginSuccess(UserInfo userInfo) {
        // Persists the returned user before finishing, so the signed-in state outlives this
        // screen, and RESULT_OK tells the caller sign-in succeeded.
        userInfo.save();

        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onPlatformRegisterRequired(ApiResponse response) {
        // Started for a result, and the response argument is not used.
        startActivityForResult(new Intent(this, PlatformRegisterActivity.class), REQUEST_PLATFORM_REGISTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK closes this screen, so backing out of registration returns the user to
        // the login form.
        if (requestCode == REQUEST_PLATFORM_REGISTER) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        } else {
            // Forwards the result to UMShareAPI so it can finish the OAuth flow and call the
            // listeners above, and then calls super.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
