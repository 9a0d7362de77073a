/*
 * Hosts the favourites screen: a back-button title bar over a tab layout linked to a view pager
 * whose pages come from FavouritePagerAdapter.
 */
package com.telvira.zhuzhuwang.mine.collection;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityCollectionBinding;

public class FavouriteActivity extends BaseActivity {

    private ActivityCollectionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection);
        binding.setModel(TitleBarConfig.createBackButton(this));

        initViewPager();
    }

    private void initViewPager() {
        FavouritePagerAdapter adapter = new FavouritePagerAdapter(getSupportFragmentManager());
        // The pager has two pages, so a limit of 3 keeps every page's fragment view attached
        // instead of rebuilding it on each swipe.
        binding.viewPagerCollection.setOffscreenPageLimit(3);
        binding.viewPagerCollection.setAdapter(adapter);
        // Linking after setAdapter lets the tab layout take its tab titles from the adapter's
        // getPageTitle.
        binding.tabLayoutCollection.setupWithViewPager(binding.viewPagerCollection);
    }
}
