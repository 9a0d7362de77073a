/*
 * Lists a partner's rebate orders for a chosen year and month, and closes at once if no partner
 * was passed in. A title-bar icon opens a year-month picker, and its text is stored in the binding
 * and sent with each page query. The adapter drives paging through a cancelable task that calls
 * the presenter, which sends every result, failed or not, to showOrderList.
 */
package com.telvira.zhuzhuwang.company.partner.order;

import android.support.v4.content.ContextCompat;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.YearMonthPickerDialog;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.binding.OrderListBinding;
import com.telvira.zhuzhuwang.company.partner.bean.PartnerItemBean;
import com.telvira.zhuzhuwang.company.partner.bean.RebateListBean;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class OrderListActivity extends BaseActivity<OrderListContract.Presenter> implements OrderListContract.View2 {
    // 参数：合作商对象
    public static final String PARTNER_INFO = "partnerInfo";
    private OrderListBinding binding;
    private YearMonthPickerDialog datePicker;
    private PartnerItemBean partnerItem;
    private PartnerProfitAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.company_activity_order_list);
        binding.setOrder(createBackNavigation());

        Bundle args = getIntent().getExtras();
        // With no extras or no partner the activity finishes and sets up nothing else, because
        // every query needs the partner id.
        if (args == null) {
            finish();
        } else {
            partnerItem = args.getParcelable(PARTNER_INFO);
            if (partnerItem == null) {
                finish();
            } else {
                binding.setOrderNumber(partnerItem.partnerName);
                new OrderListPresenter(this);

                // The date picker is set up first because it stores the default year-month text
                // that the first query reads. setupList must create the adapter before refresh is
                // called.
                setupDatePicker();
                setupList();
                adapter.refresh();
            }
        }
    }

    private void setupDatePicker() {
        binding.setOrderModel(TitleBarConfig.fromIcon(ContextCompat.getDrawable(this, AppResources.DrawableIds.ic_date))
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        datePicker.show();
                    }
                }));
        datePicker = new YearMonthPickerDialog(getContext()).setListener(new YearMonthPickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String date) {
                // The picked date replaces the stored text, and the total and old rows are
                // cleared, so the reload starts from an empty list.
                binding.setPartnerName(date);
                binding.setRevenue(null);
                adapter.clearData();
                adapter.refresh();
            }
        });
        binding.setPartnerName(datePicker.getFormattedDate());
    }

    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new OrderListDivider(this));

        adapter = new PartnerProfitAdapter(this);
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // The binding's partnerName variable holds the selected year-month text. That text
                // is what goes in the query's partnerName argument, along with the adapter's
                // current page.
                return presenter.queryPartnerOrders(
                        partnerItem.partnerId,
                        binding.getPartnerName(),
                        adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    @Override
    public void showOrderList(RebateListBean orderList) {
        // A successful response sets the total. A failed or null one clears it only on the first
        // page, so a failed later page keeps the total already shown. The adapter gets the data in
        // every case, including null.
        if (orderList != null && orderList.info.isSuccess()) {
            binding.setRevenue(orderList.sumMoney);
        } else if (adapter.getCurrentPage() == adapter.getFirstPage()) {
            binding.setRevenue(null);
        }
        adapter.updateData(orderList);
    }
}
