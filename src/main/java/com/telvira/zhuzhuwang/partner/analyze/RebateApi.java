/*
 * Declares the Retrofit endpoints for rebate data as RxJava Observables: two grouped listings, by
 * shop and by user, and two per-bill listings for one shop or one customer. Every call is a
 * form-encoded POST carrying objType, objId, month and pageNum.
 */
package com.telvira.zhuzhuwang.partner.analyze;

import com.telvira.zhuzhuwang.partner.analyze.model.RebateBillResult;
import com.telvira.zhuzhuwang.partner.analyze.model.RebateShopResult;
import com.telvira.zhuzhuwang.partner.analyze.model.RebateUserResult;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RebateApi {
    @FormUrlEncoded
    @POST("queryRebateListGroupShop.action")
    Observable<RebateShopResult> queryShopRebates(@Field("objType") String objType, @Field("objId") String objId,
                                           @Field("month") String month, @Field("pageNum") int page);

    /**
     * Takes the same fields as queryShopRebates plus shopId, and returns bills instead of grouped
     * rows.
     */
    @FormUrlEncoded
    @POST("getRebateListByShopId.action")
    Observable<RebateBillResult> getShopRebateList(@Field("shopId") String shopId, @Field("objType") String objType,
                                            @Field("objId") String objId, @Field("month") String month,
                                            @Field("pageNum") int page);

    @FormUrlEncoded
    @POST("queryRebateListGroupUser.action")
    Observable<RebateUserResult> queryUserRebates(@Field("objType") String objType, @Field("objId") String objId,
                                           @Field("month") String month, @Field("pageNum") int page);

    /**
     * Customer counterpart of getShopRebateList; it shares RebateBillResult as its response type.
     */
    @FormUrlEncoded
    @POST("getRebateListByCustId.action")
    Observable<RebateBillResult> getCustRebateList(@Field("custId") String custId, @Field("objType") String objType,
                                            @Field("objId") String objId, @Field("month") String month,
                                            @Field("pageNum") int page);
}
