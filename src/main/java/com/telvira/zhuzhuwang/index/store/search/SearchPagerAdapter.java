/*
 * Two-page pager for store search: page 0 holds the keyword history and page 1 a StoreFragment
 * filtered by the given circle and type. setPrimaryItem tracks whether a StoreFragment is the
 * current page, which lets submitKeyword deliver a keyword at once or hold it until that page
 * becomes current.
 */
package com.telvira.zhuzhuwang.index.store.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.zhuzhuwang.index.bean.CircleItemBean;
import com.telvira.zhuzhuwang.index.bean.FilterTypeItemBean;
import com.telvira.zhuzhuwang.index.store.StoreFragment;

class SearchPagerAdapter extends FragmentPagerAdapter {

    private StoreFragment storeFragment;
    /**
     * Either filter may be null; both are passed to the store page unchanged.
     */
    private CircleItemBean circleInfo;
    private FilterTypeItemBean typeInfo;
    private String pendingKeyword;

    SearchPagerAdapter(
            FragmentManager fm,
            CircleItemBean circleInfo,
            FilterTypeItemBean typeInfo
    ) {
        super(fm);
        this.circleInfo = circleInfo;
        this.typeInfo = typeInfo;
    }

    /**
     * Returns true when no StoreFragment is current. The keyword is then kept in pendingKeyword
     * until a StoreFragment becomes the primary item.
     */
    boolean submitKeyword(String keyword) {
        if (storeFragment != null) {
            storeFragment.setKeyword(keyword);
            return false;
        } else {
            pendingKeyword = keyword;
            return true;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 give null; getCount keeps the pager within those two.
        BaseFragment fragment = null;
        if (position == 0) {
            fragment = new KeywordFragment();
        } else if (position == 1) {
            fragment = new StoreFragment();
            Bundle args = new Bundle();
            // The store page runs without its own bar inside this screen.
            args.putBoolean("hideBar", true);
            args.putParcelable("circleInfo", circleInfo);
            args.putParcelable("typeInfo", typeInfo);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (object instanceof StoreFragment) {
            storeFragment = (StoreFragment) object;
            // A held keyword is delivered once, then cleared.
            if (pendingKeyword != null) {
                storeFragment.setKeyword(pendingKeyword);
            }
            pendingKeyword = null;
        } else {
            // Any other current page drops the reference, so later keywords are held until the
            // store page returns.
            storeFragment = null;
        }
        super.setPrimaryItem(container, position, object);
    }
}
