/*
 * Supplies the four settlement tabs of the revenue screen and turns a category and a tab position
 * into one tab code from 10 to 21, which each RevenueFragment carries. Codes come in blocks of
 * four per category (proprietary 10–13, incremental 14–17, shared 18–21), following the tab order
 * can settle, can not settle, in settlement, ended. Titles depend only on position and are read
 * through the shared application context.
 */
package com.telvira.zhuzhuwang.business.revenue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.business.R;

class RevenuePagerAdapter extends FragmentPagerAdapter {

    /**
     * Tab positions; the fourth tab, position 3, is matched as a literal.
     */
    public static final int TAB_CAN_SETTLEMENT = 0;
    public static final int TAB_CAN_NOT_SETTLEMENT = 1;
    public static final int TAB_IN_SETTLEMENT = 2;

    /**
     * Tab codes passed to RevenueFragment and RevenueListActivity.onRevenueChanged, both of which
     * switch on them, so each value must stay distinct.
     */
    public static final int PROPRIETARY_CAN_SETTLE = 10;
    public static final int PROPRIETARY_CAN_NOT_SETTLE = 11;
    public static final int PROPRIETARY_IN_SETTLE = 12;
    public static final int PROPRIETARY_END_SETTLE = 13;

    public static final int INCREMENTAL_CAN_SETTLE = 14;
    public static final int INCREMENTAL_CAN_NOT_SETTLE = 15;
    public static final int INCREMENTAL_IN_SETTLE = 16;
    public static final int INCREMENTAL_END_SETTLE = 17;

    public static final int SHARED_CAN_SETTLE = 18;
    public static final int SHARED_CAN_NOT_SETTLE = 19;
    public static final int SHARED_IN_SETTLE = 20;
    public static final int SHARED_END_SETTLE = 21;

    /**
     * 0 selects proprietary, 1 incremental, and any other value shared.
     */
    private int revenueType;


    RevenuePagerAdapter(FragmentManager fm, int revenueType) {
        super(fm);
        this.revenueType = revenueType;
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    @Override
    public int getCount() {
        // Fixed at four, matching the positions that createFragment and getPageTitle handle.
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence title;
        switch (position) {
            case TAB_CAN_SETTLEMENT:
                title = ProviderBase.appContext.getString(R.string.business_can_settlement);
                break;
            case TAB_CAN_NOT_SETTLEMENT:
                title = ProviderBase.appContext.getString(R.string.business_can_not_settlement);
                break;
            case TAB_IN_SETTLEMENT:
                title = ProviderBase.appContext.getString(R.string.business_in_settlement);
                break;
            case 3:
                title = ProviderBase.appContext.getString(R.string.business_end_settlement);
                break;
            default:
                // Not reached while getCount is 4; it falls back to the base title.
                title = super.getPageTitle(position);
                break;
        }
        return title;
    }

    /**
     * Example: category 1 at position 2 yields INCREMENTAL_IN_SETTLE (16). A position outside 0 to
     * 3 returns null.
     */
    private RevenueFragment createFragment(int position) {
        RevenueFragment fragment = null;
        switch (position) {
            case TAB_CAN_SETTLEMENT:
                fragment = revenueType == 0 ? RevenueFragment.newInstance(PROPRIETARY_CAN_SETTLE) : (
                        revenueType == 1 ? RevenueFragment.newInstance(INCREMENTAL_CAN_SETTLE) : RevenueFragment.newInstance(SHARED_CAN_SETTLE)
                );
                break;
            case TAB_CAN_NOT_SETTLEMENT:
                fragment = revenueType == 0 ? RevenueFragment.newInstance(PROPRIETARY_CAN_NOT_SETTLE) : (
                        revenueType == 1 ? RevenueFragment.newInstance(INCREMENTAL_CAN_NOT_SETTLE) : RevenueFragment.newInstance(SHARED_CAN_NOT_SETTLE)
                );
                break;
            case TAB_IN_SETTLEMENT:
                fragment = revenueType == 0 ? RevenueFragment.newInstance(PROPRIETARY_IN_SETTLE) : (
                        revenueType == 1 ? RevenueFragment.newInstance(INCREMENTAL_IN_SETTLE) : RevenueFragment.newInstance(SHARED_IN_SETTLE)
                );
                break;
            case 3:
                fragment = revenueType == 0 ? RevenueFragment.newInstance(PROPRIETARY_END_SETTLE) : (
                        revenueType == 1 ? RevenueFragment.newInstance(INCREMENTAL_END_SETTLE) : RevenueFragment.newInstance(SHARED_END_SETTLE)
                );
                break;
        }
        return fragment;
    }
}
