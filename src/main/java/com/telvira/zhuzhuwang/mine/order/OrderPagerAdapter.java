/*
 * Supplies four order-list tabs to a view pager. Each page is a new OrderListFragment whose "type"
 * argument equals its position, and each title is a localized string read through ProviderBase.
 * getCount fixes the range at 0 to 3, which both switch statements cover case by case.
 */
package com.telvira.zhuzhuwang.mine.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.R;

/**
 * 订单的页
 */
class OrderPagerAdapter extends FragmentPagerAdapter {
    OrderPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }


    @Override
    public Fragment getItem(int position) {
        final OrderListFragment fragment = new OrderListFragment();

        Bundle bundle = new Bundle();

        // Within 0 to 3 the "type" value equals the position; any other position puts no entry, so
        // the bundle stays empty.
        switch (position) {
            case 0:
                bundle.putInt("type", 0);
                break;
            case 1:
                bundle.putInt("type", 1);
                break;
            case 2:
                bundle.putInt("type", 2);
                break;
            case 3:
                bundle.putInt("type", 3);
                break;
        }

        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public int getCount() {
        // This count must match the cases in getItem and getPageTitle, because the pager asks only
        // for positions below it.
        return 4;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return ProviderBase.instance.getString(R.string.all);
            case 1:
                return ProviderBase.instance.getString(R.string.order_paying);
            case 2:
                return ProviderBase.instance.getString(R.string.order_dispatch);
            case 3:
                return ProviderBase.instance.getString(R.string.order_receipt);
            default:
                return super.getPageTitle(position);
        }
    }
}
