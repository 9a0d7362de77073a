/*
 * Adapter for the paged store list, built on RefreshAdapter. currentData holds the first response,
 * and bindItem merges later pages into its shop list. Each row binds a Shop by position through
 * data binding.
 */
package com.telvira.zhuzhuwang.company.store;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.binding.StoreManagementItemBinding;
import com.telvira.zhuzhuwang.company.store.shop.Shop;
import com.telvira.zhuzhuwang.company.store.shop.ShopListRequest;

class StoreListAdapter extends RefreshAdapter<ShopListRequest> {
	private final LayoutInflater inflater;

	StoreListAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	@Override
	public Object getItemAt(int position) {
		return getStoreItem(position);
	}

	@Override
	protected void bindItem(@NonNull ShopListRequest newData) {
		// Appends rather than replaces, so currentData, its page and its shops must already be
		// non-null when this runs.
		currentData.page.shops.addAll(newData.page.shops);
	}

	@Override
	protected int pageSize() {
		// Returns the server's pageCount, or 0 before any page has loaded.
		return currentData != null && currentData.page != null
				? currentData.page.pageCount
				: 0;
	}

	@Override
	public int getDataCount() {
		return currentData != null && currentData.page != null
				&& currentData.page.shops != null
				?
				currentData.page.shops.size() : 0;
	}

	/**
	 * No null checks here: call only with a position below getDataCount.
	 */
	public Shop getStoreItem(int position) {
		return currentData.page.shops.get(position);
	}

	@Override
	public RecyclerAdapter.Holder createHolder(int viewType) {
		return new RecyclerAdapter.ItemHolder() {
			private StoreManagementItemBinding binding;

			@Override
			protected View onCreateView(ViewGroup parent) {
				binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.company_item_store_management_list, parent, false);
				return binding.getRoot();
			}

			@Override
			protected void onBindView(int position) {
				binding.setStore(getStoreItem(position));
				// Forces the binding to apply now, so a recycled row does not show the previous
				// shop for a frame.
				binding.executePendingBindings();
			}
		};
	}
}
