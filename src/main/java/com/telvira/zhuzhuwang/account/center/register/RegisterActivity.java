/*
 * Runs phone-number registration: the user requests a verification code, which starts a 60-second
 * countdown shown through the binding, then submits mobile number, code and password. Each button
 * checks its inputs locally and shows a toast on the first failing check before handing the values
 * to the presenter. The presenter reports back through onSendCodeSuccess, onRegisterSuccess and
 * openProtocol. The countdown timer is shared by the send-code setup that creates it, the success
 * callback that starts it and onDestroy, which cancels it.
 */
package com.telvira.zhuzhuwang.account.center.register;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View.OnClickListener;

import com.telvira.bean.ApiResponse;
import com.telvira.bean.ProtocolInfo;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.util.CountDownHelper;
import com.telvira.util.InputValidator;
import com.telvira.web.WebActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.RegisterBinding;

/**
 * 注册页面。
 */
public class RegisterActivity extends BaseMvpActivity<RegisterContract.Presenter> implements RegisterContract.View {
    private RegisterBinding binding;
    private CountDownHelper countDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        binding.setTitleBar(getTitleBar());
        new RegisterPresenter(this);

        setupSendCodeButton();
        setupFirstClick();
        setupSubmitButton();
    }

    /**
     * 设置发送验证码按钮。
     */
    private void setupSendCodeButton() {
        // Runs for 60000 ms with a tick every 1000 ms; onTick gets the remaining milliseconds, so
        // integer division gives whole seconds, e.g. 42700 ms shows 42.
        countDown = new CountDownHelper(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.setCountdown((int) (millisUntilFinished / 1000));
                binding.c();
            }

            @Override
            public void onFinish() {
                // Sets the display to 0 when the timer ends.
                binding.setCountdown(0);
                binding.c();
            }
        };

        // Only validates and asks the presenter to send; the countdown starts later in
        // onSendCodeSuccess, so a failed request starts no countdown.
        binding.setOnSendCodeClick(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // 验证手机号。
                String mobile = binding.mobileEdit.getText().toString().trim();
                // The empty check comes first, so blank input gets the enter-number prompt rather
                // than the correct-number prompt.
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
     * 设置第一块区域的点击事件。
     */
    private void setupFirstClick() {
        binding.setOnProtocolClick(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                presenter.loadProtocol();
            }
        });
    }

    /**
     * 设置提交注册按钮。
     */
    private void setupSubmitButton() {
        // Checks run in the order mobile, code, password; the first failure shows its toast and
        // returns, so register is only called when all of them pass.
        binding.setOnRegisterClick(new OnClickListener() {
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

                // 提交注册。
                presenter.register(mobile, code, password);
            }
        });
    }

    @Override
    public void onSendCodeSuccess(ApiResponse response) {
        countDown.start();
    }

    @Override
    public void onRegisterSuccess(ApiResponse response) {
        showMessage(response.message);
        // The result is set before finish so the calling screen receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void openProtocol(ProtocolInfo protocol) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", getString(R.string.register_protocol));
        intent.putExtra("url", protocol.url);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its callbacks no longer write to the binding after the activity is
        // destroyed.
        countDown.cancel();
    }
}
