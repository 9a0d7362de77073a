/*
 * Hosts the store profit screen: a two-page ViewPager of StoreProfitFragment instances for the
 * store id passed in the launching intent. The title bar date icon forwards to the pager adapter,
 * which opens the month picker of the page currently shown. The two tab buttons jump to page 0 or
 * 1. A page-change listener writes the selected position back into the binding, so the tab state
 * follows swipes as well as taps.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.profit;

import android.support.v4.content.ContextCompat;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.company.R;
import com.telvira.zhuzhuwang.company.binding.ActivityStoreProfitBinding;

/**
 * <p>门店收益界面.</p>
 */
public class StoreProfitActivity extends BaseActivity<Contract.Presenter> {

    /**
     * Intent extra key read in setupViewPager; its value is handed to every page fragment the
     * pager adapter creates.
     */
    public static final String EXTRA_STORE_ID = "storeId";

    private ActivityStoreProfitBinding binding;
    private StoreProfitPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.company_activity_store_profit);
        binding.setBackNavigation(createBackNavigation());

        setupDateButton();
        bindLeftTab();
        bindRightTab();
        setupViewPager();
    }

    private void setupDateButton() {
        binding.setTitleBarConfig(TitleBarConfig
                .fromIcon(ContextCompat.getDrawable(this, R.mipmap.ic_date))
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // pagerAdapter is read when the icon is clicked, not when the listener is
                        // built, so the call reaches the page most recently made primary by the
                        // pager adapter.
                        pagerAdapter.showFilterDialog();
                    }
                }));
    }

    private void bindLeftTab() {
        binding.setLeftTabListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing false switches pages without a smooth-scroll animation; the page-change
                // listener then updates currentTab.
                binding.viewPager.setCurrentItem(0, false);
            }
        });
    }

    private void bindRightTab() {
        binding.setRightTabListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.viewPager.setCurrentItem(1, false);
            }
        });
    }

    private void setupViewPager() {
        Bundle extra = getIntent().getExtras();
        // Without extras there is no store id to load, so the activity closes instead of building
        // the pager.
        if (extra == null) {
            finish();
            return;
        }
        String storeId = extra.getString(EXTRA_STORE_ID);
        pagerAdapter = new StoreProfitPagerAdapter(storeId, getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // onPageSelected fires only when the page changes, so the tab state for the initial page
        // is synced here by hand.
        binding.setCurrentTab(binding.viewPager.getCurrentItem());
    }
}
