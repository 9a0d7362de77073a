/*
 * Shows one month of consumption records with their total amount and lets the user pick another
 * month. onCreate wires the binding, creates the repository for this view, and sets up the month
 * picker, the record list and the filter button before the first load. Paging is driven by the
 * adapter's CancelableTask: it asks the presenter for the picked month and the adapter's current
 * page. The answer comes back through showRecords, which feeds the adapter and the amount.
 */
package com.telvira.zhuzhuwang.mine.bill;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.YearMonthPickerDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityConsumptionRecordBinding;
import com.telvira.zhuzhuwang.home.HomeActivity;
import com.telvira.zhuzhuwang.mine.bean.BillRecord;
import com.telvira.zhuzhuwang.mine.bean.BillSummary;
import com.telvira.zhuzhuwang.mine.bill.details.ConsumptionRecordDetailsActivity;
import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RecyclerAdapter;

import rx.Subscription;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ConsumptionRecordActivity
        extends BaseActivity<ConsumptionRecordContract.ConsumptionRecordDataSource>
        implements ConsumptionRecordContract.ConsumptionRecordView {

    private ConsumptionRecordAdapter adapter;
    private ActivityConsumptionRecordBinding binding;
    private YearMonthPickerDialog filterDialog;
    private SimpleDateFormat dateFormat;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_consumption_record);
        binding.setDetailModel(createBackNavigation());

        // The repository is given this view and not kept here; loadRecords later reaches the data
        // source through the inherited presenter field.
        new ConsumptionRecordRepository(this); // 创建处理实例

        // Must exist before initDateFilter, which formats the picker's initial selection at once;
        // the fixed Locale.CHINA keeps the label from following the device locale.
        dateFormat = new SimpleDateFormat("yyyy年M月份", Locale.CHINA);
        initDateFilter();

        // initRecordList creates the adapter, so it has to run before the refreshList call below;
        // the picker listeners only read adapter later, when a month is picked.
        initRecordList();
        initFilterButton();
        adapter.refreshList(); // 首次加载消费记录
    }

    // 设置日期过滤
    private void initDateFilter() {
        // filterDialog is assigned below this listener; that works because the field is only read
        // when the icon is clicked.
        binding.setModel(
                TitleBarConfig.fromIconRes(this, R.mipmap.ic_consumption_date)
                        .setLeftClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                filterDialog.show();
                            }
                        })
        );

        filterDialog = new YearMonthPickerDialog(getContext())
                .setListener(new YearMonthPickerDialog.OnDateSelectedListener() {
                    // The label is rebuilt from the dialog's selected date, not from the string
                    // argument, and refreshList starts a load that reads the dialog's formatted
                    // date.
                    @Override public void onDateSelected(String date) {
                        binding.setDate(dateFormat.format(filterDialog.getSelectedDate()));
                        adapter.refreshList();
                    }
                });
        binding.setDate(dateFormat.format(filterDialog.getSelectedDate()));
    }

    // 初始化消费记录
    private void initRecordList() {
        binding.recyclerViewRecord.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewRecord.addItemDecoration(new DividerDecoration(this));
        binding.recyclerViewRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // lastPosition is the number of records and adapterSize the total rows, which is
                // larger when the adapter holds rows besides records.
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastPosition = adapter.getDataCount();
                int adapterSize = recyclerView.getAdapter().getItemCount();

                // With no records the flag is true. With 10 records and 10 rows it is true once
                // the last visible position is 9, the final record; with 10 records and 11 rows it
                // needs position 10, the row after the records.
                if (lastPosition == 0) {
                    binding.setExpanded(true);
                } else if (lastPosition == adapterSize) {
                    binding.setExpanded(llm.findLastVisibleItemPosition() + 1 == lastPosition);
                } else {
                    binding.setExpanded(llm.findLastVisibleItemPosition() == lastPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Same computation as onScrollStateChanged, so the flag also follows continuous
                // scrolling.
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastPosition = adapter.getDataCount();
                int adapterSize = recyclerView.getAdapter().getItemCount();

                if (lastPosition == 0) {
                    binding.setExpanded(true);
                } else if (lastPosition == adapterSize) {
                    binding.setExpanded(llm.findLastVisibleItemPosition() + 1 == lastPosition);
                } else {
                    binding.setExpanded(llm.findLastVisibleItemPosition() == lastPosition);
                }
            }
        });

        adapter = new ConsumptionRecordAdapter(this);
        adapter.setRecyclerView(binding.recyclerViewRecord);
        adapter.setRefreshLayout(binding.refreshLayoutRecord);
        // getTask returns the presenter's Subscription and onCancel casts it back to unsubscribe;
        // any other return type would make that cast throw ClassCastException.
        adapter.setOnTaskListener(new CancelableTask() {

            @Override public Object getTask() {
                return loadRecords();
            }

            public Subscription loadRecords() {
                // Month and page are read at call time, so a new pick or page change applies to
                // the next request.
                return presenter.fetchRecords(
                        filterDialog.getFormattedDate(),
                        adapter.getCurrentPage()
                );
            }

            @Override public void onCancel(Object task) {
                ((Subscription) task).unsubscribe();
            }
        });

        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                // The holder position indexes the record list directly, so it must fall within the
                // loaded records.
                openRecordDetails(holder.getPosition());
            }
        });

        adapter.setOnGoShoppingListener(new ConsumptionRecordAdapter.OnGoShoppingListener() {
            @Override public void onGoShopping() {
                Intent i = new Intent(ConsumptionRecordActivity.this, HomeActivity.class);
                i.putExtra("viewMall", true);
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeActivity in the task forward and
                // closes the activities above it.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });
    }

    // 跳转到消费表单详情
    private void openRecordDetails(int position) {
        BillRecord record = adapter.getRecord(position);
        Intent i = new Intent(this, ConsumptionRecordDetailsActivity.class);
        i.putExtra("consumeId", record.billId);
        startActivity(i);
    }

    // 初始化筛选按钮
    private void initFilterButton() {
        binding.setClickHandler(new View.OnClickListener() {
            @Override public void onClick(View v) {
                filterDialog.show();
            }
        });
    }

    @Override
    public void showRecords(BillSummary summary) {
        // summary is null after a request error; the adapter still receives it. The amount changes
        // only when summary is non-null and info.isSuccess() is true; otherwise the previous
        // amount stays.
        adapter.updateData(summary);

        if (summary != null && summary.info.isSuccess()) {
            binding.setAmount(summary.sumMoney);
        }
    }

}
