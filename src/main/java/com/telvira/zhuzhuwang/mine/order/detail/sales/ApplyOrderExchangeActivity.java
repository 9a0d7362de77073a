/*
 * Shows the application screen for the type passed in the EXTRA_TYPE extra, TYPE_EXCHANGE (0) or
 * TYPE_REFUND (1). The type is bound to the layout as its status, and a title-bar edit action
 * opens ChooseExchangeGoodsActivity.
 */
package com.telvira.zhuzhuwang.mine.order.detail.sales;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityApplyOrderExchangeBinding;

public class ApplyOrderExchangeActivity extends BaseActivity {
    /**
     * ChooseServiceActivity puts these values under EXTRA_TYPE, and they are bound as the layout
     * status.
     */
    public static final int TYPE_EXCHANGE = 0;
    public static final int TYPE_REFUND = 1;

    public static final String EXTRA_TYPE = "type";

    private ActivityApplyOrderExchangeBinding binding;

    private int selectedType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_order_exchange);

        binding.setReturnGoods(TitleBarConfig.createBackButton(this));

        Bundle extras = getIntent().getExtras();
        // Without extras neither the edit action nor the status is set; with extras but no type
        // key, getInt returns 0, which is TYPE_EXCHANGE.
        if (extras != null) {
            selectedType = extras.getInt(EXTRA_TYPE);

            setupEditButton();

            binding.setStatus(selectedType);
        }
    }

    private void setupEditButton() {
        binding.setGoods(TitleBarConfig.fromTitleRes(this, R.string.edit)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ApplyOrderExchangeActivity.this, ChooseExchangeGoodsActivity.class);
                        startActivity(intent);
                    }
                }));
    }
}
