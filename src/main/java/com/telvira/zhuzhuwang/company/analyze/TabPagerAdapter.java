/*
 * Supplies the three report pages to the view pager and lets the activity forward a chosen month
 * to the page in front. setPrimaryItem records the visible fragment and its position. refreshData
 * then casts that fragment by position to call its date setter, so the positions here must match
 * the order used in getItem.
 */
package com.telvira.zhuzhuwang.company.analyze;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.analyze.member.MemberFragment;
import com.telvira.zhuzhuwang.company.analyze.store.StoreListFragment;
import com.telvira.zhuzhuwang.company.analyze.summary.SummaryFragment;

class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * Set only by setPrimaryItem and read by refreshData, so it reflects the last page the pager
     * made primary.
     */
    private Object currentFragment;
    private int currentPosition;

    TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    void refreshData(String date) {
        // Position 0 is SummaryFragment, 1 is StoreListFragment and 2 is MemberFragment; any other
        // position does nothing.
        if (currentPosition == 0) {
            ((SummaryFragment) currentFragment).setDate(date);
        } else if (currentPosition == 1) {
            ((StoreListFragment) currentFragment).setMonth(date);
        } else if (currentPosition == 2) {
            ((MemberFragment) currentFragment).setDate(date);
        }
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        // getCount limits positions to 0 through 2, and each of them creates a fresh fragment.
        switch (position) {
            case 0:
                fragment = new SummaryFragment();
                break;
            case 1:
                fragment = new StoreListFragment();
                break;
            case 2:
                fragment = new MemberFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence title;
        // Titles come from the shared ProviderBase context rather than an activity, in the same
        // order as getItem.
        switch (position) {
            case 0:
                title = ProviderBase.context.getString(AppResources.StringIds.company_partner);
                break;
            case 1:
                title = ProviderBase.context.getString(AppResources.StringIds.company_business);
                break;
            case 2:
                title = ProviderBase.context.getString(AppResources.StringIds.company_members);
                break;
            default:
                title = super.getPageTitle(position);
                break;
        }
        return title;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentFragment = object;
        currentPosition = position;
    }
}
