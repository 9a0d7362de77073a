/*
 * Lists one member's bills for a selected month, page by page, with the month's summed amount in
 * the header. onViewCreated sets up the formats, the list and the adapter before setting loaded.
 * The first refresh starts when the fragment is loaded and visible, in either order. Each load the
 * adapter requests goes through the task listener to the presenter, and the result returns through
 * showConsumption to the adapter and the header.
 */
package com.telvira.zhuzhuwang.business.member.consumption.spending;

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
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.ConsumptionFragmentBinding;
import com.telvira.zhuzhuwang.business.member.consumption.ConsumptionListActivity;
import com.telvira.zhuzhuwang.business.member.consumption.ListDividerDecoration;
import com.telvira.zhuzhuwang.business.member.consumption.details.ConsumptionDetailsActivity;
import com.telvira.zhuzhuwang.business.member.records.BillPageResult;
import com.telvira.zhuzhuwang.business.member.records.BillSummaryItem;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ConsumptionFragment extends BaseFragment<ConsumptionContract.ConsumptionModel>
    implements ConsumptionContract.ConsumptionView {
  public static final String MEMBER_ID = "memberId";

  private ConsumptionFragmentBinding binding;
  private String memberId;
  private String currentMonth;
  private ConsumptionAdapter adapter;
  private SimpleDateFormat monthFormat;
  private SimpleDateFormat titleFormat;
  /**
   * Becomes true only after setupList has made the adapter, so the visibility hint can check it
   * before using the adapter.
   */
  private boolean loaded;
  private boolean visible;

  /**
   * Keyed on the year-month string, so a new date in the same month changes nothing, and a
   * different month resets the title and reloads. Calling this before onViewCreated fails, because
   * currentMonth and the formats are still null.
   */
  public void onMonthChanged(Date date) {
    String month = monthFormat.format(date);
    if (!currentMonth.equals(month)) {
      currentMonth = month;
      binding.setTitle(titleFormat.format(date));
      adapter.refreshList();
    }
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, AppResources.layout.business_fragment_consumption_lit, container, false);
    return binding.getRoot();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The new presenter is not stored here; the load task below uses the inherited presenter
    // field.
    new ConsumptionPresenter(this);
    Bundle bundle = getArguments();
    if (bundle != null) {
      // memberId stays null if the fragment has no arguments, and the null is sent with every
      // load.
      memberId = bundle.getString(MEMBER_ID);
    }
    monthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    titleFormat = new SimpleDateFormat("yyyy年MM月份", Locale.CHINA);
    currentMonth = monthFormat.format(new Date());
    binding.setTitle(titleFormat.format(new Date()));
    setupList();
    setupItemClick();
    setupHeaderClick();
    loaded = true;
    if (visible) {
      adapter.refresh();
    }
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    visible = isVisibleToUser;
    // Refreshes only an empty list, so a page already filled keeps its rows when shown again.
    // Before the view exists, only the visibility flag is stored.
    if (loaded && visible && adapter.getItemCount() == 0) {
      adapter.refresh();
    }
  }

  private void setupList() {
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.recyclerView.addItemDecoration(new ListDividerDecoration(getContext()));
    // Shows the action once the list is empty or scrolled to its last item.
    binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int total = adapter.getItemCount();
        int itemTotal = recyclerView.getAdapter().getItemCount();
        if (total == 0) {
          binding.setShowAction(true);
        } else if (total == itemTotal) {
          binding.setShowAction(layoutManager.findLastVisibleItemPosition() + 1 == total);
        } else {
          binding.setShowAction(layoutManager.findLastVisibleItemPosition() == total);
        }
      }

      // Repeats the check on each scroll step, so the action tracks the list while it moves as
      // well as when it stops.
      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int total = adapter.getItemCount();
        int itemTotal = recyclerView.getAdapter().getItemCount();
        if (total == 0) {
          binding.setShowAction(true);
        } else if (total == itemTotal) {
          binding.setShowAction(layoutManager.findLastVisibleItemPosition() + 1 == total);
        } else {
          binding.setShowAction(layoutManager.findLastVisibleItemPosition() == total);
        }
      }
    });
    adapter = new ConsumptionAdapter(getContext());
    adapter.setRefreshLayout(binding.refreshLayout);
    adapter.setRecyclerView(binding.recyclerView);
    adapter.setOnTaskListener(new CancelableTask() {
      // Starts a load for the member, the current month and the adapter's current page, and
      // returns the Subscription as the task the adapter may cancel.
      @Override public Object getTask() {
        return subscribe();
      }

      // Casts the task back to a Subscription and unsubscribes it, so a cancelled load no longer
      // reaches showConsumption.
      @Override public void onCancel(Object task) {
        onCancel((Subscription) task);
      }

      public Subscription subscribe() {
        return presenter.loadConsumption(memberId, currentMonth, adapter.getCurrentPage());
      }

      public void onCancel(Subscription task) {
        task.unsubscribe();
      }
    });
  }

  private void setupItemClick() {
    adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
      @Override public void onItemClick(RecyclerAdapter.ItemHolder holder) {
        // The bill id is sent to the detail screen under the key "consumptionId".
        BillSummaryItem item = adapter.getItem(holder.getPosition());
        Intent intent = new Intent(getContext(), ConsumptionDetailsActivity.class);
        intent.putExtra("consumptionId", item.billId);
        startActivity(intent);
      }
    });
  }

  private void setupHeaderClick() {
    binding.setActionListener(new View.OnClickListener() {
      // The host must be a ConsumptionListActivity; any other activity makes this cast fail when
      // the header action is tapped.
      @Override public void onClick(View view) {
        ((ConsumptionListActivity) getActivity()).showFilterDialog();
      }
    });
  }

  /**
   * The adapter is updated first and gets null results too. The header amount changes only when a
   * result arrives, so an error keeps the old total.
   */
  @Override public void showConsumption(BillPageResult result) {
    adapter.updateData(result);
    if (result != null) {
      binding.setAmount(MoneyFormatter.format(result.sumMoney));
    }
  }
}
