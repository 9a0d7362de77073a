/*
 * First entry of the six-character payment password. When the sixth character is typed, the field
 * is locked and SetPaymentConfirmPasswordActivity is started with this screen's incoming extras
 * plus the typed password. A RESULT_OK from that screen is passed up and closes this one. Any
 * other result unlocks and clears the field for a new entry.
 */
package com.telvira.zhuzhuwang.account.center.payment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.base.ResourceContract;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.SetPaymentNewPasswordBinding;

/**
 * Uses the generic ResourceContract presenter type and creates no presenter of its own.
 */
public class SetPaymentNewPasswordActivity extends BaseMvpActivity<ResourceContract.Presenter> {
    private static final int REQUEST_CONFIRM = 1;
    // Data binding instance
    private SetPaymentNewPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_payment_new_password);
        binding.setTitleBar(getTitleBar());

        setupPasswordInput();
    }

    private void setupPasswordInput() {
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length() == 6) {
                    // Locked so further typing cannot fire the watcher again and launch a second
                    // confirm screen.
                    binding.passwordInput.setEnabled(false);

                    Intent intent = new Intent(SetPaymentNewPasswordActivity.this, SetPaymentConfirmPasswordActivity.class);
                    // Copies the mobile and code extras received from
                    // SetPaymentVerifyMobileActivity, so the confirm screen gets all three values.
                    intent.putExtras(getIntent());
                    intent.putExtra(SetPaymentConfirmPasswordActivity.KEY_PASSWORD, s.toString());
                    startActivityForResult(intent, REQUEST_CONFIRM);
                }
            }
        });
        binding.passwordInput.requestFocus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == REQUEST_CONFIRM) {
            if(resultCode == RESULT_OK) {
                // After we pass on the result to our own caller, we close the current Activity
                setResult(RESULT_OK);
                finish();
            } else {
                // Otherwise we restart the input
                binding.passwordInput.setEnabled(true);
                binding.passwordInput.setText("");
                binding.passwordInput.requestFocus();
            }
        } else super.onActivityResult(requestCode, resultCode, data);
    }
}
