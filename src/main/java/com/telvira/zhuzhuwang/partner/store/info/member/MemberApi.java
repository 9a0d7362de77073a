/*
 * Declares Retrofit endpoints for a shop's members: a paged member list, one bill's details, and a
 * member's paged order history in that shop. Each call posts form-encoded fields and returns an Rx
 * Observable for the caller to subscribe to.
 */
package com.telvira.zhuzhuwang.partner.store.info.member;

import com.telvira.zhuzhuwang.partner.store.info.member.model.ConsumptionDetail;
import com.telvira.zhuzhuwang.partner.store.info.member.model.ConsumptionPageResult;
import com.telvira.zhuzhuwang.partner.store.info.member.model.MemberPageResult;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MemberApi {

    @FormUrlEncoded
    @POST("getShopMemberList.action")
    Observable<MemberPageResult> getShopMemberList(@Field("shopId") String shopId, @Field("pageNum") int pageNum);

    @FormUrlEncoded
    @POST("getShopBillInfo.action")
    Observable<ConsumptionDetail> getShopBillInfo(@Field("shopId") String shopId, @Field("orderId") String billId);

    @FormUrlEncoded
    @POST("getShopMemberOrderList.action")
    Observable<ConsumptionPageResult> getShopMemberOrderList(@Field("shopId") String shopId, @Field("custId") String memberId, @Field("pageNum") int pageNum);

}
