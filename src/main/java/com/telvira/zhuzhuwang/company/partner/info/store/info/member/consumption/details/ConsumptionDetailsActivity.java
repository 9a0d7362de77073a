package com.telvira.zhuzhuwang.company.partner.info.store.info.member.consumption.details;

import com.belvebex.library.refresh.CancelableTask;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.company.R;
import com.telvira.zhuzhuwang.company.binding.ConsumptionDetailsBinding;
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.model.OrderBill;

import rx.Subscription;

/**
 * Shows the details of one bill. onCreate hands the store and consumption ids from the extras to
 * the presenter and registers a refresh task that calls loadDetail. It then starts a refresh. The
 * presenter reports back through showDetail or showError, and both end the refresh with a status.
 */
public class ConsumptionDetailsActivity extends BaseActivity<ConsumptionDetailsContract.ConsumptionDetailsPresenter> implements ConsumptionDetailsContract.ConsumptionDetailsView {

    public static final String EXTRA_STORE_ID = "storeId";
    public static final String EXTRA_CONSUMPTION_ID = "consumptionId";

    private ConsumptionDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.company_activity_consumption_details);
        binding.setModel(TitleBarConfig.createBackButton(this));

        Bundle bundle = getIntent().getExtras();
        // Created before the setters below, which go through the presenter field.
        new ConsumptionDetailsPresenterImpl(this);
        presenter.setStoreId(bundle.getString(EXTRA_STORE_ID));
        presenter.setConsumptionId(bundle.getString(EXTRA_CONSUMPTION_ID));

        initLoader();

        // Must come after initLoader, because starting the refresh runs the task registered there.
        binding.refreshLayoutOrder.startRefresh();
    }

    private void initLoader() {
        binding.refreshLayoutOrder.setOnTaskListener(new CancelableTask() {
            @Override
            public Object getTask() {
                return presenter.loadDetail();
            }

            @Override
            public void onCancel(Object subscription) {
                ((Subscription) subscription).unsubscribe();
            }
        });
    }

    @Override
    public void showDetail(OrderBill data) {
        // The bill's own info is passed as the refresh outcome, so the layout reflects the
        // response status.
        binding.refreshLayoutOrder.finishRefresh(data.info);
        binding.setMember(data);
        // Applies the bound member data right away instead of waiting for the next frame.
        binding.executePendingBindings();
    }

    @Override
    public void showError(BasicInfo error) {
        // error is null when the request threw rather than returning a failure response.
        binding.refreshLayoutOrder.finishRefresh(error);
    }
}
