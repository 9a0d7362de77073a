/*
 * Turns the category list into pager pages: AGENT maps to RecommendFragment, BUY to
 * FlashSaleFragment, and any other id to MallGoodsListFragment with that id in its arguments under
 * categoryId. Titles come from categoryName, and the page count equals the number of categories
 * copied in.
 */
package com.telvira.zhuzhuwang.mall;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.zhuzhuwang.mall.bean.CategoryBean;
import com.telvira.zhuzhuwang.mall.bean.CategoryListBean;
import com.telvira.zhuzhuwang.mall.list.RecommendFragment;
import com.telvira.zhuzhuwang.mall.sale.FlashSaleFragment;

import java.util.ArrayList;

/**
 * @MethodBelong 商城
 */
 
class MallPagerAdapter extends FragmentPagerAdapter {

    private static final String TAB_BUY = "BUY";
    private static final String TAB_AGENT = "AGENT";
    /**
     * A separate list filled from results; a null category list leaves it empty, so the pager has
     * no pages.
     */
    private ArrayList<CategoryBean> tabs = new ArrayList<>();

    MallPagerAdapter(FragmentManager fm, CategoryListBean categoryList) {
        super(fm);
        if (categoryList != null) {
            tabs.addAll(categoryList.results);
        }
    }

    public ArrayList<CategoryBean> getTabs() {
        return tabs;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment;
        // getCount is 0 when tabs is empty, so this branch only matters if the pager asks for an
        // item anyway.
        if (tabs.isEmpty()) {
            fragment = null;
        } else if (TAB_AGENT.equals(tabs.get(position).categoryId)) {
            fragment = new RecommendFragment();
        } else if (TAB_BUY.equals(tabs.get(position).categoryId)) {
            fragment = new FlashSaleFragment();
        } else {
            fragment = new MallGoodsListFragment();
            Bundle args = new Bundle();
            args.putString("categoryId", tabs.get(position).categoryId);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Assumes position is within tabs, as the pager only asks for positions below getCount.
        return tabs.get(position).categoryName;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }
}
