/*
 * Shows a three-page guide in a ViewPager and, when the adapter reports that a page's button was
 * clicked, returns RESULT_OK to the caller and closes.
 */
package com.telvira.zhuzhuwang.splash.guidance;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.GuidanceBinding;

public class GuidanceActivity extends BaseActivity {

    private GuidanceBinding binding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guidance);
        initPager();
    }

    private void initPager() {
        // This callback is the only place here that sets a result; the adapter fires it from the
        // click listener on any page.
        GuidanceAdapter adapter = new GuidanceAdapter(this, new GuidanceAdapter.OnFinishListener() {
            @Override
            public void onFinish() {
                setResult(RESULT_OK);
                finish();
            }
        });
        binding.viewPagerGuidance.setAdapter(adapter);
    }
}
