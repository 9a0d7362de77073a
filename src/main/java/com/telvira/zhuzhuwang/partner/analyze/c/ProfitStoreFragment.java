/*
 * Shows one month's shop rebate list, loading once its view exists and it is visible. The fragment
 * creates its presenter, points the adapter's load task at requestStores with the current month
 * and page, and receives results in showStores, which updates both the adapter and the header
 * binding. Changing the month resets the title and reloads, and tapping a row opens the detail
 * screen for that shop and month.
 */
package com.telvira.zhuzhuwang.partner.analyze.c;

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
import com.telvira.zhuzhuwang.partner.PartnerResources;
import com.telvira.zhuzhuwang.partner.analyze.AnalyzeItemDecoration;
import com.telvira.zhuzhuwang.partner.analyze.ProfitAnalyzeActivity;
import com.telvira.zhuzhuwang.partner.analyze.info.ProfitAnalyzeInfoActivity;
import com.telvira.zhuzhuwang.partner.analyze.model.RebateShopResult;
import com.telvira.zhuzhuwang.partner.databinding.ProfitAnalyzeStoreListBinding;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ProfitStoreFragment extends BaseFragment<ProfitStoreContract.StorePresenter>
        implements ProfitStoreContract.StoreView {

    private ProfitAnalyzeStoreListBinding binding;
    private ProfitStoreAdapter adapter;

    /**
     * Stays null until onViewCreated fills it with the current month.
     */
    private String month;
    private boolean visible;

    private boolean loaded;

    public void setMonth(String month) {
        // Only valid after onViewCreated has set month, binding and adapter; passing the current
        // month again skips the reload.
        if (!this.month.equals(month)) {
            this.month = month;
            binding.setTitle(this.month);
            adapter.refresh();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, PartnerResources.layout.partner_fragment_profit_analyze_store_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The instance is not kept here; the task below reads the inherited presenter field, so
        // the link is left to BasePresenter.
        new ProfitStorePresenter(this);

        initList();
        initClickListener();


        // Uses the yyyy-MM pattern, the same string sent as the request date and the detail date
        // extra.
        month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        binding.setTitle(month);

        // The visibility hint may come before the view is built, so a load runs here if the
        // fragment is already visible, otherwise when it becomes visible.
        loaded = true;
        if (visible) {
            adapter.refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
        // An empty list is the only case that reloads, so returning to this tab keeps rows already
        // shown.
        if (visible && loaded && adapter.getDataCount() == 0) {
            adapter.refresh();
        }
    }

    private void initList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new AnalyzeItemDecoration(getContext()));
        // Sets the end flag from two counts, data rows and all adapter rows. With 5 shops and 5
        // rows, the last visible index 4 plus 1 must equal 5. With 5 shops and 6 rows, the last
        // visible index must be 5, which is the extra row after the data. With no shops the flag
        // is always set.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = adapter.getDataCount();
                int totalCount = recyclerView.getAdapter().getItemCount();
                if (itemCount == 0) {
                    binding.setVisible(true);
                } else if (itemCount == totalCount) {
                    binding.setVisible((manager.findLastVisibleItemPosition() + 1) == itemCount);
                } else {
                    binding.setVisible(manager.findLastVisibleItemPosition() == itemCount);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Same rule as above, applied during scrolling rather than at state changes.
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = adapter.getDataCount();
                int totalCount = recyclerView.getAdapter().getItemCount();
                if (itemCount == 0) {
                    binding.setVisible(true);
                } else if (itemCount == totalCount) {
                    binding.setVisible((manager.findLastVisibleItemPosition() + 1) == itemCount);
                } else {
                    binding.setVisible(manager.findLastVisibleItemPosition() == itemCount);
                }
            }
        });

        adapter = new ProfitStoreAdapter(getContext());
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // Month and page are read when the task runs, so a reload after setMonth queries
                // the new month.
                return presenter.requestStores(month, adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription subscription) {
                // Cancelling unsubscribes, so a stale result never reaches showStores.
                subscription.unsubscribe();
            }
        });
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                Intent intent = new Intent(getContext(), ProfitAnalyzeInfoActivity.class);
                // Type 0 marks a shop for the detail screen, with shopId as the id.
                intent.putExtra("profitType", 0);
                intent.putExtra("profitTypeId", adapter.getItem(holder.getPosition()).shopId);
                intent.putExtra("date", month);
                startActivity(intent);
            }
        });
    }

    private void initClickListener() {
        // The cast requires ProfitAnalyzeActivity to host this fragment.
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ProfitAnalyzeActivity) getActivity()).showFilterDialog();
            }
        });
    }

    @Override
    public void showStores(RebateShopResult obj) {
        // obj is null after a failed request and is still passed to the adapter and the header
        // binding.
        adapter.updateData(obj);
        binding.setStore(obj);
    }
}
