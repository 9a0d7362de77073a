/*
 * Fixed four-tab pager for the profit screen; getItem and getPageTitle map tab index to a withdraw
 * status and a title in the same order. FragmentPagerAdapter calls getItem only when the manager
 * has no fragment for that position yet, so each page gets its status before it is attached.
 */
package com.telvira.zhuzhuwang.partner.profit;

import static com.telvira.zhuzhuwang.partner.profit.WithdrawStatus.ALREADY_WITHDRAW;
import static com.telvira.zhuzhuwang.partner.profit.WithdrawStatus.CAN_NOT_WITHDRAW;
import static com.telvira.zhuzhuwang.partner.profit.WithdrawStatus.CAN_WITHDRAW;
import static com.telvira.zhuzhuwang.partner.profit.WithdrawStatus.WITHDRAWING;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.partner.PartnerResources;

class ProfitPagerAdapter extends FragmentPagerAdapter {
    ProfitPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Tab order differs from the constant values: tab 0 gets CAN_WITHDRAW (0), 1 gets
        // CAN_NOT_WITHDRAW (100), 2 gets WITHDRAWING (2) and 3 gets ALREADY_WITHDRAW (1).
        ProfitFragment fragment = new ProfitFragment();
        switch (position) {
            case 0:
                fragment.setStatus(CAN_WITHDRAW);
                break;
            case 1:
                fragment.setStatus(CAN_NOT_WITHDRAW);
                break;
            case 2:
                fragment.setStatus(WITHDRAWING);
                break;
            case 3:
                fragment.setStatus(ALREADY_WITHDRAW);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must stay in step with the four cases in getItem and getPageTitle.
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 3 returns null, leaving the tab without a title.
        String output = null;
        switch (position) {
            case 0:
                output = ProviderBase.instance.getString(PartnerResources.string.partner_can_withdraw);
                break;
            case 1:
                output = ProviderBase.instance.getString(PartnerResources.string.partner_can_not_withdraw);
                break;
            case 2:
                output = ProviderBase.instance.getString(PartnerResources.string.partner_withdrawing);
                break;
            case 3:
                output = ProviderBase.instance.getString(PartnerResources.string.partner_already_withdraw);
                break;

        }

        return output;
    }
}
