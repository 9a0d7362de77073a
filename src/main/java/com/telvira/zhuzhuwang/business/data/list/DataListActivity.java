/*
 * Hosts a tabbed pager of the three report charts, with the tab layout taking its titles from the
 * pager adapter; the activity itself starts no requests.
 */
package com.telvira.zhuzhuwang.business.data.list;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.binding.DataListActivityBinding;

public class DataListActivity extends BaseActivity<Contract.Presenter> {
    private DataListActivityBinding binding;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.business_activity_data_list);
        binding.setTitle(getString(R.string.business_data_list));
        binding.setBackNavigation(createBackNavigation());

        setupViewPager();
    }

    private void setupViewPager() {
        // With three pages in DataPagerAdapter, this keeps every chart fragment's view alive, so a
        // loaded chart is not rebuilt and fetched again when its tab is left.
        binding.viewPager.setOffscreenPageLimit(3); //一次性加载所有Fragment
        binding.viewPager.setAdapter(new DataPagerAdapter(getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
