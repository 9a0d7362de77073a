/*
 * About screen that binds AppConfig.versionName into the layout and opens VersionInfoActivity when
 * the version entry is clicked. Click listeners are set up first, and the version name is bound
 * last.
 */
package com.telvira.zhuzhuwang.account.setting.about;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.resource.base.AppConfig;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityAboutBinding;

/**
 * 关于我们
 */
public class AboutActivity extends BaseMvpActivity<AboutContract.AboutPresenter>
        implements AboutContract.AboutView {
    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.setToolbar(createToolbar());

        setupVersionEntry();
        setupUpdateButton();

        // The version name is read once at creation; the binding is not refreshed later.
        binding.setVersionName(AppConfig.versionName);
    }

    private void setupVersionEntry() {
        binding.setOnVersionInfoClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain start with no extras, and no result is expected back.
                Intent intent = new Intent(AboutActivity.this,
                        VersionInfoActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setupUpdateButton() {
        binding.setOnCheckUpdateClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
