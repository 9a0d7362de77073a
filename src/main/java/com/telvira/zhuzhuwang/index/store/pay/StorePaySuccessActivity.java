/*
 * Shows the outcome of a store payment, decided only by whether the launching intent carries
 * extras. With extras it shows success along with the store's logo, name and formatted actual
 * amount; without extras it shows failure. The back and close buttons just finish, while the
 * record button opens ConsumptionRecordActivity and then finishes.
 */
package com.telvira.zhuzhuwang.index.store.pay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.resource.util.MoneyFormatter;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityStorePaySuccessBinding;
import com.telvira.zhuzhuwang.mine.bill.ConsumptionRecordActivity;

/**
 * 门店收款成功
 */
public class StorePaySuccessActivity extends BaseActivity {
    public static final String ACTUAL_MONEY = "actualMoney";
    /**
     * These keys have the same string values as StorePayInfoActivity's constants, because that
     * screen forwards its own extras here.
     */
    private static final String STORE_ID = "storeId";
    private static final String STORE_NAME = "storeName";
    private static final String STORE_LOGO = "storeLogo";

    private String storeId;
    private String storeName;
    private String storeLogo;
    private String actualMoney;
    private ActivityStorePaySuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_pay_success);
        binding.setTitleBarConfig(createBackNavigation());

        // 门店信息
        Bundle bundle = getIntent().getExtras();
        // Any extras at all count as success, so a caller has to launch with no extras to show
        // failure; the amount is read under ACTUAL_MONEY.
        if (bundle != null) {
            // 获取信息
            storeId = bundle.getString(STORE_ID);
            storeName = bundle.getString(STORE_NAME);
            storeLogo = bundle.getString(STORE_LOGO);
            actualMoney = bundle.getString(ACTUAL_MONEY);
            // 设置标题
            binding.setToolbarTitle(getString(R.string.pay_success));
            // 支付成功
            binding.setPaySuccess(true);
            // 设置门店信息
            binding.setStoreLogo(storeLogo);
            binding.setStoreName(storeName);
            binding.setActualMoney(MoneyFormatter.format(actualMoney));
        } else {
            // 设置标题
            binding.setToolbarTitle(getString(R.string.pay_failure));
            // 支付失败
            binding.setPaySuccess(false);
        }

        initBackButton();
        initRecordButton();
        initCloseButton();
    }

    private void initBackButton() {
        binding.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initRecordButton() {
        binding.setRecordClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StorePaySuccessActivity.this, ConsumptionRecordActivity.class);
                startActivity(intent);
                // Finishing after opening the record list means going back from there does not
                // return to this screen.
                finish();
            }
        });
    }

    private void initCloseButton() {
        binding.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
