/*
 * Supplies the four status tabs of the rebate screen. Each position maps to a new
 * ProfitListFragment whose arguments carry that position's status code, and to a tab title from
 * string resources. Positions 0 to 3 are, in order: can withdraw, cannot withdraw, withdrawing and
 * already withdrawn.
 */
package com.telvira.zhuzhuwang.company.profit;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.company.R;

class ProfitPagerAdapter extends FragmentPagerAdapter {

    ProfitPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    // creates the page fragment for the given tab
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position exists in the
        // manager, so a new instance per call is expected.
        ProfitListFragment fragment = new ProfitListFragment();
        Bundle args = new Bundle();
        // A position outside 0 to 3 leaves the bundle empty. The fragment's getInt would then read
        // the default 0, which is STATUS_CAN_WITHDRAW.
        switch (position) {
            case 0:
                args.putInt(StatusCodes.STATUS_CODE_KEY, StatusCodes.STATUS_CAN_WITHDRAW);
                break;
            case 1:
                args.putInt(StatusCodes.STATUS_CODE_KEY, StatusCodes.STATUS_CAN_NOT_WITHDRAW);
                break;
            case 2:
                args.putInt(StatusCodes.STATUS_CODE_KEY, StatusCodes.STATUS_WITHDRAWING);
                break;
            case 3:
                args.putInt(StatusCodes.STATUS_CODE_KEY, StatusCodes.STATUS_ALREADY_WITHDRAW);
                break;
        }
        fragment.setArguments(args);
        return fragment;
    }

    // page count
    @Override
    public int getCount() {
        // Must stay equal to the number of cases in getItem and getPageTitle.
        return 4;
    }

    // page title
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read through the static application context because the adapter holds no
        // Context. A position outside 0 to 3 returns null.
        String title = null;
        switch (position) {
            case 0:
                title = ProviderBase.appContext.getString(R.string.company_can_withdraw);
                break;
            case 1:
                title = ProviderBase.appContext.getString(R.string.company_can_not_withdraw);
                break;
            case 2:
                title = ProviderBase.appContext.getString(R.string.company_withdrawing);
                break;
            case 3:
                title = ProviderBase.appContext.getString(R.string.company_already_withdraw);
                break;
        }
        return title;
    }
}
