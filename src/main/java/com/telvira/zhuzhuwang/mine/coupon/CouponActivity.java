/*
 * Shows the coupon screen: a title bar with a back button above a tab strip, whose three tabs page
 * between coupon lists supplied by CouponPagerAdapter.
 */
package com.telvira.zhuzhuwang.mine.coupon;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.CouponActivityBinding;

public class CouponActivity extends BaseActivity {

    private CouponActivityBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon);
        binding.setModel(TitleBarConfig.createBackButton(this));
        setupViewPager();
    }

    private void setupViewPager() {
        CouponPagerAdapter adapter = new CouponPagerAdapter(getSupportFragmentManager());
        // Three pages need a limit of only 2, so a limit of 3 keeps every coupon fragment alive,
        // and each keeps its loaded list when the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
