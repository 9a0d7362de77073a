/*
 * Shows the details of one mail record whose id arrives in the launch extras. onCreate wires the
 * refresh layout's task listener and then starts a refresh, which loads through fetchDetail. The
 * presenter answers with showDetail or showError, and both end the refresh. The title bar's left
 * button opens the record list, and the close button finishes the screen.
 */
package com.telvira.zhuzhuwang.business.order.mail.info;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.MailExpressInfoBinding;
import com.telvira.zhuzhuwang.business.mail.MailRecordActivity;
import com.telvira.zhuzhuwang.business.mail.records.MailDetail;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class MailExpressInfoActivity extends BaseActivity<MailExpressContract.Presenter>
    implements MailExpressContract.View2 {

    /**
     * Extra key under which callers pass the record id.
     */
    public static final String EXTRA_RECORD_ID = "recordId";
    private String recordId;
    private MailExpressInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.layout.business_activity_mail_express_info);
        binding.setToolbarViewModel(createBackNavigation());
        Bundle extras = getIntent().getExtras();
        // Without extras the screen closes before any presenter or listener is set up.
        if (extras == null) {
            finish();
        } else {
            recordId = extras.getString(EXTRA_RECORD_ID);
            new MailExpressPresenter(this);
            initTaskListener();
            initRecordButton();
            initCloseButton();
            // Runs last, after the task listener is registered, since the refresh loads through
            // that listener.
            binding.refreshLayout.startRefresh();
        }
    }

    private void initTaskListener() {
        binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.fetchDetail(recordId);
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
    }

    private void initRecordButton() {
        binding.setViewModel(TitleBarConfig.fromTitleRes(this, AppResources.string.business_deliver_record)
            .setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), MailRecordActivity.class);
                    startActivity(intent);
                }
            }));
    }

    private void initCloseButton() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showDetail(MailDetail detail) {
        // The response's info goes to the refresh layout before the detail is bound to the views.
        binding.refreshLayout.finishRefresh(detail.info);
        binding.setMailInfo(detail);
    }

    @Override
    public void showError(BasicInfo info) {
        // Shows the error's name as a message, then ends the refresh without info.
        showMessage(info.name);
        binding.refreshLayout.finishRefresh();
    }
}
