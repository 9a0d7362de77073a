/*
 * Lets the user enter an amount to pay at a store, optionally pick a coupon, and then go on to
 * StorePayInfoActivity. onCreate reads the store name and id from the launching intent and
 * finishes at once if there are no extras. The first layout click asks the presenter for coupons;
 * showCoupons then builds the coupon dialog, and later clicks reuse that dialog. When the next
 * screen reports RESULT_OK, this screen also returns RESULT_OK and closes.
 */
package com.telvira.zhuzhuwang.index.store.pay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.telvira.library.util.StringUtils;
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.StorePayBinding;
import com.telvira.zhuzhuwang.index.bean.CouponItemBean;
import com.telvira.zhuzhuwang.index.bean.CouponResultBean;

/**
 * 门店收款
 */
public class StorePayActivity extends BaseActivity<StorePayContract.Presenter> implements StorePayContract.View2 {
    private static final int REQUEST_CODE_PAY = 0x1;
    private StorePayBinding binding;
    private String storeId;
    /**
     * ticketId of the coupon last chosen in the dialog; it stays null until one is chosen and is
     * forwarded either way.
     */
    private String couponId;
    /**
     * Built lazily in showCoupons; while it is null, a layout click requests coupons instead of
     * showing the dialog.
     */
    private CouponSelectDialog couponPopup;
    private CouponListAdapter couponAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_pay);

        // 标题栏
        binding.setViewModel(TitleBarConfig.createBackButton(this));

        // presenter
        new CouponPresenterImpl(this);

        // 门店信息
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        binding.setToolbarTitle(bundle.getString(StorePayInfoActivity.STORE_NAME));
        binding.setDiscountText(MoneyFormatter.format("0", "#,###,##0.00"));
        storeId = bundle.getString(StorePayInfoActivity.STORE_ID);

        setupAmountInput();
        setupPayButton();
        setupNextButton();
    }

    private void setupAmountInput() {
        // 键盘
        binding.etMoney.setFocusable(true);
        binding.etMoney.setFocusableInTouchMode(true);
        binding.etMoney.requestFocus();

        binding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field disables paying and resets the discount text to a formatted zero.
                // Any other text, even text that is not a number, enables paying and goes to
                // MoneyFormatter trimmed.
                if (s.length() <= 0) {
                    binding.setPayEnabled(false);
                    binding.setDiscountText(MoneyFormatter.format("0"));
                } else {
                    binding.setPayEnabled(true);
                    binding.setDiscountText(MoneyFormatter.format(s.toString().trim()));
                }
            }
        });
    }

    private void setupPayButton() {
        binding.setLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = binding.etMoney.getText().toString().trim();

                if (StringUtils.isEmpty(amount)) {
                    showMessage(R.string.please_enter_consume_money_first);
                } else {
                    if (couponPopup == null) {
                        // 获取可用优惠券
                        presenter.createOrder(storeId);
                    } else {
                        // 显示可用优惠券
                        couponPopup.showWithDiscount(amount);
                    }
                    binding.etMoney.clearFocus();
                }
            }
        });
    }

    private void setupNextButton() {
        binding.setPayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String money = binding.etMoney.getText().toString().trim();

                // The amount is validated only here. Text that fails to parse, or parses to zero
                // or less (for example "0.00"), stops with a message. The trimmed string, not the
                // parsed number, is what gets forwarded.
                try {
                    double amount = Double.parseDouble(money);
                    if (amount <= 0) {
                        showMessage(R.string.please_enter_the_correct_amount);
                        return;
                    }
                } catch (Exception e) {
                    showMessage(R.string.please_enter_the_correct_amount);
                    return;
                }

                Intent intent = new Intent(StorePayActivity.this, StorePayInfoActivity.class);
                // Copies all of this screen's extras, including the store id and name, so the next
                // screen reads them together with the amount and coupon id.
                intent.putExtras(getIntent());
                intent.putExtra(StorePayInfoActivity.PAY_MONEY, money);
                intent.putExtra(StorePayInfoActivity.COUPON_ID, couponId);
                startActivityForResult(intent, REQUEST_CODE_PAY);
            }
        });
    }

    @Override
    public void showCoupons(CouponResultBean data) {
        couponPopup = new CouponSelectDialog(this, data, new CouponSelectDialog.OnCouponSelectedListener() {
            @Override
            public void onCouponSelected(CouponItemBean couponItem) {
                // A null selection leaves the earlier coupon amount and couponId unchanged.
                if (couponItem != null) {
                    binding.setCouponMoney(couponItem.sumMoney);
                    couponId = couponItem.ticketId;
                }
            }
        });
        String amount = binding.etMoney.getText().toString().trim();
        couponPopup.showWithDiscount(amount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the pay request is handled here. A non-OK result leaves this screen open, and any
        // other request code goes to the base class.
        if (requestCode == REQUEST_CODE_PAY) {
            // 门店收款信息
            if (resultCode == RESULT_OK) {
                // 关闭当前页面
                setResult(RESULT_OK);
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
