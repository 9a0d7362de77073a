/*
 * Shows one month's member rebate list. The adapter's task listener asks the presenter for a page
 * using the current month and the adapter's page number, and the result comes back through
 * showData. The first load waits for both the built view and user visibility, whichever comes
 * last. setDate relabels the header and reloads, and tapping a row opens the detail screen for
 * that member and month.
 */
package com.telvira.zhuzhuwang.company.analyze.member;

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
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.analyze.DividerDecoration;
import com.telvira.zhuzhuwang.company.analyze.ProfitAnalyzeActivity;
import com.telvira.zhuzhuwang.company.analyze.info.ProfitAnalyzeInfoActivity;
import com.telvira.zhuzhuwang.company.analyze.model.UserRebateResult;
import com.telvira.zhuzhuwang.company.binding.ProfitAnalyzeMemberListBinding;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MemberFragment extends BaseFragment<MemberContract.Model> implements MemberContract.View2 {
    private ProfitAnalyzeMemberListBinding binding;
    private MemberAdapter adapter;
    private String date;

    // Data is loaded only once the view exists and the page is visible
    private boolean visible;
    private boolean viewCreated;

    /**
     * Callable only after onViewCreated, since date and binding are set there. An equal month does
     * nothing, and date is assigned before refresh so the reload asks for the new month.
     */
    public void setDate(String newDate) {
        if (!date.equals(newDate)) {
            date = newDate;
            binding.setText(date);
            adapter.refresh();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.company_fragment_profit_analyze_member_list,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is not stored here; loads go through the inherited presenter field.
        new MemberPresenter(this);

        // The adapter is created in setupList, so this must run before the refresh at the end of
        // this method.
        setupList();
        setupClickListener();

        // Defaults to the current month: a four-digit year and a two-digit month joined by a
        // hyphen.
        date = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        binding.setText(date);

        // Set only after adapter and date exist, so a visibility change that arrives earlier
        // cannot start a load.
        viewCreated = true;
        if (visible) adapter.refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        visible = isVisibleToUser;
        // viewCreated is checked before the adapter is touched, because this hint can arrive while
        // adapter is still null. The empty check keeps an already loaded list when the page is
        // shown again.
        if (visible && viewCreated && adapter.getDataCount() == 0) adapter.refresh();
    }

    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new DividerDecoration(getContext()));
        // Visibility flag follows whether the end of the loaded data is in view
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int dataCount = adapter.getDataCount();
                int totalCount = recyclerView.getAdapter().getItemCount();
                // With 20 entries and 20 rows, the flag turns true when row 19 is the last visible
                // one. With 20 entries and 21 rows, the extra row follows the data, so the flag
                // turns true when row 20 is the last visible one.
                if (dataCount == 0) binding.setVisible(true);
                else if (dataCount == totalCount) binding.setVisible(layoutManager.findLastVisibleItemPosition() + 1 == dataCount);
                else binding.setVisible(layoutManager.findLastVisibleItemPosition() == dataCount);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int dataCount = adapter.getDataCount();
                int totalCount = recyclerView.getAdapter().getItemCount();
                // Same rule as onScrollStateChanged, applied on every scroll step.
                if (dataCount == 0) binding.setVisible(true);
                else if (dataCount == totalCount) binding.setVisible(layoutManager.findLastVisibleItemPosition() + 1 == dataCount);
                else binding.setVisible(layoutManager.findLastVisibleItemPosition() == dataCount);
            }
        });

        adapter = new MemberAdapter(getContext());
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return loadData();
            }

            private Subscription loadData() {
                // date is read when the task runs, so a month set by setDate is used by the next
                // load.
                return presenter.loadData(date, adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription task) {
                // Unsubscribing stops the pending result from reaching showData.
                task.unsubscribe();
            }
        });
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                Intent intent = new Intent(getContext(), ProfitAnalyzeInfoActivity.class);
                // This list sends profitType 2, with the member's userId as profitTypeId, plus the
                // month shown.
                intent.putExtra("profitType", 2);
                intent.putExtra("profitTypeId", adapter.getItem(holder.getPosition()).userId);
                intent.putExtra("date", date);
                startActivity(intent);
            }
        });
    }

    private void setupClickListener() {
        // The cast requires the hosting activity to be a ProfitAnalyzeActivity.
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ProfitAnalyzeActivity) getActivity()).showFilterDialog();
            }
        });
    }

    @Override
    public void showData(UserRebateResult result) {
        // List and header both update from one response; result is null after a failed load.
        adapter.updateData(result);
        binding.setAnalyzeItem(result);
    }
}
