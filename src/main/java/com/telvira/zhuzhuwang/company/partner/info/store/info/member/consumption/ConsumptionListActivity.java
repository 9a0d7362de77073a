/*
 * Shows one member's consumption records at a store as a paged pull-to-refresh list, with the
 * total amount and a masked phone number in the header. onCreate reads the store id, user id and
 * phone from the extras and builds the adapter. It then starts the first load. Each page load
 * calls the presenter's fetchConsumptions with the stored user id and the adapter's current page.
 * The presenter answers through showConsumptions, which updates the amount and hands the result to
 * the adapter. Tapping a row opens the details screen with the store id and that record's bill id.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.member.consumption;

import com.belvebex.library.refresh.CancelableTask;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telvira.resource.util.MoneyFormatter;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.company.R;
import com.telvira.zhuzhuwang.company.binding.ConsumptionListBinding;
import com.telvira.zhuzhuwang.company.widget.ListDividerDecoration;
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.model.BillRecord;
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.model.OrderListResult;
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.consumption.details.ConsumptionDetailsActivity;

import rx.Subscription;

public class ConsumptionListActivity extends BaseActivity<ConsumptionListContract.ConsumptionListPresenter> implements ConsumptionListContract.ConsumptionListView {

    public static final String EXTRA_STORE_ID = "storeId";
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_USER_PHONE = "userPhone";

    private ConsumptionListBinding binding;
    private ConsumptionListAdapter adapter;

    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.company_activity_consumption_list);
        binding.setModel(TitleBarConfig.createBackButton(this));

        // Created before setStoreId and the first fetch, because both go through the presenter
        // field.
        new ConsumptionListPresenterImpl(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras the screen closes before the adapter exists, so no request is ever made.
        if (bundle == null) {
            finish();
            return;
        }
        // Kept in a field because the fetch task reads it again for every page, not just the
        // first.
        userId = bundle.getString(EXTRA_USER_ID);
        String phone = bundle.getString(EXTRA_USER_PHONE);
        // The regex masks the first run of eleven digits: "12345678901" becomes "123****8901". A
        // number that has no such run is shown unchanged, and a null phone leaves the title unset.
        if (phone != null) {
            // Mask the middle four digits of the phone number
            binding.setTitle(phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }

        // Set before initList and refresh, so the first fetch and later row taps can read the
        // store id from the presenter.
        presenter.setStoreId(bundle.getString(EXTRA_STORE_ID));
        initList();
        initItemClick();

        // Starts the first load, which runs the task registered in initList.
        adapter.refresh();
    }

    private void initList() {
        binding.recyclerViewConsumption.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewConsumption.addItemDecoration(new ListDividerDecoration(this));
        adapter = new ConsumptionListAdapter(this);
        adapter.setRefreshLayout(binding.refreshLayoutConsumption);
        adapter.setRecyclerView(binding.recyclerViewConsumption);
        adapter.setOnTaskListener(new CancelableTask() {
            @Override
            public Object getTask() {
                // The page number is read each time the task runs, so the same task serves every
                // page.
                return presenter.fetchConsumptions(userId, adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Object subscription) {
                ((Subscription) subscription).unsubscribe();
            }
        });
    }

    private void initItemClick() {
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                // The holder's position indexes the adapter's accumulated record list.
                BillRecord record = adapter.getItemAt(holder.getPosition());
                Intent intent = new Intent(ConsumptionListActivity.this, ConsumptionDetailsActivity.class);
                intent.putExtra(ConsumptionDetailsActivity.EXTRA_STORE_ID, presenter.getStoreId());
                intent.putExtra(ConsumptionDetailsActivity.EXTRA_CONSUMPTION_ID, record.billId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showConsumptions(OrderListResult result) {
        // A null result signals a failed request
        if (result != null) {
            binding.setAmount(MoneyFormatter.format(result.sumMoney));
        }
        // Null is still forwarded, so the adapter is told about failed loads as well as successful
        // ones.
        adapter.updateData(result);
    }
}
