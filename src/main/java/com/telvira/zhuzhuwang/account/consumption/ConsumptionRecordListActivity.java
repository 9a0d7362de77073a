/*
 * Shows a date-filtered, paged list of consumption records with the total amount for the chosen
 * date. A list helper owns the refresh layout, recycler view, paging and item lookup. Its refresh
 * task asks the presenter for records using the date held in the binding and the helper's current
 * page, and onRecordsLoaded feeds each response back to the helper. Picking a new date clears the
 * total, resets the helper and reloads. Tapping an item opens its details, while the helper's
 * record callback opens the evaluation screen, whose RESULT_OK triggers another refresh.
 */
package com.telvira.zhuzhuwang.account.consumption;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View.OnClickListener;

import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.base.ToolbarBuilder;
import com.telvira.resource.util.StringFormatter;
import com.telvira.resource.widget.DatePickerDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.account.bean.ConsumptionRecord;
import com.telvira.zhuzhuwang.account.bean.ConsumptionRecordPage;
import com.telvira.zhuzhuwang.account.consumption.details.ConsumptionRecordDetailsActivity;
import com.telvira.zhuzhuwang.account.consumption.evaluate.ConsumptionEvaluateActivity;
import com.telvira.zhuzhuwang.databinding.ConsumptionRecordListBinding;
import com.belvebex.library.refresh.RefreshHelper;

import d.o;

/**
 * 消费记录列表页。
 */
public class ConsumptionRecordListActivity extends BaseMvpActivity<ConsumptionRecordListContract.Presenter> implements ConsumptionRecordListContract.View {
    private static final int REQUEST_EVALUATE = 1;
    private ConsumptionRecordListBinding binding;
    /**
     * Created in setupRecyclerAndRefresh and used by the date listener and onActivityResult, which
     * only run after onCreate has finished.
     */
    private ConsumptionRecordListHelper recordListPresenter;
    private DatePickerDialog datePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_consumption_record_list);
        binding.setTitleBar(getTitleBar());
        new ConsumptionRecordListPresenter(this);

        // The date must be in the binding and the helper must be created before the first refresh
        // reads them.
        setupDateFilter();
        setupRecyclerAndRefresh();
        recordListPresenter.refresh();
    }

    /**
     * 设置日期过滤。
     */
    private void setupDateFilter() {
        binding.setToolbarMenu(ToolbarBuilder.withIcon(android.support.v4.app.d_2.a(this, R.mipmap.ic_date)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // datePicker is assigned just below, before any click can reach this listener.
                datePicker.show();
            }
        }));

        datePicker = new DatePickerDialog(getContext()).setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String date) {
                binding.setDate(date);                // 更新选择的日期。
                binding.setTotalAmount(null);         // 清空消费额。
                recordListPresenter.reset();      // 重置列表。
                recordListPresenter.refresh();      // 重新加载列表。
            }
        });

        // Starts with the picker's own date, so the first load uses it.
        binding.setDate(datePicker.getDate());
    }

    /**
     * 设置消费列表和刷新控件。
     */
    private void setupRecyclerAndRefresh() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.a(new ConsumptionRecordAdapter(this));

        // There are two click paths: this callback opens the evaluation screen, while the item
        // click listener below opens details.
        recordListPresenter = new ConsumptionRecordListHelper(this, new ConsumptionRecordListHelper.OnRecordClickListener() {
            @Override
            public void onRecordClick(ConsumptionRecord record) {
                openEvaluateActivity(record);
            }
        });

        recordListPresenter.setRefreshLayout(binding.refreshLayout);
        recordListPresenter.setRecyclerView(binding.recyclerView);
        recordListPresenter.setOnItemClickListener(new RefreshHelper.OnItemClickListener() {
            @Override
            public void onItemClick(RefreshHelper.ItemHolder item) {
                openRecordDetails(item.getItemPosition());
            }
        });

        recordListPresenter.setRefreshTask(new RefreshHelper.RefreshTask<o>() {
            @Override
            public o onTask() {
                // Reads the date at call time, so a refresh after a new date selection queries
                // that date.
                return presenter.loadRecords(binding.getDate(), recordListPresenter.getPage());
            }

            @Override
            public void onCancel(o task) {
                // Cancelling unsubscribes whatever onTask returned.
                task.unsubscribe();
            }
        });
    }

    /**
     * 打开记录详情。
     *
     * @param position 消费记录位置。
     */
    private void openRecordDetails(int position) {
        ConsumptionRecord item = recordListPresenter.getItem(position);

        Intent intent = new Intent(this, ConsumptionRecordDetailsActivity.class);
        // Passed under the key consumeId here, but under consumptionId for the evaluation screen.
        intent.putExtra("consumeId", item.consumeId);
        startActivity(intent);
    }

    /**
     * 打开评价界面。
     *
     * @param item 消费记录。
     */
    private void openEvaluateActivity(ConsumptionRecord item) {
        Intent intent = new Intent(this, ConsumptionEvaluateActivity.class);
        intent.putExtra("storePictureUrl", item.storePictureUrl);
        intent.putExtra("consumptionId", item.consumeId);
        intent.putExtra("storeName", item.storeName);
        startActivityForResult(intent, REQUEST_EVALUATE);
    }

    @Override
    public void onRecordsLoaded(ConsumptionRecordPage response) {
        // The total is only updated for a non-null successful response, but every response, null
        // included, is still handed to the helper.
        if (response != null && response.status.isSuccess()) {
            binding.setTotalAmount(StringFormatter.format(response.totalAmount));
        }
        recordListPresenter.onRefreshResult(response);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_EVALUATE) {
            // Only a successful evaluation reloads; unlike a date change, reset is not called
            // first.
            if (resultCode == RESULT_OK) {
                // 重新加载列表。
                recordListPresenter.refresh();
            }
        } else {
            // Other request codes go to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
