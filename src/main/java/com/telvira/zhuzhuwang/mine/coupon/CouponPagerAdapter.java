/*
 * Supplies the three coupon tabs. Each position gets a new CouponFragment whose argument selects
 * usable, used or invalid coupons, along with a matching tab title.
 */
package com.telvira.zhuzhuwang.mine.coupon;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.R;

public class CouponPagerAdapter extends FragmentPagerAdapter {

    public CouponPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        // Positions 0, 1 and 2 map to TYPE_USABLE, TYPE_USED and TYPE_INVALID. Any other position
        // leaves the bundle empty, so that fragment's type stays 0.
        switch (position) {
            case 0:
                args.putInt(CouponFragment.ARG_TYPE, CouponAdapter.TYPE_USABLE);
                break;
            case 1:
                args.putInt(CouponFragment.ARG_TYPE, CouponAdapter.TYPE_USED);
                break;
            case 2:
                args.putInt(CouponFragment.ARG_TYPE, CouponAdapter.TYPE_INVALID);
                break;
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the positions handled in getItem and getPageTitle.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                // Titles are read through ProviderBase.context, because this adapter keeps no
                // context of its own.
                return ProviderBase.context.getString(R.string.coupon_usable);
            case 1:
                return ProviderBase.context.getString(R.string.coupon_used);
            case 2:
                return ProviderBase.context.getString(R.string.coupon_invalid);
        }
        // Any position other than 0 to 2 falls back to the superclass title.
        return super.getPageTitle(position);
    }
}
