/*
 * Shows a pull-to-refresh list of rebate details for one id and date passed in the launching
 * intent. onCreate reads the extras, creates the presenter, wires the list and then starts the
 * first refresh. For each page, the adapter calls getTask, which picks one of the presenter's
 * three loads by profit type. The result returns through showDetails into the adapter.
 */
package com.telvira.zhuzhuwang.company.analyze.info;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.company.R;
import com.telvira.zhuzhuwang.company.analyze.model.ShopRebateResult;
import com.telvira.zhuzhuwang.company.binding.ProfitAnalyzeInfoBinding;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class ProfitAnalyzeInfoActivity extends BaseActivity<InfoContract.Presenter> implements InfoContract.View2 {

    public static final String EXTRA_PROFIT_TYPE = "profitType";
    public static final String EXTRA_PROFIT_TYPE_ID = "profitTypeId";
    public static final String EXTRA_DATE = "date";

    /**
     * Profit type values read from EXTRA_PROFIT_TYPE; any other value makes getTask return null.
     */
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;
    public static final int TYPE_THIRD = 2;

    private ProfitAnalyzeInfoBinding binding;

    private InfoListAdapter adapter;

    private int profitType;
    private String profitTypeId;
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.company_activity_profit_analyze_info);
        binding.setProfit(createBackNavigation());

        Bundle extras = getIntent().getExtras();
        // Without extras the screen closes before the presenter and adapter exist, so nothing else
        // in onCreate may run.
        if(extras == null) {
            finish();
            return;
        }
        // Bundle.getInt yields 0 for a missing key, which selects TYPE_FIRST.
        profitType = extras.getInt(EXTRA_PROFIT_TYPE);
        profitTypeId = extras.getString(EXTRA_PROFIT_TYPE_ID);
        date = extras.getString(EXTRA_DATE);

        // The instance is not stored here; getTask later reads the presenter field. setupList must
        // run before refresh, because refresh goes through the adapter it creates.
        new InfoPresenter(this);
        setupList();
        adapter.refresh();
    }

    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new InfoDividerDecoration(this));

        adapter = new InfoListAdapter(this);
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            // the profit type chooses which list is requested
            @Override
            public Subscription getTask() {
                if(profitType == TYPE_FIRST) {
                    // profitTypeId is the first argument of each load, so for TYPE_SECOND it is
                    // the shop id that the store list sends.
                    return presenter.loadTypeOne(profitTypeId, date, adapter.getCurrentPage());
                } else if(profitType == TYPE_SECOND) {
                    return presenter.loadTypeTwo(profitTypeId, date, adapter.getCurrentPage());
                } else if(profitType == TYPE_THIRD) {
                    return presenter.loadTypeThree(profitTypeId, date, adapter.getCurrentPage());
                }
                return null;
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    @Override
    public void showDetails(ShopRebateResult result) {
        // result is null after a failed request.
        adapter.updateData(result);
    }
}
