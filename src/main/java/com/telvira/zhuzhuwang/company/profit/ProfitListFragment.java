/*
 * Shows one status tab of the rebate list: it reads its status code from the arguments, builds the
 * list and paging adapter, and loads pages through the presenter. A load starts only once the view
 * exists and the tab is visible, because the ViewPager can report visibility before the view is
 * built. Results come back through showRebates, which fills the list, sets the host activity's
 * title amount and decides whether the withdraw button shows and is enabled. After a withdrawal
 * succeeds, the list is cleared and reloaded.
 */
package com.telvira.zhuzhuwang.company.profit;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.zhuzhuwang.company.R;
import com.telvira.zhuzhuwang.company.binding.ProfitListBinding;
import com.telvira.zhuzhuwang.company.profit.bill.BillSummary;
import com.telvira.zhuzhuwang.company.withdraw.withdraw.WithdrawActivity;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class ProfitListFragment extends BaseFragment<ProfitContract.ProfitPresenter> implements ProfitContract.ProfitView {

    /**
     * Marks results from WithdrawActivity so onActivityResult can tell them apart from other
     * requests.
     */
    private static final int REQUEST_CODE_WITHDRAW = 1;

    private ProfitListBinding binding;
    private ProfitListAdapter adapter;
    /**
     * One of the StatusCodes values, set from the arguments; it picks both the server filter and
     * the title label.
     */
    private int statusType;

    // the list is only loaded once the view exists and the page is visible
    private boolean viewCreated;
    private boolean userVisible;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.company_fragment_profit_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments come from ProfitPagerAdapter, which always puts this key.
        statusType = getArguments().getInt(StatusCodes.STATUS_CODE_KEY);
        // The presenter is built with this fragment as its view and is not stored here; getTask
        // below calls the inherited presenter field.
        new ProfitListPresenter(this);
        setupList();
        setupWithdrawButton();
        // The flag is set only after the adapter exists; setUserVisibleHint checks it before
        // touching the adapter or binding.
        viewCreated = true;
        // Covers the case where the tab became visible before its view existed, so that first load
        // is not lost.
        if (userVisible) {
            adapter.refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Before onViewCreated there is no adapter or binding, so the hint is only recorded.
        if (!viewCreated) {
            return;
        }
        if (isVisibleToUser) {
            // Clears the header amount until this tab's own total arrives, so another tab's figure
            // is not shown.
            showAmountTitle(null);
            adapter.refresh();
        } else {
            // Stops any request in flight for a hidden tab and hides its withdraw button.
            adapter.cancelTask();
            binding.setVisible(false);
        }
    }

    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new ProfitItemDecoration(getContext()));
        adapter = new ProfitListAdapter(getContext());
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // Each page request uses the adapter's current page number, so paging is driven
                // entirely by the adapter.
                return presenter.loadRebates(statusType, adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription task) {
                // Cancelling drops the Rx subscription, so a late response for this request never
                // reaches showRebates.
                task.unsubscribe();
            }
        });
    }

    private void setupWithdrawButton() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WithdrawActivity.class);
                startActivityForResult(intent, REQUEST_CODE_WITHDRAW);
            }
        });
    }

    /**
     * If the fragment is detached, getActivity is null and nothing is updated. A status code that
     * matches no branch leaves the title unchanged.
     */
    private void showAmountTitle(String amount) {
        ProfitListActivity activity = (ProfitListActivity) getActivity();
        if (activity == null) {
            return;
        }
        if (statusType == StatusCodes.STATUS_CAN_WITHDRAW) {
            activity.updateTitles(getString(R.string.company_can_withdraw_yuan), amount);
        } else if (statusType == StatusCodes.STATUS_CAN_NOT_WITHDRAW) {
            activity.updateTitles(getString(R.string.company_can_not_withdraw_yuan), amount);
        } else if (statusType == StatusCodes.STATUS_WITHDRAWING) {
            activity.updateTitles(getString(R.string.company_withdrawing_yuan), amount);
        } else if (statusType == StatusCodes.STATUS_ALREADY_WITHDRAW) {
            activity.updateTitles(getString(R.string.company_already_withdraw_yuan), amount);
        }
    }

    @Override
    public void showRebates(BillSummary billSummary) {
        // The summary goes to the adapter before anything else, including when it is null after an
        // error.
        adapter.updateData(billSummary);
        if (billSummary != null) {
            showAmountTitle(billSummary.sumMoney);
            // A missing or unparsable sumMoney falls back to 0. For example, "12.50" enables the
            // button, while null, "" or "abc" disable it.
            double sumMoney = 0;
            try {
                sumMoney = Double.parseDouble(billSummary.sumMoney);
            } catch (Exception ignored) {
            }
            // Only the can-withdraw tab shows the button, and it is enabled only for a positive
            // total.
            binding.setVisible(statusType == StatusCodes.STATUS_CAN_WITHDRAW);
            binding.setEnabled(sumMoney > 0);
        } else {
            // On a failed load, the header shows the label without an amount.
            showAmountTitle(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_WITHDRAW) {
            // Only a successful withdrawal triggers a full clear and reload, since the balances
            // have changed. Cancelled results leave the list as it is.
            if (resultCode == Activity.RESULT_OK) {
                showAmountTitle(null);
                adapter.reset(true);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
