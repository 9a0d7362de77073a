/*
 * Shows the user's coupons as pages of a pager driven by a tab layout. onCreate binds the layout
 * and toolbar and then wires the two widgets; it creates no presenter of its own.
 */
package com.telvira.zhuzhuwang.account.coupon;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.base.ResourceContract;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityMyCouponListBinding;

public class MyCouponListActivity extends BaseMvpActivity<ResourceContract.Presenter> {

    private ActivityMyCouponListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_coupon_list);
        binding.setToolbar(createToolbar());
        setupTabs();
    }

    private void setupTabs() {
        // An offscreen page limit of 3 keeps neighbouring coupon pages alive, so switching tabs
        // does not rebuild their fragments each time.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(new CouponPagerAdapter(getSupportFragmentManager()));
        // The two listeners link the widgets both ways: a page change moves the tab selection, and
        // selecting a tab moves the pager to that page.
        binding.viewPager.a(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.a(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
    }
}
