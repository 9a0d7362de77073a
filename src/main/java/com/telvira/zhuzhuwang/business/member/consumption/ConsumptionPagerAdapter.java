/*
 * Supplies the two pages of the consumption screen and remembers which one is in front. getItem
 * builds a ConsumptionFragment at position 0 and an IncomeFragment at position 1, each carrying
 * the member id. setPrimaryItem records the current page so that updateDate can pass a newly
 * chosen month to it.
 */
package com.telvira.zhuzhuwang.business.member.consumption;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.zhuzhuwang.business.member.consumption.income.IncomeFragment;
import com.telvira.zhuzhuwang.business.member.consumption.spending.ConsumptionFragment;

import java.util.Date;

class ConsumptionPagerAdapter extends FragmentPagerAdapter {

    private final String memberId;

    /**
     * Set by setPrimaryItem; updateDate casts it by position, 0 to ConsumptionFragment and any
     * other to IncomeFragment.
     */
    private Object currentFragment;
    private int currentPosition;

    ConsumptionPagerAdapter(FragmentManager fm, String memberId) {
        super(fm);
        this.memberId = memberId;
    }

    void updateDate(Date date) {
        // case position
        if (currentPosition == 0) {
            ((ConsumptionFragment) currentFragment).onMonthChanged(date);
        } else {
            ((IncomeFragment) currentFragment).onMonthChanged(date);
        }
    }


    @Override
    public Fragment getItem(int i) {
        BaseFragment fragment = null;
        // Only 0 and 1 are requested because getCount returns 2; any other index would yield null.
        switch (i) {
            case 0: {
                fragment = new ConsumptionFragment();
                Bundle args = new Bundle();
                // Both pages read the member id under the activity's extra key.
                args.putString(ConsumptionListActivity.EXTRA_MEMBER_ID, memberId);
                (fragment).setArguments(args);
            }
            break;

            case 1: {
                fragment = new IncomeFragment();
                Bundle args = new Bundle();
                args.putString(ConsumptionListActivity.EXTRA_MEMBER_ID, memberId);
                fragment.setArguments(args);
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentFragment = object;
        currentPosition = position;
    }
}
