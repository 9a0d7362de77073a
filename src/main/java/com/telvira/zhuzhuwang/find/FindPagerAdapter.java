/*
 * Supplies the two pages of the find screen. Position 0 is a GiftFindFragment with argument type
 * 0, and position 1 is a MapFragment with type 1. Page titles come from string resources through
 * the shared application context.
 */
package com.telvira.zhuzhuwang.find;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.gift.find.GiftFindFragment;
import com.telvira.zhuzhuwang.find.map.MapFragment;

public class FindPagerAdapter extends FragmentPagerAdapter {

    public FindPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for any position other than 0 and 1; getCount keeps the pager inside that
        // range.
        GiftFindFragment giftFragment = null;
        Bundle bundle = new Bundle();
        switch (position) {
            case 0:// 搜礼物
                giftFragment = new GiftFindFragment();
                bundle.putInt("type", 0);
                giftFragment.setArguments(bundle);
                break;
            case 1:// 搜索足迹
                MapFragment fragment = new MapFragment();
                // MapFragment reads this key back in onViewCreated.
                bundle.putInt(MapFragment.TYPE_KEY, 1);
                fragment.setArguments(bundle);
                return fragment;
        }
        return giftFragment;
    }

    @Override
    public int getCount() {
        // Must match the positions handled in getItem and getPageTitle.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return ProviderBase.appContext.getString(R.string.discovering);
            case 1:
                return ProviderBase.appContext.getString(R.string.footmark);
        }
        // Positions outside 0 and 1 fall back to the base class, which gives null.
        return super.getPageTitle(position);
    }
}
