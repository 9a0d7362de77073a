/*
 * Retrofit endpoint that posts a form with the object type, object id, withdraw status and page
 * number to getRebateList.action. It emits the parsed BillListResponse as an Rx Observable.
 */
package com.telvira.zhuzhuwang.partner.profit;

import com.telvira.zhuzhuwang.partner.profit.bill.BillListResponse;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface RebateApi {
    @POST("getRebateList.action")
    @FormUrlEncoded
    Observable<BillListResponse> fetchRebateList(@Field("objType") String objType,
                                          @Field("objId") String objId,
                                          @Field("status") int status,
                                          @Field("pageNum") int pageNum);
}
