/*
 * Hosts the rebate screen as a ViewPager of four status tabs joined to a TabLayout, with a
 * title-bar link to the withdrawal rules. The tab fragments call updateTitles when they load, so
 * the header label and amount always show the selected tab's total. onCreate inflates the data
 * binding first, because the pager setup and both title bar configurations write into it.
 */
package com.telvira.zhuzhuwang.company.profit;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.common.withdraw.WithdrawRuleActivity;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.company.R;
import com.telvira.zhuzhuwang.company.binding.ProfitListActivityBinding;

public class ProfitListActivity extends BaseActivity<Contract.Presenter> {

    /**
     * Sent as the type extra, so the shared rules screen shows the company withdrawal rules.
     */
    private static final String withdrawRuleType = "compWithdrawRule";

    private ProfitListActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.company_activity_profit_list);
        // Installs a default title bar config that goes back on click; the next config adds the
        // withdrawal-rules link.
        binding.setProfitInfo(createDefaultBackNavigation());
        setupViewPager();
        initWithdrawRuleLink();
    }

    private void initWithdrawRuleLink() {
        // The link is a title bar built from the rules string; its click handler opens
        // WithdrawRuleActivity with the rule type extra.
        binding.setProfit(TitleBarConfig.fromTitleRes(getContext(), R.string.company_withdraw_rule)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), WithdrawRuleActivity.class);
                        intent.putExtra("type", withdrawRuleType);
                        startActivity(intent);
                    }
                }));
    }

    private void setupViewPager() {
        ProfitPagerAdapter adapter = new ProfitPagerAdapter(getSupportFragmentManager());
        binding.viewPagerProfit.setAdapter(adapter);
        binding.tabLayoutProfit.setupWithViewPager(binding.viewPagerProfit);
    }

    /**
     * Called by the tab fragments. A null amount clears the shown figure while a page reloads or
     * after a failed load.
     */
    void updateTitles(String label, String amount) {
        binding.setLabel(label);
        binding.setAmount(amount);
    }
}
