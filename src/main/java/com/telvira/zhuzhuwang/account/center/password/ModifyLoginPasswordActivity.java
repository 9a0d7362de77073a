/*
 * Changes the login password through three fields: old, new and confirmation. A shared TextWatcher
 * keeps submit enabled only while all three fields hold at least one character. The submit handler
 * then validates in a fixed order, shows one toast for the first failure, and calls
 * presenter.modifyPassword only when every check passes. onPasswordChanged shows the response
 * message and closes with RESULT_OK.
 */
package com.telvira.zhuzhuwang.account.center.password;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.telvira.model.ApiResponse;
import com.telvira.util.InputValidator;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ModifyLoginPasswordBinding;

public class ModifyLoginPasswordActivity extends BaseMvpActivity<ModifyLoginPasswordContract.Presenter>
                                         implements ModifyLoginPasswordContract.View {
    // Data binding instance
    private ModifyLoginPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_login_password);
        binding.setTitleBar(getTitleBar());

        // Created before any listener is installed, since the submit handler calls presenter.
        new ModifyLoginPasswordPresenter(this);

        setupInputWatcher();
        setupSubmitButton();
    }

    private void setupInputWatcher() {
        // One watcher instance serves all three fields, so editing any of them recomputes the same
        // enabled flag.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses raw lengths, not trimmed text: a field holding only a space still enables
                // submit, and the click handler's trimmed checks catch that case.
                binding.setSubmitEnabled(!(binding.oldPasswordInput.length() == 0 || binding.newPasswordInput.length() == 0 || binding.confirmPasswordInput.length() == 0));
            }
        };
        binding.oldPasswordInput.addTextChangedListener(watcher);
        binding.newPasswordInput.addTextChangedListener(watcher);
        binding.confirmPasswordInput.addTextChangedListener(watcher);
    }

    private void setupSubmitButton() {
        binding.setOnSubmitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check the old password input
                String oldPass = binding.oldPasswordInput.getText().toString().trim();
                // Order of checks: old password empty, old password format, new password empty,
                // new password format, then new against confirmation; only the first failing rule
                // is reported.
                if(InputValidator.isEmpty(oldPass))
                    showToast(R.string.please_enter_old_password);
                else if(InputValidator.isInvalidPassword(oldPass))
                    showToast(R.string.please_enter_the_correct_password_format);

                else {  // Check the new password input
                    String newPass = binding.newPasswordInput.getText().toString().trim();
                    if(InputValidator.isEmpty(newPass))
                        showToast(R.string.please_enter_new_password);
                    else if(InputValidator.isInvalidPassword(newPass))
                        showToast(R.string.please_enter_the_correct_password_format);
                    else if(InputValidator.notEquals(newPass, binding.confirmPasswordInput.getText().toString().trim()))
                        showToast(R.string.two_passwords_are_inconsistent);
                    else presenter.modifyPassword(oldPass, newPass);
                }
            }
        });
    }

    @Override
    public void onPasswordChanged(ApiResponse response) {
        // Shows the message carried by the response before closing.
        showMessage(response.message);
        setResult(RESULT_OK);
        finish();
    }
}
