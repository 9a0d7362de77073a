/*
 * Shows the screen after a cart payment: the delivery address and paid amount taken from the
 * launching intent, plus lottery info loaded through CartPaySuccessPresenter. onCreate sets the
 * layout, then finishes at once when no extras were passed, or otherwise creates the presenter,
 * reads the extras and wires three click listeners. The image listener opens the lottery web page
 * only after showPaySuccess has put the lottery info into the binding.
 */
package com.telvira.zhuzhuwang.cart.pay.success;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.cart.bean.LotteryInfoBean;
import com.telvira.zhuzhuwang.databinding.ActivityCartPaySuccessBinding;
import com.telvira.zhuzhuwang.index.web.BannerWebActivity;
import com.telvira.zhuzhuwang.mine.bean.AddressItemBean;
import com.telvira.zhuzhuwang.mine.order.OrderListActivity;

public class CartPaySuccessActivity extends BaseActivity<CartPaySuccessContract.Presenter>
        implements CartPaySuccessContract.View2 {

    /**
     * The caller must use these keys: the actual money and order id as strings, and the address as
     * a Parcelable AddressItemBean.
     */
    public static final String EXTRA_ACTUAL_MONEY = "actualMoney";
    public static final String EXTRA_ORDER_ID = "orderId";
    public static final String EXTRA_ADDRESS_INFO = "addressInfo";

    private ActivityCartPaySuccessBinding binding;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart_pay_success);
        binding.setToolbarModel(createBackNavigation());
        Bundle extras = getIntent().getExtras();
        // Without extras the screen closes before any presenter is created or any data is bound.
        if (extras == null) {
            finish();
        } else {
            // The activity never assigns presenter itself, so this construction must come before
            // bindShareButton calls presenter.loadDetail.
            new CartPaySuccessPresenter(this);
            loadExtras(extras);
            bindOrderListButton();
            bindCloseButton();
            bindShareButton();
        }
    }

    private void loadExtras(Bundle extras) {
        AddressItemBean addressItemBean = extras.getParcelable(EXTRA_ADDRESS_INFO);
        String actualMoney = extras.getString(EXTRA_ACTUAL_MONEY);
        orderId = extras.getString(EXTRA_ORDER_ID);
        binding.setAddress(addressItemBean);
        // The status text shows the actual-money string as passed, with no formatting.
        binding.setStatusText(actualMoney);
    }

    private void bindOrderListButton() {
        // Opens the order list with orderType 2 and then finishes, so going back does not return
        // to this screen.
        binding.setDoneClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),OrderListActivity.class);
                intent.putExtra("orderType",2);
                startActivity(intent);
                finish();
            }
        });
    }

    private void bindCloseButton() {
        binding.setOrderClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void bindShareButton() {
        // The lottery request starts here, as soon as the image listener is wired.
        presenter.loadDetail();
        binding.setImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until lottery info has arrived, taps on the image do nothing.
                if (binding.getPayOrder() == null) {
                    return;
                }
                Intent intent = new Intent(getContext(),BannerWebActivity.class);
                intent.putExtra("title",binding.getPayOrder().lotteryName);
                intent.putExtra("url",binding.getPayOrder().lotteryUrl);
                intent.putExtra("pictureUrl",binding.getPayOrder().lotteryImg);
                intent.putExtra("objId",binding.getPayOrder().lotteryId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showPaySuccess(LotteryInfoBean s) {
        binding.setPayOrder(s);
    }

}
