package com.telvira.zhuzhuwang.mall.search;

import android.support.v4.app.Fragment;
import android.support.v4.app.ag;
import android.support.v4.app.ak;

import com.telvira.resource.lifecycle.BaseFragment;

/**
 * Fixed two-page adapter over fragments the activity created. It never creates fragments itself.
 */
class SearchPagerAdapter extends ak {

    private KeywordFragment keywordFragment;
    private SearchResultFragment resultFragment;

    SearchPagerAdapter(ag fm, KeywordFragment keywordFragment, SearchResultFragment resultFragment) {
        super(fm);
        this.keywordFragment = keywordFragment;
        this.resultFragment = resultFragment;
    }

    @Override
    public Fragment a(int position) {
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
    public int b() {
        return 2;
    }
}
