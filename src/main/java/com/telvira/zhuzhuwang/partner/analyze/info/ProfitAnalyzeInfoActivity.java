/*
 * Shows a paged, pull-to-refresh list of rebate bills for one profit type id and date taken from
 * the launching intent. onCreate reads the extras, creates the presenter, wires the adapter, then
 * starts the first load. The adapter asks for each page through the task listener, which picks the
 * shop or customer fetch by profit type. The presenter's result comes back through showProfits
 * into the adapter.
 */
package com.telvira.zhuzhuwang.partner.analyze.info;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.analyze.model.RebateBillResult;
import com.telvira.zhuzhuwang.partner.databinding.ProfitAnalyzeInfoBinding;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class ProfitAnalyzeInfoActivity extends BaseActivity<ProfitAnalyzeContract.ProfitDataSource>
        implements ProfitAnalyzeContract.ProfitAnalyzeView {

    public static final String EXTRA_PROFIT_TYPE = "profitType";
    public static final String EXTRA_PROFIT_TYPE_ID = "profitTypeId";
    public static final String EXTRA_DATE = "date";

    /**
     * Values of EXTRA_PROFIT_TYPE: TYPE_FIRST selects fetchProfit, TYPE_SECOND selects
     * fetchProfitSummary.
     */
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;

    private ProfitAnalyzeInfoBinding binding;
    private ProfitAnalyzeInfoAdapter adapter;

    private int profitType;
    private String profitTypeId;
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.partner_activity_profit_analyze_info);
        binding.setViewModel(createBackNavigation());

        Bundle extras = getIntent().getExtras();
        // Without extras there is no type id or date to query, so the screen closes instead of
        // loading.
        if (extras == null) {
            finish();
        } else {
            profitType = extras.getInt(EXTRA_PROFIT_TYPE);
            profitTypeId = extras.getString(EXTRA_PROFIT_TYPE_ID);
            date = extras.getString(EXTRA_DATE);
            // Ordered before setupViews and refresh, because the adapter's task listener calls
            // methods on the inherited presenter field.
            new ProfitAnalyzePresenter(this);
            setupViews();
            adapter.refresh();
        }
    }

    private void setupViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new ProfitDividerDecoration(this));

        adapter = new ProfitAnalyzeInfoAdapter(this);
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // The page number is read from the adapter at call time, so the same listener
                // serves the first load and each later page; any other profit type yields no task.
                if (profitType == TYPE_FIRST) {
                    return presenter.fetchProfit(profitTypeId, date, adapter.getCurrentPage());
                } else if (profitType == TYPE_SECOND) {
                    return presenter.fetchProfitSummary(profitTypeId, date, adapter.getCurrentPage());
                }
                return null;
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
    }

    @Override
    public void showProfits(RebateBillResult profits) {
        adapter.updateData(profits);
    }
}
