/*
 * Supplies the two order tabs to the ViewPager. Each position gets a new OrderListFragment with
 * the store id and an order type of position plus one, and the adapter remembers the shown
 * fragment so the date button can open its filter.
 */
package com.telvira.zhuzhuwang.partner.store.order;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

class OrderPagerAdapter extends FragmentPagerAdapter {

    private String storeId;

    private OrderListFragment currentFragment;

    OrderPagerAdapter(String storeId, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.storeId = storeId;
    }

    public void refreshCurrentFragment() {
        // This stays null until the pager first sets a primary item, and until then the click does
        // nothing.
        if (currentFragment != null) {
            currentFragment.showFilterDialog();
        }
    }

    @Override
    public Fragment getItem(int position) {
        OrderListFragment fragment = new OrderListFragment();
        fragment.setStoreId(storeId);
        // Position 0 gets type 1 and position 1 gets type 2; getCount is 2, so no other position
        // is requested.
        switch (position) {
            case 0:
                fragment.setOrderType(1);
                break;
            case 1:
                fragment.setOrderType(2);
                break;
        }
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Keep track of the page currently shown so the date button can reach it.
        currentFragment = (OrderListFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
