/*
 * Hosts the order tabs: a pager of order fragments linked to a tab strip, opening on the tab whose
 * index equals the orderType extra.
 */
package com.telvira.zhuzhuwang.mine.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityOrderBinding;

public class OrderListActivity extends BaseActivity {

    public static final String EXTRA_ORDER_TYPE = "orderType";
    /**
     * These values double as tab indexes, so TYPE_UNRECEIVED (3) opens the fourth tab.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_UNPAID = 1;
    public static final int TYPE_UNSHIPPED = 2;
    public static final int TYPE_UNRECEIVED = 3;
    public static final int TYPE_EXCHANGE = 4;
    private int orderType = TYPE_ALL;
    private ActivityOrderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order);
        binding.setUserInfo(TitleBarConfig.createBackButton(this));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orderType = extras.getInt(EXTRA_ORDER_TYPE, TYPE_ALL);
        }

        setupViewPager();
    }

    private void setupViewPager() {
        OrderPagerAdapter adapter = new OrderPagerAdapter(getSupportFragmentManager());

        // 设置Tabs
        binding.viewPager.setOffscreenPageLimit(5);
        // The offscreen limit set above keeps up to five neighbouring pages alive, so their lists
        // are not rebuilt when the user switches tabs.
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // getTabAt returns null for an index outside the tabs; in that case the pager stays on its
        // first page.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(orderType);
        if (tab != null) {
            tab.select();
        }
    }
}
