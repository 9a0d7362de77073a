/*
 * Shows one tab of a revenue list. The fragment reads its tab code from its arguments, builds a
 * RevenuePresenter and a refresh-driven list, and loads lazily once its view exists and it is
 * visible. Each load maps the tab code to an account type and a status, asks the presenter for the
 * adapter's current page, and hands back the Subscription so the list can cancel it. Results
 * return through showRevenue, which feeds the adapter, reports the formatted total to the host
 * activity, and sets the withdraw bar on can-settle tabs. After a successful withdraw, the total
 * is cleared and the list is refreshed.
 */
package com.telvira.zhuzhuwang.business.revenue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.binding.FragmentRevenueListBinding;
import com.telvira.zhuzhuwang.business.revenue.bill.BillPageResponse;
import com.telvira.zhuzhuwang.business.withdraw.withdraw.WithdrawActivity;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class RevenueFragment extends BaseFragment<RevenueContract.Presenter> implements RevenueContract.View2 {

    private static final String TYPE_KEY = "type";

    /**
     * Status sent for the three can-not-settle tabs, in place of the 0, 1 or 2 used by the other
     * tabs.
     */
    private static final int STATUS_ALL = 100;

    /**
     * Local selectors that loadRevenue uses to choose the account type and the endpoint; they are
     * never sent to the server.
     */
    private static final int REQUEST_OWNER = 0;
    private static final int REQUEST_ADD = 1;
    private static final int REQUEST_SHOP = 2;

    /**
     * Account types that requestRebate sends, reused as the withdrawType extra for the matching
     * tab.
     */
    private static final String OWNER_TYPE = "owner";
    private static final String ADD_TYPE = "add";

    /**
     * Matched in onActivityResult to recognise the return from WithdrawActivity.
     */
    private static final int REQUEST_CODE_WITHDRAW = 1;

    private FragmentRevenueListBinding binding;

    /**
     * Both flags must be true before a load starts, because setUserVisibleHint can arrive before
     * or after the view is built; viewCreated is cleared again in onDestroyView.
     */
    private boolean visibleToUser;
    private boolean viewCreated;

    /**
     * One of the RevenuePagerAdapter tab codes (10 to 21), read in onCreate; it stays 0 when no
     * arguments were set.
     */
    private int revenueType;

    private RevenueListAdapter adapter;

    /**
     * Set only when the host implements Callback, so every use is null-checked.
     */
    private Callback callback;

    /**
     * Called by RevenuePagerAdapter; the tab code travels in the arguments Bundle, so it is
     * available again when the system re-creates the fragment.
     */
    public static RevenueFragment newInstance(int revenueType) {
        Bundle args = new Bundle();
        args.putInt(TYPE_KEY, revenueType);
        RevenueFragment fragment = new RevenueFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        if (extras != null) {
            revenueType = extras.getInt(TYPE_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.business_fragment_revenue_list, container, false);
        // The withdraw bar starts unselected until showRevenue decides otherwise.
        binding.setSelected(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built before setupList and before the refresh below, both of which rely on presenter;
        // the instance is not kept in a local field here.
        new RevenuePresenter(this);
        setupList();
        viewCreated = true;
        // Covers the case where the tab became visible before its view existed.
        if (visibleToUser) {
            adapter.refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;

        // Load lazily: only once the view exists and the page is shown
        if (viewCreated && visibleToUser) {
            adapter.refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Keeps setUserVisibleHint from refreshing the old adapter while there is no view;
        // onViewCreated sets the flag again and builds a new adapter.
        viewCreated = false;
    }

    /**
     * Connects the adapter to the refresh layout and recycler view, and gives it a task factory:
     * the adapter calls getTask to start a load and onCancel to unsubscribe one it drops.
     */
    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new RevenueItemDecoration(getContext()));
        adapter = new RevenueListAdapter(getContext(), revenueType);
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {

            @Override
            public Subscription getTask() {
                // Example: SHARED_IN_SETTLE (20) becomes loadRevenue(REQUEST_SHOP, 2), which calls
                // requestRevenue(2, currentPage). A code outside 10 to 21 leaves the result null.
                Subscription result = null;
                switch (revenueType) {
                    case RevenuePagerAdapter.PROPRIETARY_CAN_SETTLE:
                        result = loadRevenue(REQUEST_OWNER, 0);
                        break;
                    case RevenuePagerAdapter.PROPRIETARY_CAN_NOT_SETTLE:
                        result = loadRevenue(REQUEST_OWNER, STATUS_ALL);
                        break;
                    case RevenuePagerAdapter.PROPRIETARY_IN_SETTLE:
                        result = loadRevenue(REQUEST_OWNER, 2);
                        break;
                    case RevenuePagerAdapter.PROPRIETARY_END_SETTLE:
                        result = loadRevenue(REQUEST_OWNER, 1);
                        break;
                    case RevenuePagerAdapter.INCREMENTAL_CAN_SETTLE:
                        result = loadRevenue(REQUEST_ADD, 0);
                        break;
                    case RevenuePagerAdapter.INCREMENTAL_CAN_NOT_SETTLE:
                        result = loadRevenue(REQUEST_ADD, STATUS_ALL);
                        break;
                    case RevenuePagerAdapter.INCREMENTAL_IN_SETTLE:
                        result = loadRevenue(REQUEST_ADD, 2);
                        break;
                    case RevenuePagerAdapter.INCREMENTAL_END_SETTLE:
                        result = loadRevenue(REQUEST_ADD, 1);
                        break;
                    case RevenuePagerAdapter.SHARED_CAN_SETTLE:
                        result = loadRevenue(REQUEST_SHOP, 0);
                        break;
                    case RevenuePagerAdapter.SHARED_CAN_NOT_SETTLE:
                        result = loadRevenue(REQUEST_SHOP, STATUS_ALL);
                        break;
                    case RevenuePagerAdapter.SHARED_IN_SETTLE:
                        result = loadRevenue(REQUEST_SHOP, 2);
                        break;
                    case RevenuePagerAdapter.SHARED_END_SETTLE:
                        result = loadRevenue(REQUEST_SHOP, 1);
                        break;
                }
                return result;
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
    }

    /**
     * Owner and add tabs go through requestRebate with their account type, while shop tabs go
     * through requestRevenue, which takes none. The page number is read from the adapter at the
     * moment of the call.
     */
    private Subscription loadRevenue(int action, int type) {
        Subscription result = null;
        switch (action) {
            case REQUEST_OWNER:
                result = presenter.requestRebate(OWNER_TYPE, type, adapter.getCurrentPage());
                break;
            case REQUEST_ADD:
                result = presenter.requestRebate(ADD_TYPE, type, adapter.getCurrentPage());
                break;
            case REQUEST_SHOP:
                result = presenter.requestRevenue(type, adapter.getCurrentPage());
                break;
        }
        return result;
    }

    /**
     * Only the can-settle tabs (10, 14, 18) offer withdrawal.
     */
    private boolean isWithdrawTab() {
        return revenueType == RevenuePagerAdapter.PROPRIETARY_CAN_SETTLE
                || revenueType == RevenuePagerAdapter.INCREMENTAL_CAN_SETTLE
                || revenueType == RevenuePagerAdapter.SHARED_CAN_SETTLE;
    }

    /**
     * The presenter calls this on success, on failure with the failure body, and on error with
     * null.
     */
    @Override
    public void showRevenue(BillPageResponse page) {
        adapter.updateData(page);

        if (callback != null) {
            // A null page reports "0", so the header still shows a formatted amount after an
            // error.
            String sum = "0";
            if (page != null) {
                sum = page.sumMoney;
            }
            callback.onRevenueChanged(revenueType, MoneyFormatter.format(sum));
        }

        // Selected is set only when the page holds at least one record and the tab is a can-settle
        // tab. Enabled then follows the total: sumMoney "12.50" enables the click, while "0"
        // leaves it disabled.
        if (page != null && page.page != null && page.page.queryList != null && page.page.queryList.size() > 0) {
            if (isWithdrawTab()) {
                binding.setSelected(true);
                binding.setEnabled(Double.parseDouble(page.sumMoney) > 0);
                binding.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWithdraw();
                    }
                });
            } else {
                binding.setSelected(false);
            }
        } else {
            binding.setSelected(false);
        }
    }

    /**
     * withdrawType tells WithdrawActivity which tab launched it: the owner and add tabs reuse
     * their account-type strings, and the shared tab sends "income". The result comes back to
     * onActivityResult under REQUEST_CODE_WITHDRAW.
     */
    private void openWithdraw() {
        Intent intent = new Intent(getContext(), WithdrawActivity.class);
        if (revenueType == RevenuePagerAdapter.PROPRIETARY_CAN_SETTLE) {
            intent.putExtra("withdrawType", OWNER_TYPE);
        } else if (revenueType == RevenuePagerAdapter.INCREMENTAL_CAN_SETTLE) {
            intent.putExtra("withdrawType", ADD_TYPE);
        } else if (revenueType == RevenuePagerAdapter.SHARED_CAN_SETTLE) {
            intent.putExtra("withdrawType", "income");
        }
        startActivityForResult(intent, REQUEST_CODE_WITHDRAW);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement Callback still works; totals are simply not reported.
        if (context instanceof Callback) {
            callback = (Callback) context;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a successful withdraw, the header amount is cleared with null and a refresh
        // reloads both the list and the total; other request codes go to the default handling.
        if (requestCode == REQUEST_CODE_WITHDRAW) {
            if (resultCode == Activity.RESULT_OK) {
                if (callback != null) {
                    callback.onRevenueChanged(revenueType, null);
                }
                binding.refreshLayout.startRefresh();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Implemented by the host activity to show the current total. type is the tab code, and value
     * is the formatted amount or null to clear it.
     */
    public interface Callback {
        void onRevenueChanged(int type, String value);
    }
}
