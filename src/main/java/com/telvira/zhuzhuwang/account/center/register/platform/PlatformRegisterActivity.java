/*
 * Registers a third-party login by mobile number and verification code, or sends the user to bind
 * an existing account instead. Sending a code starts a 60-second countdown once the presenter
 * calls onSendCodeSuccess, and onDestroy cancels it. Submitting validates the mobile number and
 * code and calls the presenter's register with no password. Either path ends this screen with
 * RESULT_OK: directly in onBindSuccess, or in onActivityResult when the bind-account screen
 * returns RESULT_OK.
 */
package com.telvira.zhuzhuwang.account.center.register.platform;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View.OnClickListener;

import com.telvira.bean.ApiResponse;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.network.bean.UserInfo;
import com.telvira.util.CountDownHelper;
import com.telvira.util.InputValidator;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.PlatformRegisterBinding;

/**
 * 三方平台注册页面(手机注册)。
 */
public class PlatformRegisterActivity extends BaseMvpActivity<PlatformRegisterContract.Presenter> implements PlatformRegisterContract.View {
    /**
     * Request code for PlatformBindAccountActivity, matched in onActivityResult.
     */
    private static final int REQUEST_BIND_ACCOUNT = 1;
    private PlatformRegisterBinding binding;
    private CountDownHelper countDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_platform_register);
        binding.setTitleBar(getTitleBar());
        new PlatformRegisterPresenter(this);

        setupSendCodeButton();
        setupSubmitButton();
        setupBindAccountClick();
    }

    /**
     * 设置发送验证码按钮。
     */
    private void setupSendCodeButton() {
        // 60000 ms in 1000 ms ticks; the remaining milliseconds divided by 1000 give whole
        // seconds, e.g. 15999 ms shows 15.
        countDown = new CountDownHelper(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.setCountdown((int) (millisUntilFinished / 1000));
                binding.c();
            }

            @Override
            public void onFinish() {
                binding.setCountdown(0);
                binding.c();
            }
        };

        // Validates the mobile number only; the countdown is started by onSendCodeSuccess, not
        // here.
        binding.setOnSendCodeClick(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // 验证手机号。
                String mobile = binding.mobileEdit.getText().toString().trim();
                if (InputValidator.isEmpty(mobile)) {
                    showToast(R.string.please_enter_mobile_number);
                    return;
                }

                if (InputValidator.isInvalidMobile(mobile)) {
                    showToast(R.string.please_enter_the_correct_mobile_number);
                    return;
                }

                // 发送验证码。
                presenter.sendCode(mobile);
            }
        });
    }

    /**
     * 设置提交注册按钮。
     */
    private void setupSubmitButton() {
        // Unlike the plain registration screen there is no password check: the mobile number is
        // checked for empty and then for format, then the code for empty, and the first failure
        // returns after a toast.
        binding.setOnSubmitClick(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // 验证手机号。
                String mobile = binding.mobileEdit.getText().toString().trim();
                if (InputValidator.isEmpty(mobile)) {
                    showToast(R.string.please_enter_mobile_number);
                    return;
                }

                if (InputValidator.isInvalidMobile(mobile)) {
                    showToast(R.string.please_enter_the_correct_mobile_number);
                    return;
                }

                // 验证验证码。
                String code = binding.codeEdit.getText().toString().trim();
                if (InputValidator.isEmpty(code)) {
                    showToast(R.string.please_enter_verification_code);
                    return;
                }

                // 提交绑定。
                presenter.register(mobile, code, null);
            }
        });
    }

    /**
     * 设置绑定已有账号点击事件。
     */
    private void setupBindAccountClick() {
        binding.setOnBindAccountClick(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                Intent intent = new Intent(PlatformRegisterActivity.this, PlatformBindAccountActivity.class);
                // Started for a result so that a successful bind can also close this screen.
                startActivityForResult(intent, REQUEST_BIND_ACCOUNT);
            }
        });
    }

    @Override
    public void onSendCodeSuccess(ApiResponse response) {
        countDown.start();
    }

    @Override
    public void onBindSuccess(UserInfo response) {
        // The message comes from the status object of the returned user info.
        showMessage(response.status.message);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so no tick updates the binding after destruction.
        countDown.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_BIND_ACCOUNT) {
            // Only RESULT_OK finishes; a cancelled bind screen leaves the user here to register or
            // try again.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        } else {
            // Other request codes go to the base class unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
