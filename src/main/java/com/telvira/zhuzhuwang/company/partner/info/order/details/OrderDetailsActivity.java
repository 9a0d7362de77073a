/*
 * Shows the details of one bill, identified by a store id and an order id passed as intent extras.
 * onCreate hands both ids to the presenter, registers a task listener whose task is fetchDetails,
 * and then starts the refresh layout. The presenter answers with showOrderDetails on success or
 * showState otherwise. Both of those end the refresh.
 */
package com.telvira.zhuzhuwang.company.partner.info.order.details;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.binding.OrderDetailsBinding;
import com.telvira.zhuzhuwang.company.partner.bean.BillDetailBean;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class OrderDetailsActivity extends BaseActivity<OrderDetailsContract.Presenter> implements OrderDetailsContract.View2 {

    public static final String STORE_ID_KEY = "storeId";
    public static final String ORDER_ID_KEY = "orderId";

    private OrderDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.company_activity_order_details);
        binding.setMember(TitleBarConfig.createBackButton(this));
        Bundle extra = getIntent().getExtras();
        new OrderDetailsPresenter(this);
        presenter.setStoreId(extra.getString(STORE_ID_KEY));
        presenter.setOrderId(extra.getString(ORDER_ID_KEY));
        setupTaskListener();
        // This runs last, after the ids and the task listener are in place, because the fetch
        // reads both ids from the presenter.
        binding.refreshLayout.startRefresh();
    }

    private void setupTaskListener() {
        binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.fetchDetails();
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
    }

    @Override
    public void showOrderDetails(BillDetailBean data) {
        binding.refreshLayout.finishRefresh(data.info);
        binding.setPartner(data);
        // Applies the new bindings at once instead of waiting for the next frame.
        binding.executePendingBindings();
    }

    @Override
    public void showState(BasicInfo info) {
        // info is null when the request itself errored.
        binding.refreshLayout.finishRefresh(info);
    }
}
