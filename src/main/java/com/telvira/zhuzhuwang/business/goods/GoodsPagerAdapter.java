/*
 * Supplies the four goods tabs, each a GoodsListFragment whose arguments carry the tab's type code
 * from GoodsConstants, with titles taken from string resources. The pager reports the page in view
 * through setPrimaryItem, which is remembered so that refreshCurrent reloads only that fragment.
 */
package com.telvira.zhuzhuwang.business.goods;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.business.R;

class GoodsPagerAdapter extends FragmentPagerAdapter {
    /**
     * This stays null until the pager first sets a primary item, which is why refreshCurrent
     * checks it.
     */
    private GoodsListFragment currentFragment;

    GoodsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    void refreshCurrent() {
        if (currentFragment != null) {
            currentFragment.loadIfVisible();
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 3 map to TYPE_ALL, TYPE_ON_SHELF_AUDIT, TYPE_ON_SALE and
        // TYPE_NOT_ON_SHELF, codes 1 to 4. Any other position gets no type argument, but getCount
        // keeps positions within that range.
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle args = new Bundle();
        switch (position) {
            case 0:
                args.putInt(GoodsConstants.KEY_GOODS_TYPE, GoodsConstants.TYPE_ALL);
                break;
            case 1:
                args.putInt(GoodsConstants.KEY_GOODS_TYPE, GoodsConstants.TYPE_ON_SHELF_AUDIT);
                break;
            case 2:
                args.putInt(GoodsConstants.KEY_GOODS_TYPE, GoodsConstants.TYPE_ON_SALE);
                break;
            case 3:
                args.putInt(GoodsConstants.KEY_GOODS_TYPE, GoodsConstants.TYPE_NOT_ON_SHELF);
                break;
            default:
                break;
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The cast holds because getItem creates only GoodsListFragment pages.
        currentFragment = (GoodsListFragment) object;
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return ProviderBase.instance.getString(R.string.business_all);
            case 1:
                return ProviderBase.instance.getString(R.string.business_on_shelf_audit);
            case 2:
                return ProviderBase.instance.getString(R.string.business_on_sale);
            case 3:
                return ProviderBase.instance.getString(R.string.business_not_on_shelf);
        }
        // This is reached only for positions outside 0 to 3, where the base class supplies the
        // title.
        return super.getPageTitle(position);
    }
}
