/*
 * Supplies TradeBill rows from paged results. bindItem appends each page's bills to
 * currentData.queryList, and getOrder and the row holders read from that list. Paging continues
 * while the current page number does not exceed the page count. The status holder shows an
 * empty-data image and tip.
 */
package com.telvira.zhuzhuwang.business.trade;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.binding.TradeListItemBinding;
import com.telvira.zhuzhuwang.business.trade.bill.TradeBill;
import com.telvira.zhuzhuwang.business.trade.bill.TradeBillPage;

class TradeListAdapter extends RefreshAdapter<TradeBillPage> {
	private LayoutInflater inflater;
	
	@Override
	public Object getItemAt(int index) {
		return getOrder(index);
	}
	
	@Override
	public RecyclerAdapter.ItemHolder createHolder(int position) {
		return createItemHolder(position);
	}
	
	TradeListAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	protected int pageSize() {
		return 0;
	}
	
	@Override
	protected void bindItem(@NonNull TradeBillPage page) {
		// Each incoming page is appended to the list already held, so currentData and its
		// queryList must already exist when this runs.
		currentData.queryList.addAll(page.queryList);
	}
	
	public TradeBill getOrder(int position) {
		return currentData.queryList.get(position);
	}
	
	@Override
	protected boolean hasMorePages() {
		// With pageCount 3, a current page of 3 still reports more pages; 4 reports none.
		return currentData != null && getCurrentPage() <= currentData.pageCount;
	}
	
	@Override
	public int getDataCount() {
		// Null data, or a page without a list, counts as zero rows.
		return currentData != null && currentData.queryList != null ? currentData.queryList.size() : 0;
	}
	
	/**
	 * The viewType argument is not used; every row inflates the same layout.
	 */
	public RecyclerAdapter.ItemHolder createItemHolder(int viewType) {
		return new RecyclerAdapter.ItemHolder() {
			private TradeListItemBinding binding;
			
			@Override
			protected View onCreateView(ViewGroup parent) {
				binding = DataBindingUtil.inflate(inflater, R.layout.business_item_trade_list, parent, false);
				return binding.getRoot();
			}
			
			@Override
			protected void onBindView(int position) {
				// Applying the binding at once keeps a recycled row from briefly showing its
				// previous order.
				binding.setTradeItem(getOrder(position));
				binding.executePendingBindings();
			}
		};
	}
	
	@Override
	public RecyclerAdapter.StatusHolder<BasicInfo> createStatusHolder() {
		return new RefreshAdapter.RefreshBasicHolder(R.mipmap.img_data_empty, R.string.business_order_empty_tip);
	}
}
