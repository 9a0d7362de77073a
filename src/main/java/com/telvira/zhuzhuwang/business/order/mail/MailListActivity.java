/*
 * Shows the mail records of one order as a paged, pull-to-refresh list with two buttons that open
 * other screens. onCreate builds the binding, presenter and adapter, reads orderId from the launch
 * extras and starts the first load. The adapter's task listener asks the presenter for the current
 * page, and the presenter answers through showRecords. Results from the launched screens either
 * close this screen with RESULT_OK or reload the list.
 */
package com.telvira.zhuzhuwang.business.order.mail;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.MailListBinding;
import com.telvira.zhuzhuwang.business.mail.info.MailInfoActivity;
import com.telvira.zhuzhuwang.business.mail.records.MailList;
import com.telvira.zhuzhuwang.business.order.delivery.OrderDeliveryActivity;
import com.telvira.zhuzhuwang.business.order.mail.mail.MailExpressActivity;
import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RecyclerAdapter;

import rx.Subscription;

public class MailListActivity extends BaseActivity<MailContract.Presenter>
    implements MailContract.View2 {

    /**
     * Request codes that onActivityResult uses to tell which launched screen returned.
     */
    private static final int REQUEST_DELIVERY = 0;
    private static final int REQUEST_EXPRESS = 1;

    private String orderId;
    private MailListBinding binding;
    private MailRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.layout.business_activity_mail_list);
        binding.setViewModel(createBackNavigation());
        // The instance is not kept here; getTask later reads the inherited presenter field.
        new MailPresenter(this);
        initRecyclerView();
        initDeliveryButton();
        initExpressButton();
        // Extras are read after the views are built so the adapter exists when refresh runs, and
        // orderId is assigned before refresh because getTask reads it.
        Bundle extras = getIntent().getExtras();
        // Without extras there is no order to show, so the screen closes at once.
        if (extras == null) {
            finish();
        } else {
            orderId = extras.getString("orderId");
            adapter.refresh();
        }
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new MailRecordDivider(this));
        adapter = new MailRecordAdapter(this);
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setRefreshLayout(binding.refreshLayout);
        // Each load asks the presenter for the adapter's current page; the returned Subscription
        // lets the adapter cancel a running request by unsubscribing.
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.fetchRecords(orderId, adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder viewHolder) {
                // The clicked row's logId is passed on as the record id for the info screen.
                openMailInfo(adapter.getItem(viewHolder.getPosition()).logId);
            }
        });
    }

    private void openMailInfo(String recordId) {
        Intent intent = new Intent(getContext(), MailInfoActivity.class);
        intent.putExtra("recordId", recordId);
        startActivity(intent);
    }

    private void initDeliveryButton() {
        binding.setPrimaryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDelivery(orderId);
            }
        });
    }

    private void initExpressButton() {
        binding.setSecondaryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openExpress();
            }
        });
    }

    private void openDelivery(String orderId) {
        Intent intent = new Intent(getContext(), OrderDeliveryActivity.class);
        intent.putExtra("orderId", orderId);
        startActivityForResult(intent, REQUEST_DELIVERY);
    }

    private void openExpress() {
        Intent intent = new Intent(getContext(), MailExpressActivity.class);
        // All extras of this screen's own launch intent, including orderId, are passed on
        // unchanged.
        intent.putExtras(getIntent());
        startActivityForResult(intent, REQUEST_EXPRESS);
    }

    @Override
    public void showRecords(MailList mailList) {
        adapter.updateData(mailList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A delivery that returns RESULT_OK closes this screen and reports RESULT_OK to its
        // caller, while an express entry that returns RESULT_OK only reloads the list; any other
        // result goes to the base class.
        if (requestCode == REQUEST_DELIVERY && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (requestCode == REQUEST_EXPRESS && resultCode == Activity.RESULT_OK) {
            adapter.refresh();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
