/*
 * Hosts the revenue screen for one account category. It reads the category from the launching
 * Intent, sets the subtitle, builds a four-tab pager of RevenueFragments, and adds a title-bar
 * action that opens the withdraw rules. Each fragment reports its tab's total through
 * onRevenueChanged, which sets the header title from that tab's settlement state and shows the
 * amount. If the Intent has no extras, the activity finishes at once.
 */
package com.telvira.zhuzhuwang.business.revenue;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.common.withdraw.WithdrawRuleActivity;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.binding.RevenueListBinding;

public class RevenueListActivity extends BaseActivity<RevenueContract.Presenter> implements RevenueFragment.Callback {

    public static final String REVENUE_TYPE = "revenue_type";

    private static final String SHOP_WITHDRAW_RULE_TYPE = "shopWithdrawRule";

    private RevenueListBinding binding;

    /**
     * Category chosen by the caller: 0 selects proprietary, 1 incremental, and any other value
     * shared. RevenuePagerAdapter uses it to pick the tab codes.
     */
    private int revenueType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.business_activity_revenue_list);
        binding.setSummaryItem(createDefaultBackNavigation());

        Bundle extras = getIntent().getExtras();
        // finish() only schedules closing, so the else branch is what keeps the rest of setup from
        // running.
        if (extras == null) {
            finish();
        } else {
            // A missing key defaults to 0, the proprietary category.
            revenueType = extras.getInt(REVENUE_TYPE, 0);
            binding.setSubtitle(
                    revenueType == 0 ? getString(R.string.business_proprietary_turnover) : (
                            revenueType == 1 ? getString(R.string.business_incremental_turnover) : getString(R.string.business_shared_revenue)
                    )
            );
            setupViewPager();

            showWithdrawRule();
        }
    }

    private void showWithdrawRule() {
        // The withdraw-rule entry uses the left click listener and opens WithdrawRuleActivity with
        // type shopWithdrawRule.
        binding.setRevenueItem(TitleBarConfig.fromTitleRes(getContext(), R.string.business_withdraw_rule).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WithdrawRuleActivity.class);
                intent.putExtra("type", SHOP_WITHDRAW_RULE_TYPE);
                startActivity(intent);
            }
        }));
    }

    private void setupViewPager() {
        binding.viewPager.setAdapter(new RevenuePagerAdapter(getSupportFragmentManager(), revenueType));
        // Tab labels come from RevenuePagerAdapter.getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Every fragment writes to this one header, so the most recent call wins. Example: a
     * can-settle tab reporting "12.50" sets the can-settlement title and that amount. A code
     * outside the twelve tab codes leaves the title unchanged but still sets the amount, and a
     * null amount arrives after a completed withdraw.
     */
    @Override
    public void onRevenueChanged(int type, String amount) {
        switch (type) {
            case RevenuePagerAdapter.PROPRIETARY_CAN_SETTLE:
            case RevenuePagerAdapter.INCREMENTAL_CAN_SETTLE:
            case RevenuePagerAdapter.SHARED_CAN_SETTLE:
                binding.setTitle(getString(R.string.business_revenue_withdraw_title, getString(R.string.business_can_settlement)));
                break;
            case RevenuePagerAdapter.PROPRIETARY_CAN_NOT_SETTLE:
            case RevenuePagerAdapter.INCREMENTAL_CAN_NOT_SETTLE:
            case RevenuePagerAdapter.SHARED_CAN_NOT_SETTLE:
                binding.setTitle(getString(R.string.business_revenue_withdraw_title, getString(R.string.business_can_not_settlement)));
                break;
            case RevenuePagerAdapter.PROPRIETARY_IN_SETTLE:
            case RevenuePagerAdapter.INCREMENTAL_IN_SETTLE:
            case RevenuePagerAdapter.SHARED_IN_SETTLE:
                binding.setTitle(getString(R.string.business_revenue_withdraw_title, getString(R.string.business_in_settlement)));
                break;
            case RevenuePagerAdapter.PROPRIETARY_END_SETTLE:
            case RevenuePagerAdapter.INCREMENTAL_END_SETTLE:
            case RevenuePagerAdapter.SHARED_END_SETTLE:
                binding.setTitle(getString(R.string.business_revenue_withdraw_title, getString(R.string.business_end_settlement)));
                break;
        }
        binding.setAmount(amount);
    }
}
