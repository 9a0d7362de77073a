/*
 * Declares the form-encoded POST endpoints for partners, shops, bills and rebates, as a Retrofit
 * interface that returns RxJava 1 Observables. Each method's @Field names become the form keys,
 * and the response body is parsed into the declared bean. Some endpoints appear twice with
 * different result types: getShopBillInfo.action is used by getShopBillInfo and getShopBillDetail,
 * and getAgentRebateList.action by getRebateSummary and getRebateBills. The caller picks which
 * parsed shape it wants. With Retrofit's Rx adapter, no request is sent until the Observable is
 * subscribed.
 */
package com.telvira.zhuzhuwang.company.partner;

import com.telvira.resource.network.bean.PictureListBean;
import com.telvira.zhuzhuwang.company.partner.bean.BillDetailBean;
import com.telvira.zhuzhuwang.company.partner.bean.PartnerPageResponse;
import com.telvira.zhuzhuwang.company.partner.bean.RebateListBean;
import com.telvira.zhuzhuwang.company.partner.bean.ShopListBean;
import com.telvira.zhuzhuwang.company.partner.bean.StoreInfoBean;
import com.telvira.zhuzhuwang.company.partner.info.store.info.profit.model.StoreProfitOrder;
import com.telvira.zhuzhuwang.company.partner.info.store.info.profit.model.StoreProfitResult;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PartnerApi {
	@POST("getPartnerPageByCompId.action")
	@FormUrlEncoded
	Observable<PartnerPageResponse> getPartnerPage(
			@Field("pageNum") int page
	);

	@POST("getShopByPartner.action")
	@FormUrlEncoded
	Observable<ShopListBean> getShopsByPartner(
			@Field("partnerId") String partnerId,
			@Field("pageNum") int pageNumber
	);

	@FormUrlEncoded
	@POST("getShopBillInfo.action")
	Observable<BillDetailBean> getShopBillInfo(
			@Field("shopId") String shopId,
			@Field("orderId") String orderId
	);

	@FormUrlEncoded
	@POST("getBillListByShopId.action")
	Observable<StoreProfitResult> getBillListByShop(
			@Field("shopId") String shopId,
			@Field("month") String month,
			@Field("pageNum") int nextPage
	);

	@POST("getAgentRebateList.action")
	@FormUrlEncoded
	Observable<RebateListBean> getRebateSummary(
			@Field("objType") String objType,
			@Field("objId") String partnerId,
			@Field("month") String ym,
			@Field("pageNum") int page
	);

	@POST("getShopInfo.action")
	@FormUrlEncoded
	Observable<StoreInfoBean> getShopInfo(
			@Field("partnerId") String partnerId,
			@Field("shopId") String shopId
	);

	@POST("getAgentRebateList.action")
	@FormUrlEncoded
	Observable<StoreProfitResult> getRebateBills(
			@Field("objType") String objType,
			@Field("objId") String partnerId,
			@Field("month") String month,
			@Field("pageNum") int pageNum
	);

	@POST("getShopImg.action")
	@FormUrlEncoded
	Observable<PictureListBean> getShopImages(
			@Field("partnerId") String partnerId,
			@Field("shopId") String shopId
	);

	@POST("getShopDetail.action")
	@FormUrlEncoded
	Observable<PictureListBean> getShopDetail(
			@Field("partnerId") String partnerId,
			@Field("shopId") String shopId
	);

	@POST("getShopBillInfo.action")
	@FormUrlEncoded
	Observable<StoreProfitOrder> getShopBillDetail(
			@Field("shopId") String shopId,
			@Field("orderId") String billId
	);
}
