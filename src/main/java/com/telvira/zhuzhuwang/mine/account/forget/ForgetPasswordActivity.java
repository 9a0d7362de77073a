/*
 * Resets a forgotten password using a mobile number, an SMS code and a new password. Both buttons
 * check the typed input locally before the presenter makes any request. Sending a code starts a
 * 60-second countdown only after the presenter reports success. A successful reset returns
 * RESULT_OK and closes the screen. One CountdownTimer, created in onCreate, is shared by the
 * send-code handler and onDestroy, which cancels it.
 */
package com.telvira.zhuzhuwang.mine.account.forget;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.util.CountdownTimer;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ForgetPasswordActivityBinding;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordContract.ForgetPasswordPresenter>
    implements ForgetPasswordContract.ForgetPasswordView {

    private ForgetPasswordActivityBinding binding;
    private CountdownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);

        binding.setModel(this.createBackNavigation());
        new ForgetPasswordPresenterImpl(this);
        initSendCodeClick();
        initPasswordVisibilityToggle();
        initSubmitClick();
    }

    private void initSendCodeClick() {
        // Runs 60000 ms with a 1000 ms tick. Each tick binds the remaining whole seconds, so 42500
        // ms left binds 42, and onFinish binds 0.
        countDownTimer = new CountdownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.setCountDown((int) (millisUntilFinished / 1000L));
                binding.executePendingBindings();
            }

            @Override
            public void onFinish() {
                binding.setCountDown(0);
                binding.executePendingBindings();
            }
        };

        binding.setSendCodeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input is trimmed so stray surrounding spaces do not fail the format check.
                String mobileNumber = binding.mobileInput.getText().toString().trim();
                // The empty check comes first so blank input gets its own message before the
                // format check runs.
                if (StringUtils.isEmpty(mobileNumber)) {
                    showMessage(R.string.please_enter_mobile_number);
                    return;
                }

                if (StringUtils.isInvalidMobile(mobileNumber)) {
                    showMessage(R.string.please_enter_the_correct_mobile_number);
                    return;
                }

                presenter.sendVerificationCode(mobileNumber);
            }
        });
    }

    private void initPasswordVisibilityToggle() {
        binding.setPasswordToggleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The binding's enabled flag means the password is currently visible: when it is
                // true the field returns to hidden input, otherwise it shows plain text. The flag
                // is then flipped.
                if (binding.isEnabled())
                    binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                else
                    binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.setEnabled(!binding.isEnabled());
                // Changing the input type can move the cursor, so this puts it back after the last
                // character.
                binding.passwordInput.setSelection(binding.passwordInput.length());
            }
        });
    }

    private void initSubmitClick() {
        binding.setSubmitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: mobile empty, mobile format, code empty, password
                // empty, password format. The first check that fails shows its message and stops,
                // so one tap shows at most one message.
                String mobileNumber = binding.mobileInput.getText().toString().trim();
                if(StringUtils.isEmpty(mobileNumber)) {
                    showMessage(R.string.please_enter_mobile_number);
                    return;
                }

                if (StringUtils.isInvalidMobile(mobileNumber)) {
                    showMessage(R.string.please_enter_the_correct_mobile_number);
                    return;
                }

                String validCode = binding.codeInput.getText().toString().trim();
                if (StringUtils.isEmpty(validCode)) {
                    showMessage(R.string.please_enter_verification_code);
                    return;
                }

                // The password is trimmed too, so surrounding spaces are never sent as part of it.
                String password = binding.passwordInput.getText().toString().trim();
                if (StringUtils.isEmpty(password)) {
                    showMessage(R.string.please_enter_your_password);
                    return;
                }

                if (StringUtils.isInvalidPassword(password)) {
                    showMessage(R.string.please_enter_the_correct_password_format);
                    return;
                }

                presenter.resetPassword(mobileNumber, validCode, password);
            }
        });
    }

    @Override
    public void startCountdown(BasicInfo info) {
        countDownTimer.start();
    }

    @Override
    public void onPasswordReset(BasicInfo info) {
        // Shows info.name from the server response, then reports RESULT_OK to the caller before
        // closing.
        showMessage(info.name);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the binding after the activity is
        // destroyed.
        countDownTimer.cancel();
    }
}
