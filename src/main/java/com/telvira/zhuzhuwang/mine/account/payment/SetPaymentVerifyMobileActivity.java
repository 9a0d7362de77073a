/*
 * First step of payment-password setup. The screen shows the cached user's mobile, formatted by
 * MoneyFormatter.formatMobile, and lets the user request and enter an SMS code. Requesting sends
 * the cached mobile to the presenter; on success a 60-second countdown updates the bound seconds
 * value once per second until it reaches 0. Verifying checks that the trimmed code is not empty
 * and asks the presenter to check it. Success opens the new-password screen with the mobile and
 * code. When that chain returns RESULT_OK, the cached user is marked as having a payment password,
 * and this screen returns RESULT_OK and closes.
 */
package com.telvira.zhuzhuwang.mine.account.payment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.util.CountdownTimer;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.SetPaymentVerifyMobileBinding;

public class SetPaymentVerifyMobileActivity extends BaseActivity<PaymentVerifyContract.PaymentVerifyPresenter> implements PaymentVerifyContract.PaymentVerifyView {

    /**
     * Matched only against results of this activity's own startActivityForResult; other codes go
     * to super.
     */
    private static final int REQUEST_CODE = 1;
    private SetPaymentVerifyMobileBinding binding;
    /**
     * Created in initSendCodeButton during onCreate. startCountdown and onDestroy both depend on
     * onCreate having created it.
     */
    private CountdownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_payment_verify_mobile);
        binding.setToolbarModel(createBackNavigation());
        new PaymentVerifyPresenterImpl(this);
        initCodeWatcher();
        initSendCodeButton();
        initVerifyButton();
        UserBean user = UserBean.loadFromCache();
        String mobile = user.mobile;
        // The label is built once from the cached mobile; later clicks re-read the cache rather
        // than this label.
        binding.setLabel(MoneyFormatter.formatMobile(mobile));
    }

    private void initCodeWatcher() {
        binding.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The verify control is enabled only at exactly four characters: three or five leave
            // it disabled.
            @Override
            public void afterTextChanged(Editable s) {
                // 验证码为四位
                binding.setEnabled(s.length() == 4);
            }
        });
    }

    private void initSendCodeButton() {
        // Runs for 60000 ms with 1000 ms ticks. Each tick converts the remaining milliseconds with
        // integer division, so 59500 ms shows 59.
        countDownTimer = new CountdownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.setSeconds((int) (millisUntilFinished / 1000));
                // Forcing pending bindings makes the new seconds value reach the layout
                // immediately instead of on a later frame.
                binding.executePendingBindings();
            }

            @Override
            public void onFinish() {
                // 0 is set explicitly on finish because the last tick's value, after truncation,
                // may still be above 0.
                binding.setSeconds(0);
                binding.executePendingBindings();
            }
        };
        binding.setSendCodeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mobile is read from the cache on each click, so a cache change since
                // onCreate is picked up.
                UserBean user = UserBean.loadFromCache();
                presenter.requestVerifyCode(user.mobile);
            }
        });
    }

    private void initVerifyButton() {
        binding.setVerifyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserBean user = UserBean.loadFromCache();
                String mobile = user.mobile;
                String code = binding.etMobile.getText().toString().trim();
                // The watcher already requires four characters, but four spaces would enable the
                // control and trim to empty here, which shows the prompt.
                if (StringUtils.isEmpty(code)) {
                    showMessage(R.string.please_enter_the_verification_code);
                } else {
                    presenter.verifyCode(mobile, code);
                }
            }
        });
    }

    @Override
    public void startCountdown() {
        // Calling this while a countdown is running relies on CountdownTimer.start's own behaviour
        // for restarts.
        countDownTimer.start();
    }

    @Override
    public void onCodeSent(BasicInfo info) {
        UserBean user = UserBean.loadFromCache();
        String mobile = user.mobile;
        // The code is read again from the field when the callback runs, so any edit made after
        // tapping verify is what gets forwarded.
        String code = binding.etMobile.getText().toString().trim();
        Intent intent = new Intent(this, SetPaymentNewPasswordActivity.class);
        // The keys come from the confirm activity because the new-password screen forwards these
        // extras to it unchanged.
        intent.putExtra(SetPaymentConfirmPasswordActivity.EXTRA_MOBILE, mobile);
        intent.putExtra(SetPaymentConfirmPasswordActivity.EXTRA_CODE, code);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the binding after the activity is gone.
        countDownTimer.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            // Any non-OK result is ignored, leaving this screen open so the user can verify again.
            if (resultCode == RESULT_OK) {
                UserBean user = UserBean.loadFromCache();
                // markPayPwdSet runs on a freshly loaded cached user before the caller receives
                // RESULT_OK.
                user.markPayPwdSet();
                setResult(RESULT_OK);
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
