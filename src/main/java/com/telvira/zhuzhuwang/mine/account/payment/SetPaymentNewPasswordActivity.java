/*
 * First entry of a new payment password. When the input reaches six characters, the field is
 * locked and the confirm screen opens. The confirm screen receives this screen's incoming extras
 * (mobile and code) plus the typed password. If it returns RESULT_OK, this screen returns
 * RESULT_OK and closes; any other result re-enables and clears the field for a fresh entry.
 */
package com.telvira.zhuzhuwang.mine.account.payment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.SetPaymentNewPasswordActivityBinding;

/**
 * No presenter is constructed here; the base Contract.Presenter only fills the type parameter.
 */
public class SetPaymentNewPasswordActivity extends BaseActivity<Contract.Presenter> {

    /**
     * Separates the confirm screen's result from any other result, which goes to
     * super.onActivityResult.
     */
    private static final int REQUEST_CODE = 1;
    private SetPaymentNewPasswordActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_payment_new_password);
        binding.setPresenter(createBackNavigation());
        initPasswordWatcher();
    }

    private void initPasswordWatcher() {
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入满六位后进入确认密码页
                if (s.length() == 6) {
                    // Locking the field keeps a seventh keystroke or a repeat from opening the
                    // confirm screen twice.
                    binding.passwordInput.setEnabled(false);
                    Intent intent = new Intent(SetPaymentNewPasswordActivity.this, SetPaymentConfirmPasswordActivity.class);
                    // putExtras(Intent) copies every extra from the intent that opened this
                    // screen, so the mobile and code from the verify screen reach the confirm
                    // screen.
                    intent.putExtras(getIntent());
                    intent.putExtra(SetPaymentConfirmPasswordActivity.EXTRA_PASSWORD, s.toString());
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });
        binding.passwordInput.requestFocus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            } else {
                // The field is re-enabled first so the user can type again. The setText("") that
                // follows re-runs the watcher at length 0, which does nothing.
                binding.passwordInput.setEnabled(true);
                binding.passwordInput.setText("");
                binding.passwordInput.requestFocus();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
