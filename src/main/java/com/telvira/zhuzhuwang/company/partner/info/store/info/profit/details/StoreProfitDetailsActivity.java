/*
 * Shows the details of one store revenue order. The store and order ids come from the launch
 * extras and are handed to the presenter. A cancelable refresh task is registered whose work is
 * the presenter's fetch, and starting the refresh runs that fetch. The presenter answers through
 * showProfitDetails or showError, and both of them end the refresh.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.profit.details;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.binding.StoreProfitDetailsBinding;
import com.telvira.zhuzhuwang.company.partner.info.store.info.profit.model.StoreProfitOrder;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

/**
 * 营收明细页面
 */
public class StoreProfitDetailsActivity extends BaseActivity<StoreProfitDetailsContract.Presenter> implements StoreProfitDetailsContract.View2 {
    // 参数：商户Id
    public static final String STORE_ID = "storeId";
    // 参数：订单ID
    public static final String ORDER_ID = "orderId";

    private StoreProfitDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.company_activity_store_profit_details);
        binding.setTabListener(TitleBarConfig.createBackButton(this));

        Bundle args = getIntent().getExtras();
        // The new presenter is not kept here; the next lines use the inherited presenter field, so
        // that field must be set by the time they run.
        new StoreProfitDetailsPresenter(this);
        presenter.setStoreId(args.getString(STORE_ID));
        presenter.setOrderId(args.getString(ORDER_ID));

        // The task listener has to be registered before startRefresh, because the refresh runs the
        // task that fetches the data.
        setupRefreshTask();
        binding.refreshLayoutOrder.startRefresh();
    }

    private void setupRefreshTask() {
        binding.refreshLayoutOrder.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.fetchProfitDetails();
            }

            @Override
            public void onCancel(Subscription subscription) {
                // Cancelling unsubscribes the request so its callbacks no longer reach this view.
                subscription.unsubscribe();
            }
        });
    }

    @Override
    public void showProfitDetails(StoreProfitOrder order) {
        // The response's status info ends the refresh before the order is bound.
        // executePendingBindings applies the new values at once instead of waiting for the next
        // frame.
        binding.refreshLayoutOrder.finishRefresh(order.info);
        binding.setProfit(order);
        binding.executePendingBindings();
    }

    @Override
    public void showError(BasicInfo info) {
        binding.refreshLayoutOrder.finishRefresh(info);
    }
}
