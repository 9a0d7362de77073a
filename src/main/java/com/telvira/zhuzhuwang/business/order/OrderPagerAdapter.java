/*
 * Supplies the four order list pages, each created with the status keyword for its position, and
 * tracks the page on screen so a filter choice reaches that page only.
 */
package com.telvira.zhuzhuwang.business.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

class OrderPagerAdapter extends FragmentPagerAdapter {

    private OrderListFragment currentFragment;

    OrderPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    void applyFilter(String keyword) {
        // Only the fragment last made primary receives the new filter.
        currentFragment.changeFilter(keyword);
    }

    @Override
    public Fragment getItem(int position) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        // Positions 0 to 3 map to all, pay, ship and get.
        switch (position) {
            case 0:
                bundle.putString(OrderConstants.orderTypeKey, OrderConstants.all);
                break;
            case 1:
                bundle.putString(OrderConstants.orderTypeKey, OrderConstants.pay);
                break;
            case 2:
                bundle.putString(OrderConstants.orderTypeKey, OrderConstants.ship);
                break;
            case 3:
                bundle.putString(OrderConstants.orderTypeKey, OrderConstants.get);
                break;
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls this for the page on screen, so currentFragment follows swipes and tab
        // clicks.
        currentFragment = (OrderListFragment) object;
    }

    @Override
    public int getCount() {
        return 4;
    }
}
