/*
 * Shows one exchange order. It sets up the layout with a back-button toolbar, creates the
 * presenter and wires up the list. When refreshing starts, the refresh layout asks the task
 * listener for a task. The listener calls presenter.createSubscription, which calls back into
 * showDetail, and showDetail pushes an empty bean into the adapter.
 */
package com.telvira.zhuzhuwang.mine.order.exchange;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.OrderExchangeDetailBinding;
import com.telvira.zhuzhuwang.mine.bean.EmptyResultBean;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

/**
 * 换货单详情
 */
public class OrderExchangeDetailActivity extends BaseActivity<OrderExchangeContract.Presenter> implements OrderExchangeContract.View {
    private OrderExchangeDetailBinding binding;
    private OrderExchangeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_exchange_detail);
        binding.setToolbarPresenter(TitleBarConfig.createBackButton(this));
        // The new presenter is not kept in a local variable. getTask reaches it later through the
        // inherited presenter field.
        new OrderExchangePresenter(this);

        // setupViews runs before refreshLayout.startRefresh() so the task listener and the adapter already
        // exist; showDetail writes to that adapter.
        setupViews();
        binding.refreshLayout.startRefresh();
    }

    private void setupViews() {
        // When the refresh layout cancels the task, onCancel receives the Subscription that
        // getTask returned.
        binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.createSubscription();
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The decoration is added before the adapter is attached, so the first rows are already
        // laid out with divider space.
        binding.recyclerView.addItemDecoration(new ExchangeDividerDecoration(this));

        adapter = new OrderExchangeAdapter(this);
        adapter.setRecyclerView(binding.recyclerView);
    }

    @Override
    public void showDetail() {
        // This passes a fresh empty bean and takes no data from the presenter, so what appears is
        // the adapter's fixed two rows.
        adapter.updateData(new EmptyResultBean());
    }
}
