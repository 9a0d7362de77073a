/*
 * Shows a single withdraw record, fetched by the id passed in the launching intent. onCreate
 * builds the view, creates the presenter, hooks the pull-to-refresh task to presenter.loadRecord
 * and starts a refresh at once. The presenter then calls back showRecord or showError, and both
 * end the refresh with the response info.
 */
package com.telvira.zhuzhuwang.company.withdraw.details;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.company.AppResources.LayoutIds;
import com.telvira.zhuzhuwang.company.AppResources.StringIds;
import com.telvira.zhuzhuwang.company.binding.WithdrawRecordDetailsBinding;
import com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawRecord;
import com.belvebex.library.refresh.CancelableTask;

public class WithdrawRecordDetailsActivity
        extends BaseActivity<WithdrawRecordDetailsContract.Presenter>
        implements WithdrawRecordDetailsContract.View2 {

    /**
     * Extra key under which callers pass the record id; it is read once in onCreate.
     */
    public static final String EXTRA_RECORD_ID = "recordId";

    private String recordId;

    private WithdrawRecordDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds.company_activity_withdraw_record_details);
        binding.setTitle(getString(StringIds.company_withdraw_process));
        binding.setRightHandler(createBackNavigation());

        Bundle bundle = getIntent().getExtras();
        // Without extras there is no record id to load, so the screen closes before a presenter or
        // refresh is set up.
        if (bundle == null) {
            finish();
        } else {
            recordId = bundle.getString(EXTRA_RECORD_ID);
            // The new presenter is not kept in a local variable; loadRecord is later reached
            // through the inherited presenter field.
            new WithdrawRecordDetailsPresenter(this);
            setupRefresh();
            // setupRefresh runs first, so the listener that loads the record is already in place
            // when this refresh begins.
            binding.mRefreshLayout.startRefresh();
        }
    }

    private void setupRefresh() {
        binding.mRefreshLayout.setOnTaskListener(new CancelableTask() {
            @Override
            public Object getTask() {
                // Returns null rather than a handle, so onCancel receives nothing to cancel and is
                // left empty.
                presenter.loadRecord(recordId);
                return null;
            }

            @Override
            public void onCancel(Object task) {

            }
        });
    }

    @Override
    public void showRecord(WithdrawRecord withdrawRecord) {
        binding.setRecord(withdrawRecord);
        // Binds the record before ending the refresh with its response info.
        binding.mRefreshLayout.finishRefresh(withdrawRecord.info);
    }

    @Override
    public void showError(BasicInfo basicInfo) {
        // basicInfo is null when the request failed with an exception rather than with a server
        // reply.
        binding.mRefreshLayout.finishRefresh(basicInfo);
    }
}
