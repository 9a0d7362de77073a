/*
 * Declares the Retrofit form-post endpoint that returns one page of rebate bills, filtered by
 * company and status, as an RxJava Observable.
 */
package com.telvira.zhuzhuwang.company.profit;

import com.telvira.zhuzhuwang.company.profit.bill.BillSummary;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface ProfitApi {

    /**
     * Each argument is sent as a form field: objType, objId, status and pageNum.
     */
    @FormUrlEncoded
    @POST("getRebateList.action")
    Observable<BillSummary> fetchRebateList(@Field("objType") String companyType,
                                     @Field("objId") String companyId,
                                     @Field("status") int statusType,
                                     @Field("pageNum") int currentPage);
}
