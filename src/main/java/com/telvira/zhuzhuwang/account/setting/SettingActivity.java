/*
 * Settings screen that shows the size of Fresco's main disk cache and lets the user clear it. It
 * also opens the service center and about screens, and asks for confirmation before logging out.
 * Each setup method binds one click listener through the data-binding layout, and setupCache also
 * computes the starting cache size label. Logout goes through BasicApp.accountManager only when
 * the dialog's confirm button is pressed.
 */
package com.telvira.zhuzhuwang.account.setting;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.base.ResourceContract;
import com.telvira.resource.widget.CommonDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivitySettingBinding;
import com.telvira.zhuzhuwang.account.setting.about.AboutActivity;
import com.telvira.zhuzhuwang.account.setting.service.ServiceCenterActivity;
import com.telvira.zhuzhuwang.basic.BasicApp;

import java.util.Locale;

public class SettingActivity extends BaseMvpActivity<ResourceContract.Presenter> {
    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.setToolbar(createToolbar());

        setupCache();
        setupServiceCenter();
        setupAbout();
        setupLogout();
    }

    private void setupCache() {
        binding.setOnClearCacheClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the in-memory pipeline caches and the main file cache are cleared; the
                // label is then reset to zero without reading the size again.
                Fresco.getImagePipeline().clearCaches();
                Fresco.getImagePipelineFactory().getMainFileCache().clearAll();
                // Zero goes through the same format as the measured size, so the label reads
                // 0.00M.
                binding.setCacheSize(String.format(Locale.CHINA, "%.2fM", (double)0));
            }
        });

        // A negative value from this call is clamped to zero below, so the label never shows a
        // negative size.
        long size = Fresco.getImagePipelineFactory().getMainFileCache().getSize();

        if (size < 0) {
            size = 0;
        }

        // Bytes are divided by 1024 twice to give megabytes with two decimals: 3,145,728 bytes
        // give 3.00M and 1,572,864 bytes give 1.50M. Locale.CHINA keeps the format fixed whatever
        // the device locale.
        binding.setCacheSize(String.format(Locale.CHINA, "%.2fM", (double) size / 1024.0 / 1024.0));
    }

    private void setupServiceCenter() {
        binding.setOnServiceCenterClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this,
                        ServiceCenterActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 点击关于我们
     */
    private void setupAbout() {
        binding.setOnAboutClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this,
                        AboutActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setupLogout() {
        binding.setOnLogoutClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every click; the cancel button gets a null listener, so
                // only confirm leads to logout.
                CommonDialog.create(SettingActivity.this)
                        .setMessage(R.string.confirm_to_logout)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The account manager receives this settings activity as the
                                // context for logging out.
                                BasicApp.accountManager.logout(SettingActivity.this);
                            }
                        })
                        .show();
            }
        });
    }
}
