/*
 * Supplies the two pages of the partner screen. Each page is a new fragment that gets the partner
 * id as an argument under PARTNER_ID_KEY.
 */
package com.telvira.zhuzhuwang.company.partner.info;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.zhuzhuwang.company.partner.info.order.OrderListFragment;
import com.telvira.zhuzhuwang.company.partner.info.store.StoreListFragment;

class PartnerInfoPagerAdapter extends FragmentPagerAdapter {

    private String partnerId;

    PartnerInfoPagerAdapter(FragmentManager fm, String partnerId) {
        super(fm);
        this.partnerId = partnerId;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 leaves this null, and null is returned without arguments.
        // getCount limits the pager to positions 0 and 1.
        BaseFragment fragment = null;
        Bundle args = new Bundle();
        args.putString(PartnerInfoActivity.PARTNER_ID_KEY, partnerId);
        switch (position) {
            case 0: fragment = new OrderListFragment();
                break;
            case 1: fragment = new StoreListFragment();
        }
        if (fragment != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
