/*
 * Shows one withdrawal record. The record id comes from the launch extras, and each refresh asks
 * the presenter to load that record, which is then bound to the layout and ends the refresh.
 */
package com.telvira.zhuzhuwang.partner.withdraw.details;

import android.os.Bundle;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.partner.PartnerResources;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityWithdrawRecordDetailsBinding;
import com.telvira.zhuzhuwang.partner.withdraw.data.WithdrawRecord;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

import android.databinding.DataBindingUtil;

public class WithdrawRecordDetailsActivity
        extends BaseActivity<WithdrawRecordDetailsContract.WithdrawRecordDetailsPresenter>
        implements WithdrawRecordDetailsContract.WithdrawRecordDetailsView {

    /**
     * Extra key that callers must set; its value is passed unchanged to the presenter and is null
     * if absent.
     */
    public static final String RECORD_ID_KEY = "recordId";

    private PartnerActivityWithdrawRecordDetailsBinding binding;
    private String recordId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, PartnerResources.layout.partner_activity_withdraw_record_details);
        binding.setToolbarTitle(getString(PartnerResources.string.partner_withdraw_process));
        binding.setLeftAction(createBackNavigation());

        Bundle args = getIntent().getExtras();
        // Without extras the screen closes at once, and no presenter or refresh listener is set
        // up.
        if (args == null) {
            finish();
        } else {
            recordId = args.getString(RECORD_ID_KEY);

            // This must be created before the refresh starts, since the refresh task calls
            // presenter.loadRecord.
            new WithdrawRecordDetailsPresenterImpl(this);
            setupRefresh();

            binding.refreshLayout.startRefresh();
        }
    }

    private void setupRefresh() {
        binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                presenter.loadRecord(recordId);
                // No subscription is returned, so onCancel has nothing to cancel.
                return null;
            }

            @Override
            public void onCancel(Subscription task) {

            }
        });
    }

    @Override
    public void showRecord(WithdrawRecord record) {
        binding.setRecord(record);
        // The record is bound first, then its own status ends the refresh.
        binding.refreshLayout.finishRefresh(record.info);
    }

    @Override
    public void showError(BasicInfo info) {
        // info is null when the request threw instead of returning a response.
        binding.refreshLayout.finishRefresh(info);
    }
    
}
