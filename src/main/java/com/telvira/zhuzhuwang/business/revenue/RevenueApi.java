/*
 * Declares the Retrofit endpoints for paged bill lists. Each is a form-encoded POST whose
 * parameters are sent as named form fields, and its reply arrives once as a BillPageResponse
 * through an RxJava Observable.
 */
package com.telvira.zhuzhuwang.business.revenue;

import rx.Observable;

import com.telvira.zhuzhuwang.business.revenue.bill.BillPageResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RevenueApi {

    @FormUrlEncoded
    @POST("getShopBillList.action")
    Observable<BillPageResponse> getShopBillList(@Field("type") String type,
                                          @Field("accStatus") int accStatus,
                                          @Field("pageNum") int pageNum);

    @FormUrlEncoded
    @POST("getRebateList.action")
    Observable<BillPageResponse> getRebateList(@Field("objType") String objType,
                                        @Field("objId") String objId,
                                        @Field("status") int status,
                                        @Field("pageNum") int pageNum);
}
