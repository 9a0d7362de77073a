/*
 * Offers two choices that both open ApplyOrderExchangeActivity and differ only in the EXTRA_TYPE
 * extra they send. The main handler sends TYPE_EXCHANGE and the secondary handler sends
 * TYPE_REFUND.
 */
package com.telvira.zhuzhuwang.mine.order.detail.sales;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityChooseServiceBinding;

public class ChooseServiceActivity extends com.telvira.resource.lifecycle.BaseActivity {
    private ActivityChooseServiceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_service);

        binding.setModel(TitleBarConfig.createBackButton(this));

        setupExchangeButton();

        setupRefundButton();
    }

    private void setupExchangeButton() {
        binding.setHandler(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChooseServiceActivity.this, ApplyOrderExchangeActivity.class);
                // ApplyOrderExchangeActivity reads this with getInt and binds it as its layout
                // status, so 0 selects the exchange form of that screen.
                intent.putExtra(ApplyOrderExchangeActivity.EXTRA_TYPE, ApplyOrderExchangeActivity.TYPE_EXCHANGE);
                startActivity(intent);
            }
        });
    }

    private void setupRefundButton() {
        binding.setSecondaryHandler(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChooseServiceActivity.this, ApplyOrderExchangeActivity.class);
                // TYPE_REFUND is 1, the only value in which this intent differs from the exchange
                // one.
                intent.putExtra(ApplyOrderExchangeActivity.EXTRA_TYPE, ApplyOrderExchangeActivity.TYPE_REFUND);
                startActivity(intent);
            }
        });

    }
}
