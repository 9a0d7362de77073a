/*
 * Supplies the activity's two fragments to its ViewPager in a fixed order: history at 0, results
 * at 1.
 */
package com.telvira.zhuzhuwang.mall.search;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telvira.resource.lifecycle.BaseFragment;

class SearchPagerAdapter extends FragmentPagerAdapter {

    private KeywordFragment keywordFragment;
    private SearchResultFragment resultFragment;

    SearchPagerAdapter(FragmentManager fm, KeywordFragment keywordFragment, SearchResultFragment resultFragment) {
        super(fm);
        this.keywordFragment = keywordFragment;
        this.resultFragment = resultFragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instances passed in rather than new ones, so the activity's fields and the
        // pages shown are the same fragments. Positions other than 0 and 1 give null.
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = keywordFragment;
                break;
            case 1:
                fragment = resultFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
