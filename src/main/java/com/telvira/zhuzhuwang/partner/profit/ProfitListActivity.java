/*
 * Hosts four ProfitFragment pages under a tab bar, above a header showing a label and an amount.
 * The visible page sets that header through updateHeader. onCreate inflates the binding, sets back
 * navigation, then builds the pager and the title button that opens the withdraw rules screen.
 */
package com.telvira.zhuzhuwang.partner.profit;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.common.withdraw.WithdrawRuleActivity;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.partner.PartnerResources;
import com.telvira.zhuzhuwang.partner.databinding.ProfitListActivityBinding;

public class ProfitListActivity extends BaseActivity<Contract.Presenter> {
    /**
     * Passed as the type extra when opening WithdrawRuleActivity.
     */
    private static final String WITHDRAW_RULE_TYPE = "partnerWithdrawRule";
    private ProfitListActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding has to be set first, because initPager and initWithdrawRuleButton both use it.
        binding = DataBindingUtil.setContentView(this, PartnerResources.layout.partner_activity_profit_list);
        binding.setSummary(createDefaultBackNavigation());

        initPager();
        initWithdrawRuleButton();
    }

    private void initWithdrawRuleButton() {
        binding.setProfit(TitleBarConfig.fromTitleRes(getContext(), PartnerResources.string.partner_withdraw_rule)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), WithdrawRuleActivity.class);
                        intent.putExtra("type", WITHDRAW_RULE_TYPE);
                        startActivity(intent);
                    }
                }));
    }

    private void initPager() {
        ProfitPagerAdapter adapter = new ProfitPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // The tabs take their titles from the pager adapter's getPageTitle, one per page.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Called by ProfitFragment.showAmount, which passes null as the amount while a load is in
     * flight or after an error.
     */
    void updateHeader(String name, String amount) {
        binding.setName(name);
        binding.setAmount(amount);
    }
}
