/*
 * Lists a member's consumption records in one store, with a total amount and paging, and opens a
 * record's detail screen when a row is tapped. onCreate reads the store id, user id and phone from
 * the intent extras, masks the phone into the title, hands the store id to the presenter, wires up
 * the adapter and starts the first load. For each page, the adapter asks the task listener for a
 * request, which calls presenter.fetchConsumptions. The presenter answers through showPage, which
 * updates the total and hands the result to the adapter.
 */
package com.telvira.zhuzhuwang.partner.store.info.member.consumption;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.zhuzhuwang.partner.R;
import com.telvira.zhuzhuwang.partner.databinding.ConsumptionListBinding;
import com.telvira.zhuzhuwang.partner.store.info.member.consumption.details.ConsumptionDetailsActivity;
import com.telvira.zhuzhuwang.partner.store.info.member.model.ConsumptionItem;
import com.telvira.zhuzhuwang.partner.store.info.member.model.ConsumptionPageResult;
import com.telvira.zhuzhuwang.partner.widget.DividerDecoration;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class ConsumptionListActivity extends BaseActivity<ConsumptionListContract.Presenter> implements ConsumptionListContract.View2 {
    public static final String KEY_STORE_ID = "storeId";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_USER_PHONE = "userPhone";

    private String userId;

    private ConsumptionListBinding binding;
    private ConsumptionListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.partner_activity_consumption_list);
        binding.setViewModel(TitleBarConfig.createBackButton(this));

        // Built before the inherited presenter field is first used below; the instance is not kept
        // here, and all later calls go through that field.
        new ConsumptionListPresenter(this);

        Bundle extras = getIntent().getExtras();
        // Without extras there is no user or store to query, so the screen closes before the
        // adapter exists and no request is made.
        if (extras == null) {
            finish();
        } else {
            userId = extras.getString(KEY_USER_ID);
            String phone = extras.getString(KEY_USER_PHONE);
            if (phone != null) {
                // Keeps the first three and last four of eleven consecutive digits, so 12345678901
                // becomes 123****8901; a string with no such run is shown unchanged.
                binding.setTitle(phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            }

            // Must be set before adapter.refresh(), because fetchConsumptions reads the stored id
            // when the request is built.
            presenter.setStoreId(extras.getString(KEY_STORE_ID));

            // The adapter is created in initRecyclerView, so this must run before the click
            // listener is attached and before refresh.
            initRecyclerView();
            initItemClickListener();

            adapter.refresh();
        }
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerDecoration(this));

        adapter = new ConsumptionListAdapter(this);
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // Returns the Subscription so the adapter can hand it back to onCancel and
                // unsubscribe a request it no longer wants.
                return presenter.fetchConsumptions(userId, adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    private void initItemClickListener() {
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                // The position indexes the accumulated queryList held by the adapter.
                ConsumptionItem item = adapter.getItem(holder.getPosition());
                Intent intent = new Intent(ConsumptionListActivity.this, ConsumptionDetailsActivity.class);
                intent.putExtra(ConsumptionDetailsActivity.KEY_STORE_ID, presenter.getStoreId());
                intent.putExtra(ConsumptionDetailsActivity.KEY_CONSUMPTION_ID, item.billId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showPage(ConsumptionPageResult page) {
        // page is null when the request failed
        if (page != null) {
            binding.setAmount(MoneyFormatter.format(page.sumMoney));
        }
        adapter.updateData(page);
    }
}
