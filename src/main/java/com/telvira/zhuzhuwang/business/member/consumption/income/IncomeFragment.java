/*
 * Shows one member's income rebates for a chosen month as a paged list with a summed amount in the
 * header. onViewCreated builds the formats, list and adapter and only then marks the fragment as
 * loaded. The first refresh runs once the fragment is both loaded and visible, whichever happens
 * last. Each load the adapter asks for goes through the task listener to the presenter with the
 * current member, month and page, and the answer returns through showIncome to the adapter and the
 * header.
 */
package com.telvira.zhuzhuwang.business.member.consumption.income;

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
import com.telvira.resource.widget.RecyclerDividerDecoration;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.IncomeConsumptionFragmentBinding;
import com.telvira.zhuzhuwang.business.member.consumption.ConsumptionListActivity;
import com.telvira.zhuzhuwang.business.member.consumption.details.IncomeDetailsActivity;
import com.telvira.zhuzhuwang.business.member.records.RebateItem;
import com.telvira.zhuzhuwang.business.member.records.RebatePageResult;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class IncomeFragment extends BaseFragment<IncomeContract.IncomeModel> implements IncomeContract.IncomeView {
  public static final String MEMBER_ID = "memberId";

  private IncomeConsumptionFragmentBinding binding;
  private String memberId;
  private String currentMonth;
  private IncomeAdapter adapter;
  private SimpleDateFormat monthFormat;
  private SimpleDateFormat titleFormat;
  /**
   * Set at the end of onViewCreated, so setUserVisibleHint does not touch the adapter before it
   * exists.
   */
  private boolean loaded;
  private boolean visible;

  /**
   * Months are compared as year-month strings, so picking another day of the current month reloads
   * nothing, while another month updates the title and reloads the list. This method needs
   * onViewCreated to have run first, because currentMonth and the formats start out null.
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
    binding = DataBindingUtil.inflate(inflater, AppResources.layout.business_fragment_consumption_income_lit, container, false);
    return binding.getRoot();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The instance is not kept here; the load task below reads the inherited presenter field.
    new IncomePresenter(this);
    Bundle bundle = getArguments();
    if (bundle != null) {
      // Without arguments, memberId stays null and is passed to every load as null.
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
    // Refreshes only when the list is empty, so returning to a page that already has rows keeps
    // them. Before onViewCreated, loaded is false, and only the visibility is recorded.
    if (loaded && visible && adapter.getItemCount() == 0) {
      adapter.refresh();
    }
  }

  private void setupList() {
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.recyclerView.addItemDecoration(new RecyclerDividerDecoration(getContext()));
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

      // Runs the same check on every scroll step, so the action follows the position while the
      // list moves and not only when scrolling settles.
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
    adapter = new IncomeAdapter(getContext());
    adapter.setRefreshLayout(binding.refreshLayout);
    adapter.setRecyclerView(binding.recyclerView);
    adapter.setOnTaskListener(new CancelableTask() {
      // Starts a load for the member, the current month and the adapter's current page. The
      // Subscription goes back to the adapter as the task it may cancel later.
      @Override public Object getTask() {
        return subscribe();
      }

      // Casts the adapter's task back to a Subscription and unsubscribes, which stops delivery of
      // its pending response to showIncome.
      @Override public void onCancel(Object task) {
        onCancel((Subscription) task);
      }

      public Subscription subscribe() {
        return presenter.loadIncome(memberId, currentMonth, adapter.getCurrentPage());
      }

      public void onCancel(Subscription task) {
        task.unsubscribe();
      }
    });
  }

  private void setupItemClick() {
    adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
      @Override public void onItemClick(RecyclerAdapter.ItemHolder holder) {
        // The detail screen receives the rebate id under the key "consumptionId".
        RebateItem item = adapter.getItem(holder.getPosition());
        Intent intent = new Intent(getContext(), IncomeDetailsActivity.class);
        intent.putExtra("consumptionId", item.rebateId);
        startActivity(intent);
      }
    });
  }

  private void setupHeaderClick() {
    binding.setActionListener(new View.OnClickListener() {
      // Assumes the host activity is a ConsumptionListActivity; under any other host the cast
      // fails when the header action is tapped.
      @Override public void onClick(View view) {
        ((ConsumptionListActivity) getActivity()).showFilterDialog();
      }
    });
  }

  /**
   * A null result, as sent on a network error, leaves the previous amount in place but is still
   * passed on to the adapter.
   */
  @Override public void showIncome(RebatePageResult result) {
    if (result != null) {
      binding.setAmount(MoneyFormatter.format(result.sumMoney));
    }
    adapter.updateData(result);
  }
}
