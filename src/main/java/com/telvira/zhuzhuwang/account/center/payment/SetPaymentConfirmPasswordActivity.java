/*
 * Second entry of a six-character payment password, opened with the mobile number, verification
 * code and first password in its extras. Once six characters are typed, a mismatch clears the
 * field for another try. A match locks the input and asks the presenter to set the payment
 * password. onSetSucceeded returns RESULT_OK so each earlier screen closes in turn. onSetFailed
 * finishes without setting a result, so the caller sees a non-OK code.
 */
package com.telvira.zhuzhuwang.account.center.payment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.telvira.model.ApiResponse;
import com.telvira.util.InputValidator;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.SetPaymentConfirmPasswordBinding;

public class SetPaymentConfirmPasswordActivity extends BaseMvpActivity<SetPaymentConfirmPasswordContract.Presenter>
                                               implements SetPaymentConfirmPasswordContract.View {
    /**
     * Extra keys shared with SetPaymentVerifyMobileActivity and SetPaymentNewPasswordActivity,
     * which fill them before this screen starts.
     */
    public static final String KEY_MOBILE = "mobile";
    public static final String KEY_CODE = "code";
    public static final String KEY_PASSWORD = "password";

    // Data binding instance
    private SetPaymentConfirmPasswordBinding binding;

    private String mobile, verifyCode, password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_payment_confirm_password);
        binding.setTitleBar(getTitleBar());

        Bundle bundle = getIntent().getExtras();
        // Without extras there is nothing to compare against, so the screen closes at once and no
        // presenter or watcher is set up.
        if(bundle == null) finish();
        else {
            mobile = bundle.getString(KEY_MOBILE);
            verifyCode = bundle.getString(KEY_CODE);
            password = bundle.getString(KEY_PASSWORD);

            new SetPaymentConfirmPasswordPresenter(this);

            setupPasswordInput();
        }
    }

    private void setupPasswordInput() {
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Acts only when the sixth character arrives; e.g. typing 12345 does nothing, and
                // 123456 triggers the comparison.
                if(s.length() == 6) {
                    if(InputValidator.notEquals(password, s.toString())) {
                        showToast(R.string.two_passwords_are_inconsistent);

                        // Clearing re-enters afterTextChanged with length 0, which the length
                        // check ignores.
                        binding.passwordInput.setText("");
                        binding.passwordInput.requestFocus();
                    } else {
                        // Disabling the field stops further edits while the request is in flight.
                        binding.passwordInput.setEnabled(false);
                        presenter.setPaymentPassword(mobile, verifyCode, password);
                    }
                }
            }
        });
        binding.passwordInput.requestFocus();
    }

    @Override
    public void onSetSucceeded(ApiResponse response) {
        showMessage(response.message);
        // After we successfully set the payment password, we exit the Activity chain
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSetFailed(ApiResponse response) {
        // response may be null here, so a message is shown only when one exists.
        if(response != null) showMessage(response.message);
        // If setting the password failed, we return to the previous screen
        finish();
    }
}
