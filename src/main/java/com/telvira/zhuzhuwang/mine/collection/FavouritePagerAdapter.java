/*
 * Supplies the two pages of the favourites pager, shops then goods. Each page is a new
 * FavouriteFragment that learns its list kind from the EXTRA_TYPE argument, and tab titles are
 * string resources read through ProviderBase.
 */
package com.telvira.zhuzhuwang.mine.collection;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.R;

class FavouritePagerAdapter extends FragmentPagerAdapter {

    FavouritePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it holds no fragment for the position yet,
        // so creating a new fragment here does not replace a live page.
        Fragment fragment = new FavouriteFragment();
        Bundle bundle = new Bundle();
        // Position 0 maps to TYPE_SHOP and 1 to TYPE_GOOD; any other position leaves the bundle
        // empty, which the fragment reads as type 0.
        switch (position) {
            case 0:
                bundle.putInt(FavouriteFragment.EXTRA_TYPE, FavouriteAdapter.TYPE_SHOP);
                break;

            case 1:
                bundle.putInt(FavouriteFragment.EXTRA_TYPE, FavouriteAdapter.TYPE_GOOD);
                break;
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the cases handled in getItem and getPageTitle.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return ProviderBase.instance.getString(R.string.collection_shop);
            case 1:
                return ProviderBase.instance.getString(R.string.collection_good);
        }
        return super.getPageTitle(position);
    }
}
