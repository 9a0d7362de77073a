/*
 * Hosts a two-page pager for one partner, with the pages built by PartnerInfoPagerAdapter from the
 * partner id carried in the launching intent. Two tab click listeners jump the pager straight to
 * page 0 or page 1. A page-change listener writes the selected index back into the binding, so the
 * tab state follows both taps and swipes. If the intent has no extras, the screen finishes itself
 * before any page is created.
 */
package com.telvira.zhuzhuwang.company.partner.info;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.binding.PartnerInfoBinding;

public class PartnerInfoActivity extends BaseActivity<Contract.Presenter> {

    /**
     * Extra key for the partner id. The adapter reuses it as the argument key for each page
     * fragment, and OrderListFragment reads the same string.
     */
    public static final String PARTNER_ID_KEY = "partnerId";

    private PartnerInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.company_activity_partner_info);
        binding.setPartnerInfo(TitleBarConfig.createBackButton(this));
        setupPrevClick();
        setupNextClick();
        setupPager();
    }

    private void setupPrevClick() {
        binding.setFirstTabClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing false skips the scroll animation, so the first tab jumps straight to its
                // page.
                binding.viewPager.setCurrentItem(0, false);
            }
        });
    }

    private void setupNextClick() {
        binding.setSecondTabClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(1, false);
            }
        });
    }

    private void setupPager() {
        Bundle args = getIntent().getExtras();
        if (args == null) {
            finish();
            return;
        }
        String partnerId = args.getString(PARTNER_ID_KEY);
        PartnerInfoPagerAdapter adapter = new PartnerInfoPagerAdapter(getSupportFragmentManager(), partnerId);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.setSelectedTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // onPageSelected is not called for the page shown when the adapter is first set, so the
        // initial tab is set here by hand.
        binding.setSelectedTab(binding.viewPager.getCurrentItem());
    }
}
