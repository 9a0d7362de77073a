/*
 * Supplies the two profit pages to the activity's ViewPager and records which one is shown. Page 0
 * becomes a fragment of profitType 1 and page 1 a fragment of profitType 2, both for the same
 * store id. setPrimaryItem tracks the visible page so that showFilterDialog opens that page's
 * month picker.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.profit;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

class StoreProfitPagerAdapter extends FragmentPagerAdapter {

    private String storeId;
    /**
     * Null until the pager first calls setPrimaryItem, so showFilterDialog does nothing before
     * then.
     */
    private StoreProfitFragment currentFragment;

    StoreProfitPagerAdapter(String storeId, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.storeId = storeId;
    }

    public void showFilterDialog() {
        if (currentFragment != null) {
            currentFragment.showFilterDialog();
        }
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, so
        // the store id and type are set once, before the fragment's view is created.
        StoreProfitFragment fragment = new StoreProfitFragment();
        fragment.setStoreId(storeId);
        switch (position) {
            case 0:
                fragment.setProfitType(1);
                break;
            case 1:
                fragment.setProfitType(2);
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        currentFragment = (StoreProfitFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
