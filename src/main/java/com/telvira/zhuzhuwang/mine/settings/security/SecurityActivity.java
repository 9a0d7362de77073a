/*
 * Shows the account security menu with three rows: the first has an empty listener, the second
 * opens ModifyLoginPasswordActivity and the third opens SetPaymentVerifyMobileActivity. It extends
 * the raw BaseActivity type and creates no presenter, so nothing here makes network calls.
 */
package com.telvira.zhuzhuwang.mine.settings.security;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.SecurityActivityBinding;
import com.telvira.zhuzhuwang.mine.account.password.ModifyLoginPasswordActivity;
import com.telvira.zhuzhuwang.mine.account.payment.SetPaymentVerifyMobileActivity;

public class SecurityActivity extends BaseActivity {

    private SecurityActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_security);
        binding.setPresenter(createBackNavigation());

        initPlaceholderClick();
        initPasswordClick();
        initPaymentClick();
    }

    /**
     * The listener is attached with an empty body, so the first row does nothing when tapped.
     */
    private void initPlaceholderClick() {
        binding.setFirstClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void initPasswordClick() {
        binding.setSecondClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SecurityActivity.this, ModifyLoginPasswordActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The third row opens SetPaymentVerifyMobileActivity with no extras.
     */
    private void initPaymentClick() {
        binding.setThirdClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SecurityActivity.this, SetPaymentVerifyMobileActivity.class);
                startActivity(intent);
            }
        });
    }

}
