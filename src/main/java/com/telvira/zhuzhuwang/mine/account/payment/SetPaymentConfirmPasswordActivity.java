/*
 * Second entry of a new payment password. The screen receives the mobile, the verification code
 * and the first-entered password as intent extras. When six characters have been typed, it
 * compares them with the first entry. A mismatch shows a message and clears the field for another
 * try; a match locks the field and submits through the presenter. On success it shows the server
 * message, returns RESULT_OK and closes. On failure it shows the message if there is one and
 * closes without setting a result, so the caller sees RESULT_CANCELED.
 */
package com.telvira.zhuzhuwang.mine.account.payment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.SetPaymentConfirmPasswordActivityBinding;

public class SetPaymentConfirmPasswordActivity extends BaseActivity<PaymentPasswordContract.PaymentPasswordPresenter> implements PaymentPasswordContract.PaymentPasswordView {
    /**
     * SetPaymentVerifyMobileActivity writes the mobile and code extras under these keys.
     * SetPaymentNewPasswordActivity forwards them and adds the password under EXTRA_PASSWORD.
     */
    public static final String EXTRA_MOBILE = "mobile";
    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_PASSWORD = "password";

    private SetPaymentConfirmPasswordActivityBinding binding;
    private String mobile;
    private String verificationCode;
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_payment_confirm_password);
        binding.setPresenter(createBackNavigation());
        Bundle bundle = getIntent().getExtras();
        // With no extras the screen closes at once; no presenter is created and no watcher is
        // attached.
        if (bundle == null) {
            finish();
        } else {
            mobile = bundle.getString(EXTRA_MOBILE);
            verificationCode = bundle.getString(EXTRA_CODE);
            password = bundle.getString(EXTRA_PASSWORD);
            new PaymentPasswordPresenterImpl(this);
            initPasswordField();
        }
    }

    private void initPasswordField() {
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入满六位后校验两次密码是否一致
                if (s.length() == 6) {
                    if (StringUtils.isDifferent(password, s.toString())) {
                        showMessage(R.string.two_passwords_are_inconsistent);
                        binding.passwordInput.setText("");
                        binding.passwordInput.requestFocus();
                    } else {
                        // Locking the field stops further edits from sending a second request
                        // while this one is pending; the screen closes on either outcome.
                        binding.passwordInput.setEnabled(false);
                        // The stored first entry is submitted, which equals the typed text because
                        // isDifferent returned false.
                        presenter.setPaymentPassword(mobile, verificationCode, password);
                    }
                }
            }
        });
        binding.passwordInput.requestFocus();
    }

    @Override
    public void onPasswordSetSuccess(BasicInfo info) {
        showMessage(info.name);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onPasswordSetFailure(BasicInfo info) {
        // info is null only when the request threw; a failure response still carries a server
        // message.
        if (info != null) {
            showMessage(info.name);
        }
        // Closing without setResult gives the new-password screen RESULT_CANCELED, and that screen
        // then re-enables and clears its own field.
        finish();
    }
}
