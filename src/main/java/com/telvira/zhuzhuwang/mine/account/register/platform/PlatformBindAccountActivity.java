/*
 * Collects a mobile number and password and passes them to the presenter's bindAccount. A toggle
 * switches the password field between masked and plain text, a submit tap checks both fields
 * before calling the presenter, and another tap opens the forgotten-password screen. When the
 * presenter reports onBindSuccess, the user is cached, RESULT_OK is set and the screen closes.
 */
package com.telvira.zhuzhuwang.mine.account.register.platform;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityPlatformBindAccountBinding;
import com.telvira.zhuzhuwang.mine.account.forget.ForgetPasswordActivity;

public class PlatformBindAccountActivity extends BaseActivity<PlatformContract.PlatformPresenter>
        implements PlatformContract.PlatformView {
    private ActivityPlatformBindAccountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_platform_bind_account);
        binding.setViewModel(createBackNavigation());
        // Not stored here; the submit handler later reaches it through the inherited presenter
        // field.
        new PlatformPresenterImpl(this);
        setupPasswordVisibilityToggle();
        setupBindAction();
        setupForgetPasswordAction();
    }

    private void setupPasswordVisibilityToggle() {
        binding.setToggleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the flag before flipping it. If the password is shown now, the field goes
                // back to masked input; otherwise it switches to plain text. The flag is then
                // inverted to match.
                if (binding.isPasswordVisible()) {
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                binding.setPasswordVisible(!binding.isPasswordVisible());
                // Places the cursor after the last character, since changing the input type can
                // leave it elsewhere.
                binding.etPassword.setSelection(binding.etPassword.length());
            }
        });
    }

    private void setupBindAction() {
        // Set through the binding's unbind listener setter; this handler checks the fields and
        // requests the bind.
        binding.setUnbindClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = binding.etMobile.getText().toString().trim();
                // Checks run in this order: empty mobile, bad mobile, empty password, bad password
                // format. The first failure shows its message and stops, and only input passing
                // all four reaches bindAccount.
                if (StringUtils.isEmpty(mobile)) {
                    showMessage(R.string.please_enter_mobile_number);
                } else if (StringUtils.isInvalidMobile(mobile)) {
                    showMessage(R.string.please_enter_the_correct_mobile_number);
                } else {
                    String psw = binding.etPassword.getText().toString().trim();
                    if (StringUtils.isEmpty(psw)) {
                        showMessage(R.string.please_enter_your_password);
                    } else if (StringUtils.isInvalidPassword(psw)) {
                        showMessage(R.string.please_enter_the_correct_password_format);
                    } else {
                        presenter.bindAccount(mobile, psw);
                    }
                }
            }
        });
    }

    private void setupForgetPasswordAction() {
        // Set through the bind listener setter; it opens the forgotten-password screen as a plain
        // activity with no result expected.
        binding.setBindClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PlatformBindAccountActivity.this,
                        ForgetPasswordActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBindSuccess(UserBean user) {
        // Caches the returned user before setting RESULT_OK and closing.
        user.saveToCache();
        setResult(RESULT_OK);
        finish();
    }
}
