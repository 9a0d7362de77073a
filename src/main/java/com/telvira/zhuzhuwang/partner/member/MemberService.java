/*
 * Retrofit declarations for the member screen: the partner's shop list, and one page of customers,
 * either unfiltered or narrowed to a shop. Both customer calls go to queryCustPageByPartner.action
 * with the page number in pageNum.
 */
package com.telvira.zhuzhuwang.partner.member;

import com.telvira.zhuzhuwang.partner.member.customer.CustomerListResponse;
import com.telvira.zhuzhuwang.partner.member.customer.ShopListResponse;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface MemberService {
    @POST("getShopListByPartner.action")
    Observable<ShopListResponse> getShops();

    @POST("queryCustPageByPartner.action")
    @FormUrlEncoded
    Observable<CustomerListResponse> getCustomers(@Field("pageNum") int currentPage);

    @POST("queryCustPageByPartner.action")
    @FormUrlEncoded
    Observable<CustomerListResponse> getCustomersByShop(@Field("shopId") String shopId, @Field("pageNum") int currentPage);
}
