/*
 * Version information screen whose onCreate only inflates the data-bound layout and sets its
 * toolbar; it reads no extras and creates no presenter.
 */
package com.telvira.zhuzhuwang.account.setting.about;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.base.ResourceContract;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityVersionInfoBinding;

/**
 * 版本信息
 */
public class VersionInfoActivity extends BaseMvpActivity<ResourceContract.Presenter> {

    private ActivityVersionInfoBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil sets the content view and returns the binding that the toolbar is then
        // set on.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_version_info);
        binding.setToolbar(createToolbar());
    }
}
