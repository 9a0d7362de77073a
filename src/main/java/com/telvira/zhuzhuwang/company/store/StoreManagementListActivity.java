/*
 * Store management screen: a paged, refreshable store list with an optional partner filter. The
 * adapter's task calls presenter.loadStores with the current filterId and page, and results return
 * through showStores. The filter button fetches partners and showFilters builds the dialog. A
 * selection stores the partner id, updates the header and refreshes the list.
 */
package com.telvira.zhuzhuwang.company.store;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.binding.StoreManagementListBinding;
import com.telvira.zhuzhuwang.company.partner.info.store.info.StoreInfoActivity;
import com.telvira.zhuzhuwang.company.store.shop.Partner;
import com.telvira.zhuzhuwang.company.store.shop.PartnerListResponse;
import com.telvira.zhuzhuwang.company.store.shop.Shop;
import com.telvira.zhuzhuwang.company.store.shop.ShopListRequest;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

/**
 * 门店管理
 */

public class StoreManagementListActivity extends BaseActivity<StoreContract.Presenter> implements StoreContract.View2 {
	private StoreListAdapter storeAdapter;

	private StoreManagementListBinding binding;
	private StoreFilterDialog filterDialog;
	/**
	 * Partner id sent with every store request. It is null until a partner is picked, and the
	 * dialog's leading entry sets it to null again.
	 */
	private String filterId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.company_activity_store_management_list);

		binding.setTabListener(createBackNavigation());

		// Must come before storeAdapter.refresh below, whose task calls presenter.loadStores.
		new StorePresenter(this);

		initFilterButton();
		initList();

		// Runs after initList, which creates the adapter and its load task.
		storeAdapter.refresh();
	}

	private void initFilterButton() {
		binding.setDetailsListener(TitleBarConfig.fromTitleRes(this, AppResources.StringIds.company_filtrate).setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is created only in showFilters, so the first tap requests partners
				// and later taps reuse the built dialog.
				if (filterDialog == null) {
					presenter.loadPartners();
				} else {
					filterDialog.show();
				}
			}
		}));
	}

	private void initList() {
		binding.recyclerViewStore.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerViewStore.addItemDecoration(new StoreDividerDecoration(this));

		storeAdapter = new StoreListAdapter(getContext());
		storeAdapter.setRecyclerView(binding.recyclerViewStore);
		storeAdapter.setRefreshLayout(binding.refreshLayoutStore);

		storeAdapter.setOnTaskListener(new CancelableTask<Subscription>() {
			@Override
			public Subscription getTask() {
				return presenter.loadStores(filterId, storeAdapter.getCurrentPage());
			}

			@Override
			public void onCancel(Subscription task) {
				// Unsubscribing stops the request from reaching its view callback.
				task.unsubscribe();
			}
		});

		storeAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(RecyclerAdapter.ItemHolder holder) {
				openStoreInfo(holder.getPosition());
			}
		});
	}

	private void openStoreInfo(int position) {
		Shop item = storeAdapter.getStoreItem(position);

		Intent intent = new Intent(getContext(), StoreInfoActivity.class);
		intent.putExtra("partnerId", item.partnerId);
		intent.putExtra("storeId", item.shopId);
		startActivity(intent);
	}

	@Override
	public void showStores(ShopListRequest data) {
		// data can be null, since the presenter passes null when the request errors.
		storeAdapter.updateData(data);

		binding.setStore(data);
	}

	@Override
	public void showFilters(PartnerListResponse data) {
		// Each call replaces filterDialog with a new dialog built from data.
		filterDialog = new StoreFilterDialog(this, data).setListener(new StoreFilterDialog.OnFilterSelectListener() {
			@Override
			public void onFilterSelected(Partner partner) {
				filterId = partner.partnerId;
				binding.setStoreDetail(partner);
				storeAdapter.refresh();
			}
		});

		filterDialog.show();
	}
}
