/*
 * Shows the about screen with the app's version name and a row that opens VersionInfoActivity.
 * onCreate binds, in this order, the layout, a back-navigation handler, two click listeners and
 * ProviderBase.versionName; one of the listeners does nothing.
 */
package com.telvira.zhuzhuwang.mine.settings.about;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity<AboutContract.Presenter> implements AboutContract.View {

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.setInfo(createBackNavigation());
        initVersionClick();
        // The listener on setBackClickListener has an empty body, so that click has no effect.
        initNoOpClick();
        // The version text is read from the static ProviderBase.versionName once, in onCreate, and
        // is not refreshed later.
        binding.setVersionName(ProviderBase.versionName);
    }

    private void initVersionClick() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutActivity.this, VersionInfoActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initNoOpClick() {
        binding.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

}
