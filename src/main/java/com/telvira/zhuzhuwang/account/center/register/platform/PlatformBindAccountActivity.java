/*
 * Binds a third-party login to an existing account by mobile number and password. The submit
 * button validates both fields locally and passes them to the presenter's bind. On success,
 * onBindSuccess saves the returned user info and finishes with RESULT_OK, which
 * PlatformRegisterActivity uses to finish itself as well. A toggle switches the password field
 * between hidden and visible text, and a link opens the forgotten-password screen.
 */
package com.telvira.zhuzhuwang.account.center.register.platform;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputType;
import android.view.View.OnClickListener;

import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.network.bean.UserInfo;
import com.telvira.util.InputValidator;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.account.center.forget.ForgetPasswordActivity;
import com.telvira.zhuzhuwang.databinding.PlatformBindAccountBinding;

/**
 * 三方平台账号绑定已有账号页面。
 */
public class PlatformBindAccountActivity extends BaseMvpActivity<PlatformBindAccountContract.Presenter> implements PlatformBindAccountContract.View {
    private PlatformBindAccountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_platform_bind_account);
        binding.setTitleBar(getTitleBar());
        new PlatformBindAccountPresenter(this);

        setupPasswordVisibilityToggle();
        setupSubmitClick();
        setupForgetPasswordClick();
    }

    /**
     * 设置点击事件。
     */
    private void setupPasswordVisibilityToggle() {
        binding.setOnPasswordToggleClick(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The input type is set to the opposite of the current flag before the flag is
                // flipped, e.g. visible false gives the visible-password type and then sets the
                // flag to true.
                if (binding.isPasswordVisible()) {
                    binding.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    binding.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                binding.setPasswordVisible(!binding.isPasswordVisible());
                // Puts the cursor back at the end of the text after the input type changes.
                binding.passwordEdit.setSelection(binding.passwordEdit.length());
            }
        });
    }

    /**
     * 提交绑定。
     */
    private void setupSubmitClick() {
        binding.setOnSubmitClick(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // 验证手机号。
                String mobile = binding.mobileEdit.getText().toString().trim();
                // Checks run mobile, then password; the first failure shows a toast and returns
                // without calling bind.
                if (InputValidator.isEmpty(mobile)) {
                    showToast(R.string.please_enter_mobile_number);
                    return;
                }

                if (InputValidator.isInvalidMobile(mobile)) {
                    showToast(R.string.please_enter_the_correct_mobile_number);
                    return;
                }

                // 验证密码。
                String password = binding.passwordEdit.getText().toString().trim();
                if (InputValidator.isEmpty(password)) {
                    showToast(R.string.please_enter_your_password);
                    return;
                }

                if (InputValidator.isInvalidPasswordFormat(password)) {
                    showToast(R.string.please_enter_the_correct_password_format);
                    return;
                }

                // 提交绑定。
                presenter.bind(mobile, password);
            }
        });
    }

    /**
     * 忘记密码事件。
     */
    private void setupForgetPasswordClick() {
        binding.setOnForgetPasswordClick(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Started without a result request, so nothing on this screen reacts when that
                // screen closes.
                Intent intent = new Intent(PlatformBindAccountActivity.this, ForgetPasswordActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBindSuccess(UserInfo response) {
        // save is called on the returned user info before the result is set and the screen closes.
        response.save();
        setResult(RESULT_OK);
        finish();
    }
}
