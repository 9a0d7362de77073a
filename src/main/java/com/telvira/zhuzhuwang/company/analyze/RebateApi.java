/*
 * Declares the rebate-report endpoints as a Retrofit service. Every call is a form-encoded POST
 * that sends the object type, the object id, the month and an integer page number, and it emits
 * the parsed response through an RxJava Observable. The three group queries list totals per
 * partner, shop or user. The three by-id queries return pages of bills for one partner, customer
 * or shop.
 */
package com.telvira.zhuzhuwang.company.analyze;

import com.telvira.zhuzhuwang.company.analyze.model.PartnerGroupResult;
import com.telvira.zhuzhuwang.company.analyze.model.PartnerRebateResult;
import com.telvira.zhuzhuwang.company.analyze.model.ShopRebateResult;
import com.telvira.zhuzhuwang.company.analyze.model.UserRebateResult;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RebateApi {

    /**
     * Partner totals; the page in the result holds PartnerRebateItem rows.
     */
    @POST("queryRebateListGroupPartner.action")
    @FormUrlEncoded
    Observable<PartnerRebateResult> getPartnerGroups(@Field("objType") String objType,
                                              @Field("objId") String objId,
                                              @Field("month") String month,
                                              @Field("pageNum") int page);

    /**
     * Shop totals, parsed as PartnerGroupResult, whose page holds ShopRebateItem rows.
     */
    @POST("queryRebateListGroupShop.action")
    @FormUrlEncoded
    Observable<PartnerGroupResult> getShopGroups(@Field("objType") String objType,
                                          @Field("objId") String objId,
                                          @Field("month") String month,
                                          @Field("pageNum") int page);

    /**
     * User totals, with UserRebateItem rows.
     */
    @POST("queryRebateListGroupUser.action")
    @FormUrlEncoded
    Observable<UserRebateResult> getUserRebates(@Field("objType") String objType,
                                         @Field("objId") String objId,
                                         @Field("month") String month,
                                         @Field("pageNum") int page);

    /**
     * The id field is sent first; the result's page is a BillPage of BillItem rows, as with the
     * two calls below.
     */
    @POST("getRebateListByPartnerId.action")
    @FormUrlEncoded
    Observable<ShopRebateResult> getPartnerRebates(@Field("partnerId") String partnerId,
                                            @Field("objType") String objType,
                                            @Field("objId") String objId,
                                            @Field("month") String month,
                                            @Field("pageNum") int page);

    /**
     * Bills for one customer id.
     */
    @POST("getRebateListByCustId.action")
    @FormUrlEncoded
    Observable<ShopRebateResult> getCustRebates(@Field("custId") String custId,
                                         @Field("objType") String objType,
                                         @Field("objId") String objId,
                                         @Field("month") String month,
                                         @Field("pageNum") int page);

    /**
     * Bills for one shop id.
     */
    @POST("getRebateListByShopId.action")
    @FormUrlEncoded
    Observable<ShopRebateResult> getShopRebates(@Field("shopId") String shopId,
                                         @Field("objType") String objType,
                                         @Field("objId") String objId,
                                         @Field("month") String month,
                                         @Field("pageNum") int page);
}
