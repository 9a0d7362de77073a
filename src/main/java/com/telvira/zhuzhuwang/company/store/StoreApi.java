/*
 * Retrofit endpoints for the store screen, each returning an RxJava Observable of the parsed
 * response.
 */
package com.telvira.zhuzhuwang.company.store;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.telvira.zhuzhuwang.company.store.shop.PartnerListResponse;
import com.telvira.zhuzhuwang.company.store.shop.ShopListRequest;

public interface StoreApi {
	/**
	 * Sends partnerId and pageNum as form fields; the presenter passes in the selected partner
	 * filter and the adapter's current page.
	 */
	@FormUrlEncoded
	@POST("getShopPageByCompId.action")
	Observable<ShopListRequest> getStores(
			@Field("partnerId") String partnerId,
			@Field("pageNum") int pageNum
	);

	@POST("getPartnerListByCompId.action")
	Observable<PartnerListResponse> getPartners();
}
