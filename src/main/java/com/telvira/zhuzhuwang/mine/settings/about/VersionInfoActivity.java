/*
 * Shows a static version-info layout whose only logic is the back-navigation handler from
 * createBackNavigation. No presenter is created, so the generic type is the base
 * Contract.Presenter.
 */
package com.telvira.zhuzhuwang.mine.settings.about;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityVersionInfoBinding;

public class VersionInfoActivity extends BaseActivity<Contract.Presenter> {

    private ActivityVersionInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_version_info);
        binding.setHandler(createBackNavigation());
    }

}
