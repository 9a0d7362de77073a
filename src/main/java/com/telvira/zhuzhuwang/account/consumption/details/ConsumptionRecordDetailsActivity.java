/*
 * Shows the details of one consumption record whose id comes from the launching intent's extras.
 * onCreate inflates the data-bound layout and creates a ConsumptionRecordDetailsPresenter with
 * this activity as its view. It then registers a refresh listener that asks mvpPresenter to load
 * details for that id, and finally calls b() on the refresh layout. Results come back through
 * showRecord, which binds the record and passes its status to the refresh layout, or through
 * showError, which passes the error response to it.
 */
package com.telvira.zhuzhuwang.account.consumption.details;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.telvira.api.ApiResponse;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.account.model.ConsumptionRecordDetails;
import com.telvira.zhuzhuwang.databinding.ActivityConsumptionRecordDetailsBinding;
import com.belvebex.library.refresh.RefreshLayout;

public class ConsumptionRecordDetailsActivity extends BaseMvpActivity<ConsumptionRecordContract.ConsumptionRecordPresenter>
        implements ConsumptionRecordContract.ConsumptionRecordView {

    /**
     * Extra key the caller sets to the record id; if the key is absent, getString yields null and
     * that null is what each reload sends.
     */
    public static final String CONSUME_ID_EXTRA = "consumeId";

    private ActivityConsumptionRecordDetailsBinding binding;

    private String consumeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consumption_record_details);
        binding.setToolbar(createToolbar());

        Bundle bundle = getIntent().getExtras();
        // With no extras at all the screen closes at once, and the return stops the rest of setup
        // from running on a finishing activity.
        if (bundle == null) {
            finish();
            return;
        }

        consumeId = bundle.getString(CONSUME_ID_EXTRA);
        new ConsumptionRecordDetailsPresenter(this);
        setupRefreshListener();
        // Called last, after the presenter and the refresh listener are both in place.
        binding.refreshLayout.b();
    }

    private void setupRefreshListener() {
        binding.refreshLayout.setOnRefreshListener(new RefreshLayout.a_2() {
            @Override
            public void a() {
                // Every reload reuses the id read once in onCreate.
                mvpPresenter.loadRecordDetails(consumeId);
            }
        });
    }

    @Override
    public void showRecord(ConsumptionRecordDetails record) {
        binding.setRecord(record);
        binding.refreshLayout.a(record.status);
    }

    @Override
    public void showError(ApiResponse error) {
        binding.refreshLayout.a(error);
    }
}
