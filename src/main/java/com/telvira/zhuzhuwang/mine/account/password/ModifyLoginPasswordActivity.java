/*
 * Changes the login password using three fields: old, new and confirmation. One text watcher
 * enables submission only while all three fields are non-empty. The click handler then validates
 * in a fixed order, shows the message for the first failed check, and stops there. The checks are:
 * old password present and well formed, new password present and well formed, and confirmation
 * equal to the new password. Only after every check passes does the presenter receive the old and
 * new passwords. Its success callback shows the server's message, returns RESULT_OK and closes the
 * screen.
 */
package com.telvira.zhuzhuwang.mine.account.password;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityModifyLoginPasswordBinding;

public class ModifyLoginPasswordActivity extends BaseActivity<ModifyLoginPasswordContract.ModifyLoginPasswordPresenter> implements ModifyLoginPasswordContract.ModifyLoginPasswordView {
    private ActivityModifyLoginPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_login_password);
        binding.setViewModel(createBackNavigation());
        new ModifyLoginPasswordPresenterImpl(this);
        initPasswordWatcher();
        initSubmitButton();
    }

    private void initPasswordWatcher() {
        // A single watcher is registered on all three fields, so an edit in any of them
        // re-evaluates the same combined condition.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 三个输入框都不为空时才可提交
                binding.setEnabled(binding.oldPassword.length() != 0 &&
                        binding.newPassword.length() != 0 &&
                        binding.confirmPassword.length() != 0);
            }
        };
        binding.oldPassword.addTextChangedListener(watcher);
        binding.newPassword.addTextChangedListener(watcher);
        binding.confirmPassword.addTextChangedListener(watcher);
    }

    private void initSubmitButton() {
        binding.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field is read only after the previous checks pass, so the new password is
                // not read until the old one passes both checks.
                String oldPassword = binding.oldPassword.getText().toString().trim();
                if (StringUtils.isEmpty(oldPassword)) {
                    showMessage(R.string.please_enter_old_password);
                } else if (StringUtils.isInvalidPassword(oldPassword)) {
                    showMessage(R.string.please_enter_the_correct_password_format);
                } else {
                    String newPassword = binding.newPassword.getText().toString().trim();
                    if (StringUtils.isEmpty(newPassword)) {
                        showMessage(R.string.please_enter_new_password);
                    } else if (StringUtils.isInvalidPassword(newPassword)) {
                        showMessage(R.string.please_enter_the_correct_password_format);
                    } else {
                        String confirm = binding.confirmPassword.getText().toString().trim();
                        // The confirmation has no empty or format check of its own; it only has to
                        // match the trimmed new password.
                        if (StringUtils.isDifferent(newPassword, confirm)) {
                            showMessage(R.string.two_passwords_are_inconsistent);
                        } else {
                            // Only the old and new passwords are sent; the confirmation has served
                            // its purpose in the comparison above.
                            presenter.submitLoginPassword(oldPassword, newPassword);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onPasswordUpdated(BasicInfo info) {
        // The displayed text is the name field of the info object from the server response, passed
        // through the presenter.
        showMessage(info.name);
        setResult(RESULT_OK);
        finish();
    }
}
