/*
 * Displays one order's details, identified by an id passed in the launching intent's extras.
 * onCreate binds the title and toolbar, constructs the presenter, registers the pull-to-refresh
 * listener and then starts a refresh. Each refresh asks the presenter to load details for the
 * stored orderId. showOrderDetails binds the data and ends the refresh with its result; showResult
 * only ends the refresh.
 */
package com.telvira.zhuzhuwang.business.order.details;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.telvira.model.ApiResponse;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.databinding.OrderDetailsBinding;
import com.telvira.zhuzhuwang.business.order.bean.OrderDetailBean;
import com.belvebex.library.refresh.RefreshLayout;

/**
 * 订单信息
 */
public class OrderDetailsActivity extends BaseMvpActivity<OrderDetailsContract.Presenter> implements OrderDetailsContract.View {
    /**
     * Key under which callers put the order id in the intent extras.
     */
    public static final String EXTRA_ORDER_ID = "orderId";
    private OrderDetailsBinding binding;
    private String orderId;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.business_activity_order_details);
        binding.setTitle(getString(R.string.business_order_details));
        binding.setToolbarHandler(getToolbarHandler());
        new OrderDetailsPresenter(this);
        setupRefreshListener();

        Bundle data = getIntent().getExtras();
        // Without extras there is no order id to load, so the screen closes immediately.
        if (data == null) {
            finish();
        } else {
            orderId = data.getString(EXTRA_ORDER_ID);
            // Both orderId and the refresh listener are set before this call, so the listener
            // already has the id if the refresh invokes it.
            binding.refreshLayout.startRefresh();
        }
    }

    private void setupRefreshListener() {
        binding.refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadOrderDetails(orderId);
            }
        });
    }

    @Override
    public void showOrderDetails(OrderDetailBean orderInfo) {
        binding.setOrderDetail(orderInfo);
        binding.refreshLayout.refreshComplete(orderInfo.result);
    }

    @Override
    public void showResult(ApiResponse apiResponse) {
        binding.refreshLayout.refreshComplete(apiResponse);
    }
}
