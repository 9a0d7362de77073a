/*
 * Pages a flash-sale timeline with one FlashSaleGoodsFragment per session, each handed its session
 * bean as an argument under BUY_INFO_KEY.
 */
package com.telvira.zhuzhuwang.mall.sale;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telvira.zhuzhuwang.mall.bean.FlashSaleTimeResult;

class FlashSalePagerAdapter extends FragmentPagerAdapter {
    private FlashSaleTimeResult timeline;

    FlashSalePagerAdapter(FragmentManager fragmentManager, FlashSaleTimeResult timeline) {
        super(fragmentManager);
        this.timeline = timeline;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment per call; FragmentPagerAdapter reuses the one it already holds for
        // a position when the manager still has it.
        FlashSaleGoodsFragment fragment = new FlashSaleGoodsFragment();
        Bundle args = new Bundle();
        args.putParcelable(FlashSaleGoodsFragment.BUY_INFO_KEY, timeline.result.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        // A null timeline or session list gives zero pages, so getItem is never asked for a
        // position.
        return timeline == null || timeline.result == null ? 0 : timeline.result.size();
    }
}
