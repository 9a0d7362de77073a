/*
 * Shows the member rules screen as a two-page pager of rule fragments, with two clickable tabs in
 * the data-bound layout. onCreate inflates the layout, wires each tab click to one pager page, and
 * installs the adapter. The page-change listener writes the selected index back into the binding,
 * so tab taps and swipes both keep the bound position current.
 */
package com.telvira.zhuzhuwang.mine.member.rule;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityMemberRuleBinding;

/**
 * 会员规则页面
 *
 */
public class MemberRuleActivity extends BaseActivity {
    private ActivityMemberRuleBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is assigned before any helper runs, since every helper below reaches the
        // pager through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_rule);
        binding.setViewModel(createBackNavigation());

        bindFirstTabClick();
        bindSecondTabClick();
        setupViewPager();
    }

    private void bindFirstTabClick() {
        // The right-click handler selects page 0, which RulePagerAdapter fills with rule type "3".
        binding.setOnRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(0);
            }
        });
    }

    private void bindSecondTabClick() {
        // The left-click handler selects page 1, which gets rule type "2".
        binding.setOnLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(1);
            }
        });
    }

    private void setupViewPager() {
        RulePagerAdapter adapter = new RulePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and for the setCurrentItem calls from the tab clicks, so the
                // bound position follows either way of changing pages.
                binding.setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
