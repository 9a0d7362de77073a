/*
 * Retrofit endpoints for the member screens, each returning an RxJava Observable of its parsed
 * response. queryCustomers posts partner id, shop id and page number as form fields. The partner
 * list needs no fields, and the shop list is requested for one partner id.
 */
package com.telvira.zhuzhuwang.company.member;

import com.telvira.zhuzhuwang.company.member.response.MemberStatsResponse;
import com.telvira.zhuzhuwang.company.member.response.PartnerListResponse;
import com.telvira.zhuzhuwang.company.member.response.ShopListResponse;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MemberApi {

    @POST("queryCustPageByComp.action")
    @FormUrlEncoded
    Observable<MemberStatsResponse> queryCustomers(@Field("partnerId") String partnerId, @Field("shopId") String shopId, @Field("pageNum") int pageNum);

    @POST("getPartnerListByCompId.action")
    Observable<PartnerListResponse> getPartnerList();

    @POST("getShopListByPartner.action")
    @FormUrlEncoded
    Observable<ShopListResponse> getShopList(@Field("partnerId") String partnerId);

}
