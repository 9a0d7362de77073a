/*
 * Starts the payment password flow by verifying the user's mobile number. The number comes from
 * UserInfo and is shown formatted. The send button asks the presenter for a code, and the
 * startCountDown view callback runs a 60-second countdown. The next button becomes active only at
 * four characters and sends the trimmed code for checking. On success,
 * SetPaymentNewPasswordActivity opens with the mobile and code. A RESULT_OK coming back through
 * that chain closes this screen too.
 */
package com.telvira.zhuzhuwang.account.center.payment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.telvira.model.ApiResponse;
import com.telvira.util.CountDownHelper;
import com.telvira.util.InputValidator;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.util.StringFormatter;
import com.telvira.resource.network.bean.UserInfo;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.SetPaymentVerifyMobileBinding;

public class SetPaymentVerifyMobileActivity extends BaseMvpActivity<SetPaymentVerifyMobileContract.Presenter>
                                            implements SetPaymentVerifyMobileContract.View {
    /**
     * Request code for the new-password screen; results with this code are handled in
     * onActivityResult.
     */
    private static final int REQUEST_CONFIRM = 1;
    // Data binding instance
    private SetPaymentVerifyMobileBinding binding;
    // Count down timer instance
    private CountDownHelper countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_payment_verify_mobile);
        binding.setTitleBar(getTitleBar());

        new SetPaymentVerifyMobilePresenter(this);

        setupCodeInput();
        // Must run before startCountDown or onDestroy, because it is what creates countDownTimer.
        setupCountDown();
        setupNextButton();

        String mobile = UserInfo.getInstance().mobile;
        binding.setMobile(StringFormatter.formatMobile(mobile));
    }

    private void setupCodeInput() {
        binding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Next is enabled only at exactly four characters; e.g. 3 or 5 characters leave it
                // disabled.
                binding.setNextEnabled(s.length() == 4);
            }
        });
    }

    private void setupCountDown() {
        // Total of 60000 ms with a tick every 1000 ms.
        countDownTimer = new CountDownHelper(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates: 59500 ms left shows 59.
                binding.setCountDown((int) (millisUntilFinished/1000));
                // Forces the binding to apply now so the displayed seconds update on each tick.
                binding.executePendingBindings();
            }

            @Override
            public void onFinish() {
                // Sets the displayed count to zero once the timer finishes, since the last tick
                // may have left a nonzero value.
                binding.setCountDown(0);
                binding.executePendingBindings();
            }
        };
        binding.setOnSendCodeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Send the verification request
                presenter.sendVerificationCode(UserInfo.getInstance().mobile);
            }
        });
    }

    private void setupNextButton() {
        binding.setOnNextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = UserInfo.getInstance().mobile;
                String code = binding.codeInput.getText().toString().trim();
                // The empty check still matters because the enable rule uses untrimmed length, so
                // four spaces can reach here.
                if(InputValidator.isEmpty(code))
                    showToast(R.string.please_enter_the_verification_code);
                else presenter.verifyCode(mobile, code);
            }
        });
    }

    @Override
    public void startCountDown() {
        countDownTimer.start();
    }

    @Override
    public void onVerifySucceeded(ApiResponse response) {
        String mobile = UserInfo.getInstance().mobile;
        // The code is read from the field again rather than from the response.
        String code = binding.codeInput.getText().toString().trim();
        // Open the new password input
        Intent intent = new Intent(this, SetPaymentNewPasswordActivity.class);
        // Keys belong to SetPaymentConfirmPasswordActivity, which receives these values after
        // SetPaymentNewPasswordActivity copies them on.
        intent.putExtra(SetPaymentConfirmPasswordActivity.KEY_MOBILE, mobile);
        intent.putExtra(SetPaymentConfirmPasswordActivity.KEY_CODE, code);
        startActivityForResult(intent, REQUEST_CONFIRM);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so ticks stop updating the binding after the screen is destroyed.
        countDownTimer.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == REQUEST_CONFIRM) {
            // A non-OK result leaves this screen open, with the entered code still in place.
            if(resultCode == RESULT_OK) {
                // After we pass on the result to our own caller, we close the current Activity
                setResult(RESULT_OK);
                finish();
            }
        } else super.onActivityResult(requestCode, resultCode, data);
    }
}
