/*
 * Shows one withdrawal record whose id arrives in the launching intent. onCreate builds the bound
 * layout, creates the presenter with this activity as its view, registers the refresh task and
 * starts a refresh. The refresh task asks the presenter to load the record. The presenter answers
 * through showRecord or showError, and each of them ends the refresh with the response's info.
 */
package com.telvira.zhuzhuwang.business.withdraw.info;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.WithdrawInfoBinding;
import com.telvira.zhuzhuwang.business.withdraw.model.WithdrawRecord;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class WithdrawInfoActivity extends BaseActivity<WithdrawInfoContract.Presenter> implements WithdrawInfoContract.View2 {

    public static final String EXTRA_RECORD_ID = "recordId";

    private WithdrawInfoBinding binding;

    private String recordId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.business_activity_withdraw_info);
        binding.setTitle(getString(AppResources.StringRes.business_withdraw_process));
        binding.setToolbarViewModel(createBackNavigation());

        // Without extras there is no record id to load, so the screen closes before any presenter
        // or refresh task is created.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        recordId = bundle.getString(EXTRA_RECORD_ID);

        // Built before the refresh starts, because the refresh task calls loadRecord on the
        // inherited presenter field.
        new WithdrawInfoPresenter(this);
        initLoader();
        binding.refreshLayout.startRefresh();
    }

    private void initLoader() {
        binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                ((WithdrawInfoContract.Presenter) presenter).loadRecord(recordId);
                return null;
            }

            @Override
            public void onCancel(Subscription subscription) {
            }
        });
    }

    @Override
    public void showRecord(WithdrawRecord record) {
        // The record is bound before the refresh is closed, so the finished layout already shows
        // the new values.
        binding.setRecord(record);
        binding.refreshLayout.finishRefresh(record.info);
    }

    @Override
    public void showError(BasicInfo info) {
        // info is null when the request ended in an exception, because the presenter's onError
        // passes null.
        binding.refreshLayout.finishRefresh(info);
    }

}
