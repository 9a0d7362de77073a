/*
 * Shows one consumption record. onCreate passes the store id and consumption id from the intent to
 * the presenter and starts the refresh layout, whose task listener calls presenter.loadDetail. The
 * presenter answers with showDetail or showError, and each of these ends the refresh with the
 * response's info.
 */
package com.telvira.zhuzhuwang.partner.store.info.member.consumption.details;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.partner.R;
import com.telvira.zhuzhuwang.partner.databinding.ConsumptionDetailsBinding;
import com.telvira.zhuzhuwang.partner.store.info.member.model.ConsumptionDetail;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class ConsumptionDetailsActivity extends BaseActivity<ConsumptionDetailsContract.Presenter> implements ConsumptionDetailsContract.View2 {
    public static final String KEY_STORE_ID = "storeId";
    public static final String KEY_CONSUMPTION_ID = "consumptionId";

    private ConsumptionDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.partner_activity_consumption_details);
        binding.setToolbarModel(TitleBarConfig.createBackButton(this));

        Bundle extras = getIntent().getExtras();

        new ConsumptionDetailsPresenter(this);
        // Both ids must be set before startRefresh, since loadDetail reads them when the request
        // is built.
        presenter.setStoreId(extras.getString(KEY_STORE_ID));
        presenter.setConsumptionId(extras.getString(KEY_CONSUMPTION_ID));

        initTaskListener();

        binding.refreshLayout.startRefresh();
    }

    private void initTaskListener() {
        binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // Returned so the refresh layout can pass it to onCancel to unsubscribe.
                return presenter.loadDetail();
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    @Override
    public void showDetail(ConsumptionDetail detail) {
        // Ends the refresh with the response info before binding the data.
        binding.refreshLayout.finishRefresh(detail.info);
        binding.setDetail(detail);
        // Applies the binding now instead of on the next frame.
        binding.executePendingBindings();
    }

    @Override
    public void showError(BasicInfo info) {
        // info is null when the request threw rather than returned a failed response.
        binding.refreshLayout.finishRefresh(info);
    }
}
