/*
 * Pairs the store-list presenter with its view: each presenter load returns a Subscription the
 * caller can cancel, and the results come back through showStores and showFilters.
 */
package com.telvira.zhuzhuwang.company.store;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.store.shop.PartnerListResponse;
import com.telvira.zhuzhuwang.company.store.shop.ShopListRequest;

import rx.Subscription;

interface StoreContract {
	interface Presenter extends Contract.Presenter {
		/**
		 * 请求门店列表
		 * @param partnerId 分销商
		 * @param pageNum 页码
		 * @return 订阅
		 */
		Subscription loadStores(String partnerId, int pageNum);

		/**
		 * 请求分销商列表
		 * @return 订阅
		 */
		Subscription loadPartners();
	}

	interface View2 extends Contract.View2<Presenter> {
		/**
		 * Receives null when the store request ends in an error.
		 */
		void showStores(ShopListRequest data);

		void showFilters(PartnerListResponse data);
	}
}
