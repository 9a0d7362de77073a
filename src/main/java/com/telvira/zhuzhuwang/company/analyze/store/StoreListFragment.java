/*
 * Lists store rebate groups for one month. It reloads when the month changes, or when the page
 * becomes visible while it has no rows. Loading waits until the view exists and the user can see
 * the page, which two flags track. Pages are requested through the adapter's task, and results
 * return via showResult. Tapping a row opens the detail screen for that shop and month.
 */
package com.telvira.zhuzhuwang.company.analyze.store;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.zhuzhuwang.company.R;
import com.telvira.zhuzhuwang.company.analyze.DividerDecoration;
import com.telvira.zhuzhuwang.company.analyze.ProfitAnalyzeActivity;
import com.telvira.zhuzhuwang.company.analyze.info.ProfitAnalyzeInfoActivity;
import com.telvira.zhuzhuwang.company.analyze.model.PartnerGroupResult;
import com.telvira.zhuzhuwang.company.binding.ProfitAnalyzeStoreListBinding;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StoreListFragment extends BaseFragment<StoreContract.Presenter> implements StoreContract.View2 {

    private ProfitAnalyzeStoreListBinding binding;

    private StoreListAdapter adapter;

    /**
     * Latest value from setUserVisibleHint, which can arrive before or after the view exists.
     */
    private boolean visibleToUser;
    /**
     * Set once the view, adapter and month are ready; it keeps setUserVisibleHint from touching
     * the adapter too early.
     */
    private boolean loaded;

    private String month;

    /**
     * Requires onViewCreated to have run, since month, binding and adapter are all set there. The
     * same month does nothing, so only a real change triggers a refresh.
     */
    public void setMonth(String date) {
        if(!month.equals(date)) {
            month = date;
            binding.setText(month);
            adapter.refresh();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.company_fragment_profit_analyze_store_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new StorePresenter(this);

        setupList();
        setupClickListener();

        // Current year and month in yyyy-MM form, sent by every load until setMonth changes it.
        month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        binding.setText(month);
        loaded = true;
        // If the page was already visible before the view existed, setUserVisibleHint could not
        // load, so the first load happens here.
        if(visibleToUser) {
            adapter.refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        // loaded is tested before adapter.getDataCount, so a hint arriving before onViewCreated
        // never reaches the still-null adapter. A page created off screen loads when it is first
        // shown with zero rows, and a page already holding rows is not reloaded.
        if(visibleToUser && loaded && adapter.getDataCount() == 0) {
            adapter.refresh();
        }
    }

    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new DividerDecoration(getContext()));
        // the visible flag depends on whether the last data item is on screen
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager llm = (LinearLayoutManager)recyclerView.getLayoutManager();
                int dataCount = adapter.getDataCount();
                int count = recyclerView.getAdapter().getItemCount();
                // With no data rows the flag is true. When the adapter holds only data rows, the
                // flag tests the last data row, e.g. 10 rows with last visible position 9 gives 9
                // + 1 == 10, true. When the adapter holds extra rows, it tests the row after the
                // data, position 10 here.
                if(dataCount == 0) {
                    binding.setVisible(true);
                } else if(dataCount == count) {
                    binding.setVisible(llm.findLastVisibleItemPosition() + 1 == dataCount);
                } else {
                    binding.setVisible(llm.findLastVisibleItemPosition() == dataCount);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Repeats the onScrolled rule so the flag also updates when the scroll state
                // changes.
                LinearLayoutManager llm = (LinearLayoutManager)recyclerView.getLayoutManager();
                int dataCount = adapter.getDataCount();
                int count = recyclerView.getAdapter().getItemCount();
                if(dataCount == 0) {
                    binding.setVisible(true);
                } else if(dataCount == count) {
                    binding.setVisible(llm.findLastVisibleItemPosition() + 1 == dataCount);
                } else {
                    binding.setVisible(llm.findLastVisibleItemPosition() == dataCount);
                }
            }
        });
        adapter = new StoreListAdapter(getContext());
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // Reads month at call time, so every page requested after setMonth uses the new
                // month.
                return presenter.loadProfit(month, adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                Intent intent = new Intent(getContext(), ProfitAnalyzeInfoActivity.class);
                intent.putExtra(ProfitAnalyzeInfoActivity.EXTRA_PROFIT_TYPE, ProfitAnalyzeInfoActivity.TYPE_SECOND);
                // Sends TYPE_SECOND with the row's shopId, so the detail screen runs loadTypeTwo
                // for that shop and the current month.
                intent.putExtra(ProfitAnalyzeInfoActivity.EXTRA_PROFIT_TYPE_ID, adapter.getItem(holder.getPosition()).shopId);
                intent.putExtra(ProfitAnalyzeInfoActivity.EXTRA_DATE, month);
                startActivity(intent);
            }
        });
    }

    private void setupClickListener() {
        // The cast requires the fragment to be hosted by ProfitAnalyzeActivity; any other host
        // throws ClassCastException on click.
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ProfitAnalyzeActivity)getActivity()).showFilterDialog();
            }
        });
    }

    @Override
    public void showResult(PartnerGroupResult result) {
        adapter.updateData(result);
        // result is null after a failed request, and the same object feeds both the list and the
        // header binding.
        binding.setAnalyzeItem(result);
    }
}
