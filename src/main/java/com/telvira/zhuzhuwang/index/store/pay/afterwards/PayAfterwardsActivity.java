/*
 * Shows a static after-payment screen: it inflates activity_pay_afterwards through data binding
 * and gives it a title bar whose back button is built by TitleBarConfig.
 */
package com.telvira.zhuzhuwang.index.store.pay.afterwards;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityPayAfterwardsBinding;

public class PayAfterwardsActivity extends BaseActivity {
    private ActivityPayAfterwardsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_afterwards);
        binding.setViewModel(
                TitleBarConfig.createBackButton(this)
        );
    }
}
