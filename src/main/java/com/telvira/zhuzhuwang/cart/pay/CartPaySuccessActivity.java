/*
 * Shows the payment-success screen for a cart order. It binds the delivery address and amount paid
 * from the intent extras to the layout, and wires two buttons: one opens the order list, the other
 * closes the screen. With no extras at all, the activity finishes at once.
 */
package com.telvira.zhuzhuwang.cart.pay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.resource.base.BaseActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.CartPaySuccessBinding;
import com.telvira.zhuzhuwang.mine.bean.AddressItemBean;
import com.telvira.zhuzhuwang.mine.order.OrderListActivity;

public class CartPaySuccessActivity extends BaseActivity {

    /** 地址信息 */
    public static final String EXTRA_ADDRESS_INFO = "addressInfo";
    /** 实付金额 */
    public static final String EXTRA_ACTUAL_MONEY = "actualMoney";
    /** 订单ID */
    public static final String EXTRA_ORDER_ID = "orderId";

    private CartPaySuccessBinding binding;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart_pay_success);
        binding.setPageHandler(getPageHandler());

        // The layout and page handler are bound before this check, so the view exists even when
        // finish() runs; the buttons are wired only when extras are present.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
        } else {
            bindOrderData(extras);
            setupViewOrderButton();
            setupCloseButton();
        }
    }

    private void bindOrderData(Bundle data) {
        // A missing key yields null from getParcelable or getString, and that null is passed
        // straight to the binding.
        AddressItemBean addressItemBean = data.getParcelable(EXTRA_ADDRESS_INFO);
        String actualMoney = data.getString(EXTRA_ACTUAL_MONEY);
        orderId = data.getString(EXTRA_ORDER_ID);
        binding.setAddress((addressItemBean));
        binding.setActualMoney(actualMoney);
    }

    private void setupViewOrderButton() {
        binding.setViewOrderListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), OrderListActivity.class);
                // orderType 2 is passed as-is to the order list, and this screen finishes so that
                // Back does not return to it.
                intent.putExtra("orderType", 2);
                startActivity(intent);
                finish();
            }
        });
    }

    private void setupCloseButton() {
        binding.setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only finishes this activity and starts nothing else.
                finish();
            }
        });
    }
}
