/*
 * Runs the phone-number sign-up screen. It checks the mobile, verification code and password
 * fields on the device and passes valid input to the presenter, which calls the server and answers
 * through the view callbacks below. A send-code tap leads to requestSmsCode, and only the
 * onCodeSent callback starts the 60-second countdown shown in the layout. A submit tap leads to
 * register, and onRegisterSuccess caches the returned user, sets RESULT_OK and closes the screen.
 * The countdown timer is created in onCreate and cancelled in onDestroy.
 */
package com.telvira.zhuzhuwang.mine.account.register;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.util.CountdownTimer;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.resource.web.WebActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.RegisterBinding;

public class RegisterActivity extends BaseActivity<RegisterContract.RegisterPresenter> implements RegisterContract.RegisterView {
    private RegisterBinding binding;
    /**
     * Created once in setupSendCodeAction and started by onCodeSent. onDestroy cancels it without
     * a null check, which holds because onCreate always creates it.
     */
    private CountdownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        // Binds the object returned by createBackNavigation into the layout's presenter variable.
        // This is not the sign-up presenter built on the next line.
        binding.setPresenter(createBackNavigation());
        // The instance is not stored here; it gets this view in its constructor. The click
        // handlers later reach it through the inherited presenter field, so it must be built
        // before any listener can fire.
        new RegisterPresenterImpl(this);

        // The timer must exist before any send-code reply can arrive, because onCodeSent calls
        // start on it directly.
        setupSendCodeAction();
        setupAgreementViews();
        setupRegisterAction();
    }

    private void setupSendCodeAction() {
        // 60-second resend countdown, updated every second
        countDownTimer = new CountdownTimer(60 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, truncated: 59400 ms remaining displays as 59.
                binding.setCountDownSeconds((int) (millisUntilFinished / 1000));
                // Pushes the new value to the views at once instead of waiting for the next
                // scheduled binding pass.
                binding.executePendingBindings();
            }

            @Override
            public void onFinish() {
                // Sets the shown count back to 0 when the 60 seconds run out.
                binding.setCountDownSeconds(0);
                binding.executePendingBindings();
            }
        };
        binding.setSendCodeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = binding.mobileInput.getText().toString().trim();
                // Checks run in order and stop at the first failure, so an empty field gets the
                // enter-mobile message rather than the format message. No request is sent unless
                // both checks pass.
                if (StringUtils.isEmpty(mobile)) {
                    showMessage(R.string.please_enter_mobile_number);
                } else if (StringUtils.isInvalidMobile(mobile)) {
                    showMessage(R.string.please_enter_the_correct_mobile_number);
                } else {
                    // The countdown is not started here; it waits for onCodeSent, so a failed
                    // request leaves the count untouched.
                    presenter.requestSmsCode(mobile);
                }
            }
        });
    }

    private void setupAgreementViews() {
        binding.setRegisterTabClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tap loads the agreement from the server, and showProtocol opens it once the
                // reply arrives.
                presenter.fetchProtocol();
            }
        });
        binding.setLoginTabClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the agreed flag held in the binding on each tap, so two taps return it to
                // its starting value.
                binding.setAgreed(!binding.getAgreed());
            }
        });
    }

    private void setupRegisterAction() {
        binding.setSubmitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: empty mobile, bad mobile, empty code, empty password,
                // bad password format. The first failure shows its message and stops, and only
                // input passing all five reaches the presenter.
                String mobile = binding.mobileInput.getText().toString().trim();
                if (StringUtils.isEmpty(mobile)) {
                    showMessage(R.string.please_enter_mobile_number);
                } else if (StringUtils.isInvalidMobile(mobile)) {
                    showMessage(R.string.please_enter_the_correct_mobile_number);
                } else {
                    String code = binding.verifyInput.getText().toString().trim();
                    if (StringUtils.isEmpty(code)) {
                        showMessage(R.string.please_enter_verification_code);
                    } else {
                        // Trimmed like the other fields, so leading or trailing spaces in the
                        // password are dropped before validation and before it is sent.
                        String psw = binding.passwordInput.getText().toString().trim();
                        if (StringUtils.isEmpty(psw)) {
                            showMessage(R.string.please_enter_your_password);
                        } else if (StringUtils.isInvalidPassword(psw)) {
                            showMessage(R.string.please_enter_the_correct_password_format);
                        } else {
                            presenter.register(mobile, code, psw);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onCodeSent(BasicInfo info) {
        // Runs only after the server accepted the send request; the info argument is not read.
        countDownTimer.start();
    }

    @Override
    public void onRegisterSuccess(UserBean user) {
        showMessage(R.string.register_success);
        // The user is cached before RESULT_OK is set and the screen closes.
        user.saveToCache();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showProtocol(BaseResponse response) {
        Intent intent = new Intent(this, WebActivity.class);
        // WebActivity receives the page title and address in the "title" and "url" extras; the
        // address comes from the server reply.
        intent.putExtra("title", getString(R.string.register_protocol));
        intent.putExtra("url",response.url);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running countdown so its ticks no longer update the binding after the screen
        // is gone.
        countDownTimer.cancel();
    }
}
