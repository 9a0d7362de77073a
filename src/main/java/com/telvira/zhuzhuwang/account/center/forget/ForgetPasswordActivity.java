/*
 * Resets the login password from a mobile number, a verification code and a new password. The
 * send-code button checks the mobile number and asks the presenter for a code. Only
 * onSendCodeSuccess starts a 60-second countdown, which is shown through the binding. Submit
 * checks mobile, code and password in that order and stops at the first failure with a toast. On
 * success it shows the server message, returns RESULT_OK and finishes, and onDestroy cancels the
 * timer.
 */
package com.telvira.zhuzhuwang.account.center.forget;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.api.ApiResponse;
import com.telvira.util.CountDownHelper;
import com.telvira.util.InputValidator;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ForgetPasswordBinding;

/**
 * 忘记密码.
 *
 */
public class ForgetPasswordActivity extends BaseMvpActivity<ForgetPasswordContract.Presenter> implements ForgetPasswordContract.View {
    private ForgetPasswordBinding binding;

    /**
     * Built in setupCountDown during onCreate, and onSendCodeSuccess and onDestroy both use it
     * afterwards.
     */
    private CountDownHelper countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);

        binding.setToolbar(createToolbar());

        new ForgetPasswordPresenter(this);

        setupCountDown();
        setupPasswordToggle();
        setupSubmitClick();
    }

    private void setupCountDown() {
        // Runs 60000 ms with a tick every 1000 ms, and whole seconds come from integer division,
        // so 59400 ms shows as 59, and onFinish sets the count to 0.
        countDownTimer = new CountDownHelper(60 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.setCountDownSeconds((int) (millisUntilFinished / 1000));
                binding.executePendingBindings();
            }

            @Override
            public void onFinish() {
                binding.setCountDownSeconds(0);
                binding.executePendingBindings();
            }
        };

        binding.setSendCodeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = binding.mobileInput.getText().toString().trim();

                // The empty check comes first, so blank input gets its own message before the
                // format check runs.
                if (InputValidator.isEmpty(mobile)) {
                    showToast(R.string.please_enter_mobile_number);
                } else if (InputValidator.isInvalidMobile(mobile)) {
                    showToast(R.string.please_enter_the_correct_mobile_number);
                } else {
                    presenter.sendCode(mobile);
                }
            }
        });
    }

    private void setupPasswordToggle() {
        binding.setPasswordToggleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks the input type from the current visible flag and only then flips the flag,
                // so the two always change together.
                if (binding.isPasswordVisible()) {
                    binding.passwordInput.setInputType(0x81);
                } else {
                    binding.passwordInput.setInputType(0x91);
                }

                binding.setPasswordVisible(!binding.isPasswordVisible());

                // Moves the cursor back to the end of the text after the input type changes.
                binding.passwordInput.setSelection(binding.passwordInput.length());
            }
        });
    }

    private void setupSubmitClick() {
        binding.setSubmitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = binding.mobileInput.getText().toString().trim();

                if (InputValidator.isEmpty(mobile)) {
                    showToast(R.string.please_enter_mobile_number);
                } else if (InputValidator.isInvalidMobile(mobile)) {
                    showToast(R.string.please_enter_the_correct_mobile_number);
                } else {
                    // The code and password are read only after the mobile number has passed, so
                    // the user sees one toast at a time.
                    String code = binding.codeInput.getText().toString().trim();

                    if (InputValidator.isEmpty(code)) {
                        showToast(R.string.please_enter_verification_code);
                    } else {
                        // Trimmed, so leading and trailing spaces are dropped before validation
                        // and before the password is sent.
                        String password = binding.passwordInput.getText().toString().trim();

                        if (InputValidator.isEmpty(password)) {
                            showToast(R.string.please_enter_your_password);
                        } else if (InputValidator.isInvalidPassword(password)) {
                            showToast(R.string.please_enter_the_correct_password_format);
                        } else {
                            presenter.resetPassword(mobile, code, password);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onSendCodeSuccess(ApiResponse response) {
        // The countdown starts only after a successful send, so a failed request leaves it
        // unchanged.
        countDownTimer.start();
    }

    @Override
    public void onResetPasswordSuccess(ApiResponse response) {
        showToast(response.message);

        // Tells the calling screen the reset succeeded before this one closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops further ticks, which would otherwise keep writing to the binding after the
        // activity is gone.
        countDownTimer.cancel();
    }

}
