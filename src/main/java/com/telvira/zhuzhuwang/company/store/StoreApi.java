package com.telvira.zhuzhuwang.company.store;

import d.g_2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.telvira.zhuzhuwang.company.store.shop.PartnerListResponse;
import com.telvira.zhuzhuwang.company.store.shop.ShopListRequest;

public interface StoreApi {
	/**
	 * Retrofit omits a null partnerId field, so an unfiltered request sends only pageNum.
	 */
	@FormUrlEncoded
	@POST("getShopPageByCompId.action")
	g_2<ShopListRequest> getStores(
			@Field("partnerId") String partnerId,
			@Field("pageNum") int pageNum
	);

	@POST("getPartnerListByCompId.action")
	g_2<PartnerListResponse> getPartners();
}
