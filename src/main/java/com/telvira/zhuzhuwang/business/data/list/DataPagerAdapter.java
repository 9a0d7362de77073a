/*
 * Supplies the three chart tabs: each position gets a new DataChartFragment with a report type one
 * above the position, plus a matching tab title.
 */
package com.telvira.zhuzhuwang.business.data.list;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class DataPagerAdapter extends FragmentPagerAdapter {

    public DataPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        DataChartFragment fragment = new DataChartFragment();

        // Position 0 maps to type 1 (user count), 1 to type 2 (bill money) and 2 to type 3
        // (income); getCount limits positions to these three.
        switch (position) {
            case 0:
                fragment.setType(1);
                break;
            case 1:
                fragment.setType(2);
                break;
            case 2:
                fragment.setType(3);
                break;
        }

        return fragment;
    }

    @Override public CharSequence getPageTitle(int position) {
        String s = null;
        // The tab titles read member growth, turnover and shared income, in the same order as the
        // types.
        switch (position) {
            case 0:
                s = "会员增长";
                break;
            case 1:
                s = "营业额";
                break;
            case 2:
                s = "共享收益";
                break;
        }

        return s;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
