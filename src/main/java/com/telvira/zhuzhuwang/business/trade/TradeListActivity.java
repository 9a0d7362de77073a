/*
 * Shows the shop's trade orders, with a search box that swaps in a second list of search results.
 * Each list has its own TradeListAdapter. The adapter asks the presenter for its current page
 * through a cancelable task, and the presenter answers through showOrders or showSearchResults.
 * The binding's showList flag selects which list is visible. Back presses and the clear button
 * both leave search mode through clearSearch.
 */
package com.telvira.zhuzhuwang.business.trade;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.widget.RecyclerDividerDecoration;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.binding.ActivityTradeListBinding;
import com.telvira.zhuzhuwang.business.trade.bill.TradeBill;
import com.telvira.zhuzhuwang.business.trade.bill.TradeBillPage;
import com.telvira.zhuzhuwang.business.trade.details.TradeDetailsActivity;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class TradeListActivity extends BaseActivity<TradeListContract.Presenter> implements TradeListContract.View2 {
	private TradeListAdapter listAdapter;
	private TradeListAdapter searchAdapter;
	
	private ActivityTradeListBinding binding;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.business_activity_trade_list);
		binding.setTitle(getString(R.string.business_trade_record));
		binding.setModel(createBackNavigation());
		// The returned object is not stored here. The task callbacks below read the inherited
		// presenter field, so this must come before listAdapter.refresh().
		new TradeListPresenter(this);
		setupOrderList();
		setupSearchInput();
		setupSearchList();
		setupClearButton();
		// The first page loads only after both adapters and the text watcher are wired.
		listAdapter.refresh();
	}
	
	private void setupOrderList() {
		binding.recyclerViewOrder.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerViewOrder.addItemDecoration(new TradeDividerDecoration(this));
		listAdapter = new TradeListAdapter(this);
		listAdapter.setRefreshLayout(binding.refreshLayout);
		listAdapter.setRecyclerView(binding.recyclerViewOrder);
		listAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(RecyclerAdapter.ItemHolder baseHolder) {
				// The holder position indexes straight into the adapter's accumulated queryList.
				TradeBill bill = listAdapter.getOrder(baseHolder.getPosition());
				openDetails(bill.billId);
			}
		});
		// The adapter fetches pages through getTask and keeps the returned Subscription, so it can
		// cancel a pending request by unsubscribing in onCancel.
		listAdapter.setOnTaskListener(new CancelableTask<Subscription>() {
			@Override
			public Subscription getTask() {
				return presenter.loadOrders(listAdapter.getCurrentPage());
			}
			
			@Override
			public void onCancel(Subscription task) {
				task.unsubscribe();
			}
		});
	}
	
	private void setupSearchList() {
		// Unlike the order list, the search list gets no refresh layout and uses the generic
		// divider decoration.
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.addItemDecoration(new RecyclerDividerDecoration(this));
		searchAdapter = new TradeListAdapter(this);
		searchAdapter.setRecyclerView(binding.recyclerView);
		searchAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(RecyclerAdapter.ItemHolder baseHolder) {
				TradeBill bill = searchAdapter.getOrder(baseHolder.getPosition());
				openDetails(bill.billId);
			}
		});
		searchAdapter.setOnTaskListener(new CancelableTask<Subscription>() {
			@Override
			public Subscription getTask() {
				// The keyword is read and trimmed each time a page is requested, so a later page
				// follows the box's current text.
				return presenter.searchOrders(searchAdapter.getCurrentPage(), binding.editSearch.getText().toString().trim());
			}
			
			@Override
			public void onCancel(Subscription task) {
				task.unsubscribe();
			}
		});
	}
	
	private void setupSearchInput() {
		binding.editSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Text made only of spaces counts as empty: it drops the search data and hides the
				// list. Any other change calls refresh with the new text.
				if (s.toString().trim().length() == 0) {
					searchAdapter.updateData(null);
					binding.setShowList(false);
				} else {
					searchAdapter.refresh();
					binding.setShowList(true);
				}
			}
		});
	}
	
	private void setupClearButton() {
		binding.setClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearSearch();
			}
		});
	}
	
	/**
	 * Setting the text to empty also fires afterTextChanged, which clears the search adapter's
	 * data. The explicit setShowList(false) below repeats that, and the image view is hidden as
	 * well.
	 */
	private void clearSearch() {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.editSearch.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
		binding.editSearch.setText("");
		binding.editSearch.clearFocus();
		binding.setShowList(false);
		binding.imageView.setVisibility(View.GONE);
	}
	
	public void openDetails(String orderId) {
		Intent intent = new Intent(this, TradeDetailsActivity.class);
		intent.putExtra("orderId", orderId);
		startActivity(intent);
	}
	
	@Override
	public void showOrders(TradeBillPage page) {
		// The search box is only enabled once a non-empty page arrives. A null, failed or empty
		// page leaves it as it was, but is still passed to the adapter.
		if (page != null && page.queryList != null && page.queryList.size() > 0) {
			binding.editSearch.setEnabled(true);
		}
		listAdapter.updateData(page);
	}
	
	@Override
	public void showSearchResults(TradeBillPage page) {
		searchAdapter.updateData(page);
	}
	
	@Override
	public void onBackPressed() {
		// While results are showing, back closes the search instead of leaving the screen.
		if (binding.isShowList()) {
			clearSearch();
		} else {
			super.onBackPressed();
		}
	}
}
