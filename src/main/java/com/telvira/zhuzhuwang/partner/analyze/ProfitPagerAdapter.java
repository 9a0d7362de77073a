/*
 * Provides two fragment pages, ProfitStoreFragment at position 0 and ProfitMemberFragment at
 * position 1, with tab titles from string resources. setPrimaryItem records the page the pager
 * currently shows. search forwards a month string to that page by casting it to the fragment type
 * its position implies.
 */
package com.telvira.zhuzhuwang.partner.analyze;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.zhuzhuwang.partner.R;
import com.telvira.zhuzhuwang.partner.analyze.b.ProfitMemberFragment;
import com.telvira.zhuzhuwang.partner.analyze.c.ProfitStoreFragment;

class ProfitPagerAdapter extends FragmentPagerAdapter {
    /**
     * Written only by setPrimaryItem; null until the pager first reports a primary item.
     */
    private Object currentFragment;
    private int currentPosition;

    ProfitPagerAdapter(final FragmentManager fm) {
        super(fm);
    }

    void search(final String month) {
        // The casts rely on the position order in getItem; reordering the pages there requires
        // changing these casts too.
        if (currentPosition == 0) {
            ((ProfitStoreFragment) currentFragment).setMonth(month);
        } else if (currentPosition == 1) {
            ((ProfitMemberFragment) currentFragment).setMonth(month);
        }
    }

    @Override
    public Fragment getItem(final int position) {
        // Positions other than 0 and 1 yield null; a getCount of 2 means the pager asks only for 0
        // and 1.
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new ProfitStoreFragment();
                break;

            case 1:
                fragment = new ProfitMemberFragment();
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        CharSequence title = null;
        switch (position) {
            case 0:
                // Uses the application context held by ProviderBase because the adapter keeps no
                // Context of its own.
                title = ProviderBase.appContext.getString(R.string.partner_business);
                break;

            case 1:
                title = ProviderBase.appContext.getString(R.string.partner_members);
                break;

            default:
                title = super.getPageTitle(position);
                break;
        }

        return title;
    }

    @Override
    public void setPrimaryItem(final ViewGroup container, final int position, final Object object) {
        // The pager calls this whenever the shown page changes, so the stored fragment and
        // position track the visible tab.
        super.setPrimaryItem(container, position, object);
        this.currentFragment = object;
        this.currentPosition = position;
    }
}
