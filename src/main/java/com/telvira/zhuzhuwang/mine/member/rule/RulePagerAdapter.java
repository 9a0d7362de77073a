/*
 * Supplies the member-rule pager with two RuleFragment pages, each told its rule type through an
 * arguments bundle.
 */
package com.telvira.zhuzhuwang.mine.member.rule;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 会员规则分页适配器
 *
 */
class RulePagerAdapter extends FragmentPagerAdapter {

    RulePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        RuleFragment fragment = new RuleFragment();
        Bundle bundle = new Bundle();
        // Position 0 gets type "3", and every other position, which here means only 1, gets type
        // "2"; for example, page 1 loads help-center type "2".
        if (position == 0) {
            bundle.putString("ruleType", RuleFragment.RULE_TYPE_THREE);
        } else {
            bundle.putString("ruleType", RuleFragment.RULE_TYPE_TWO);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
