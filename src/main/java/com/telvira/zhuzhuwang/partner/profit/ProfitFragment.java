/*
 * Shows the bill list for one withdraw status as a page inside ProfitListActivity, and loads only
 * while the page is visible. The status is set before the view exists. onViewCreated creates a
 * ProfitPresenter for this fragment, wires up the list and the withdraw button, and marks the
 * fragment loaded. Whichever of onViewCreated and setUserVisibleHint runs second with both flags
 * true starts the refresh. The adapter's task calls presenter.fetchRebates, and the result comes
 * back through showProfit, which fills the list and pushes the total to the activity header.
 */
package com.telvira.zhuzhuwang.partner.profit;

import static com.telvira.zhuzhuwang.partner.profit.WithdrawStatus.ALREADY_WITHDRAW;
import static com.telvira.zhuzhuwang.partner.profit.WithdrawStatus.CAN_NOT_WITHDRAW;
import static com.telvira.zhuzhuwang.partner.profit.WithdrawStatus.CAN_WITHDRAW;
import static com.telvira.zhuzhuwang.partner.profit.WithdrawStatus.WITHDRAWING;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.zhuzhuwang.partner.PartnerResources;
import com.telvira.zhuzhuwang.partner.databinding.ProfitListBinding;
import com.telvira.zhuzhuwang.partner.profit.bill.BillListResponse;
import com.telvira.zhuzhuwang.partner.withdraw.withdraw.WithdrawActivity;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class ProfitFragment extends BaseFragment<ProfitContract.ProfitDataSource> implements ProfitContract.ProfitView {
    /**
     * Lets onActivityResult tell the withdraw screen's result apart from other requests.
     */
    private static final int REQUEST_WITHDRAW = 1;
    private ProfitListBinding binding;

    /**
     * visibleToUser and loaded together gate the refresh, because the visibility hint can arrive
     * before or after the view exists.
     */
    private boolean visibleToUser;
    /**
     * One of the WithdrawStatus constants; it is sent with each fetch and picks the header label.
     */
    private int status;
    private boolean loaded;
    private ProfitListAdapter adapter;

    /**
     * If this is never called, status stays 0, which equals CAN_WITHDRAW.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, PartnerResources.layout.partner_fragment_profit_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created before any refresh can run, since the adapter's task calls
        // presenter.fetchRebates.
        new ProfitPresenter(this);
        setupList();
        setupWithdrawButton();

        // Refresh now only if the page is already visible; otherwise setUserVisibleHint starts it
        // later.
        loaded = true;
        if (visibleToUser) {
            adapter.refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        // The hint can arrive before onViewCreated, while adapter and binding are still null, so
        // nothing runs until loaded is set.
        if (loaded) {
            if (isVisibleToUser) {
                // Blank the header amount while the new load runs.
                showAmount(null);
                adapter.refresh();
            } else {
                // Leaving the page cancels the running fetch through the listener's onCancel and
                // hides the withdraw button.
                adapter.cancelTask();
                binding.setVisible(false);
            }
        }
    }

    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new ProfitItemDecoration(getContext()));
        adapter = new ProfitListAdapter(getContext());
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setRefreshLayout(binding.refreshLayout);
        // The adapter asks this listener for a task on each load and hands the task back to cancel
        // it; the task is the Subscription from fetchRebates, which onCancel unsubscribes.
        adapter.setOnTaskListener(new CancelableTask() {
            @Override
            public Object getTask() {
                return fetchRebates();
            }

            @Override
            public void onCancel(Object task) {
                onCancel((Subscription) task);
            }

            public Subscription fetchRebates() {
                // The page number comes from the adapter, so paging state stays in the adapter.
                return presenter.fetchRebates(status, adapter.getCurrentPage());
            }

            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
    }

    private void setupWithdrawButton() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WithdrawActivity.class);
                startActivityForResult(intent, REQUEST_WITHDRAW);
            }
        });
    }

    /**
     * Picks the header label from status and passes the amount on, with null for a blank figure.
     * It does nothing once the fragment is detached, and a status outside the four constants
     * leaves the header unchanged.
     */
    private void showAmount(String amount) {
        ProfitListActivity activity = (ProfitListActivity) getActivity();
        if (activity != null) {
            if (status == CAN_WITHDRAW) {
                activity.updateHeader(getString(PartnerResources.string.partner_can_withdraw_yuan), amount);
            } else if (status == CAN_NOT_WITHDRAW) {
                activity.updateHeader(getString(PartnerResources.string.partner_can_not_withdraw_yuan), amount);
            } else if (status == WITHDRAWING) {
                activity.updateHeader(getString(PartnerResources.string.partner_withdrawing_yuan), amount);
            } else if (status == ALREADY_WITHDRAW) {
                activity.updateHeader(getString(PartnerResources.string.partner_already_withdraw_yuan), amount);
            }
        }
    }


    @Override
    public void showProfit(BillListResponse response) {
        // This runs before the null check, so a failed load (null) still reaches the adapter.
        adapter.updateData(response);
        if (response != null) {
            showAmount(response.sumMoney);
            // A sumMoney that is null or not numeric leaves amount at 0 and disables the button.
            // For example, "12.50" gives 12.5 and enables it, while "0.00" disables it.
            double amount = 0;
            try {
                amount = Double.parseDouble(response.sumMoney);
            } catch (Exception e) {
                //no-op
            }
            // The withdraw button shows only on the CAN_WITHDRAW page.
            binding.setVisible(status == CAN_WITHDRAW);
            binding.setEnabled(amount > 0);
        } else {
            showAmount(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a successful withdraw, blank the header and let reset drop the current data and
        // reload the list; other request codes go to the superclass.
        if (requestCode == REQUEST_WITHDRAW) {
            if (resultCode == Activity.RESULT_OK) {
                showAmount(null);
                adapter.reset(true);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
