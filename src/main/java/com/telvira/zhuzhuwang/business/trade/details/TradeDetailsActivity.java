/*
 * Shows one order's details. onCreate binds the layout, creates the presenter and wires the
 * refresh layout, so that each refresh asks the presenter to load the order id taken from the
 * launching intent. The presenter reports back through showOrder or showError, and both end the
 * refresh with a status. Without extras the screen closes at once.
 */
package com.telvira.zhuzhuwang.business.trade.details;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.business.AppResources.LayoutRes;
import com.telvira.zhuzhuwang.business.AppResources.StringRes;
import com.telvira.zhuzhuwang.business.binding.TradeDetailsBinding;
import com.telvira.zhuzhuwang.business.trade.bill.TradeOrder;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

/**
 * 交易详情界面
 */
public class TradeDetailsActivity extends BaseActivity<TradeDetailsContract.Presenter>
        implements TradeDetailsContract.View2 {
    /**
     * 外部输入参数
     *
     * <p>订单ID</p>
     */
    public static final String EXTRA_ORDER_ID = "orderId";

    private TradeDetailsBinding binding;

    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, LayoutRes.business_activity_trade_details);
        binding.setTitle(getString(StringRes.business_order_details));
        binding.setViewModel(createBackNavigation());

        // Runs before the refresh is started below, because the refresh task calls
        // presenter.loadOrder.
        new TradeDetailsPresenter(this);
        setupRefresh();

        // 处理参数
        Bundle args = getIntent().getExtras();
        if (args == null) {
            finish();
        } else {
            orderId = args.getString(EXTRA_ORDER_ID);

            // Started only after orderId is set, since the refresh task passes it to loadOrder.
            binding.refreshLayout.startRefresh();
        }
    }


    private void setupRefresh() {
        binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // No Subscription is returned, so onCancel receives nothing to cancel and does
                // nothing.
                presenter.loadOrder(orderId);

                return null;
            }

            @Override
            public void onCancel(Subscription subscription) {

            }
        });
    }


    @Override
    public void showOrder(TradeOrder order) {
        binding.setTradeDetail(order);
        // Ends the refresh with the info object that the order carries from its response base.
        binding.refreshLayout.finishRefresh(order.info);
    }

    @Override
    public void showError(BasicInfo error) {
        // error may be null when the request threw, because TradeDetailsPresenter passes null from
        // onError.
        binding.refreshLayout.finishRefresh(error);
    }
}
