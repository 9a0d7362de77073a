/*
 * Declares the Retrofit endpoints for member data. Each one is a form-encoded POST to a .action
 * path and returns an RxJava Observable of the parsed response. Paged calls take pageNum, and
 * calls for one customer take custId. Month and object fields narrow the bill and rebate lists.
 */
package com.telvira.zhuzhuwang.business.member;

import com.telvira.zhuzhuwang.business.member.records.BillPageResult;
import com.telvira.zhuzhuwang.business.member.records.MemberBill;
import com.telvira.zhuzhuwang.business.member.records.MemberList;
import com.telvira.zhuzhuwang.business.member.records.MemberSummary;
import com.telvira.zhuzhuwang.business.member.records.RebateBill;
import com.telvira.zhuzhuwang.business.member.records.RebatePageResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface MemberService {

	/**
	 * MemberListPresenterImpl calls this with the adapter's current page number.
	 */
	@FormUrlEncoded
	@POST("getShopMemberList.action")
	Observable<MemberList> fetchMemberList(@Field("pageNum") int pageNum);

	@FormUrlEncoded
	@POST("queryBillRebateById.action")
	Observable<RebateBill> fetchRebateBill(@Field("rebateId") String rebateId);

	/**
	 * This returns the same BillPageResult type as fetchBillCustomers, so both lists can share one
	 * response model.
	 */
	@FormUrlEncoded
	@POST("getShopMemberOrderList.action")
	Observable<BillPageResult> fetchMemberOrders(@Field("custId") String custId, @Field("pageNum") int pageNum);

	@FormUrlEncoded
	@POST("getShopBillInfo.action")
	Observable<MemberBill> fetchShopBillInfo(@Field("shopId") String shopId, @Field("orderId") String orderId);

	@FormUrlEncoded
	@POST("getBillCustList.action")
	Observable<BillPageResult> fetchBillCustomers(@Field("custId") String custId, @Field("month") String month, @Field("pageNum") int pageNum);

	/**
	 * Every filter is sent as a string, and pageNum selects the page within the filtered rebates.
	 */
	@FormUrlEncoded
	@POST("getRebateListByCustId.action")
	Observable<RebatePageResult> fetchRebateList(@Field("custId") String custId, @Field("objType") String objType, @Field("objId") String objId, @Field("month") String month, @Field("pageNum") int pageNum);

	/**
	 * Takes only the customer id and returns that customer's money summary.
	 */
	@FormUrlEncoded
	@POST("getSumMoneyByCust.action")
	Observable<MemberSummary> fetchMoneySummary(@Field("custId") String custId);

}
