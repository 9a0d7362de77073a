/*
 * Declares three Retrofit form-encoded POST endpoints for daily report data. Each sends its start
 * and end dates as timeBegin and timeEnd and returns a BillListResponse observable; the chart
 * fragment passes these dates as yyyy-MM-dd strings.
 */
package com.telvira.zhuzhuwang.business.data.list;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.telvira.zhuzhuwang.business.data.list.model.BillListResponse;

interface DataApi {
    @FormUrlEncoded
    @POST("getAppReportUserCount.action")
    Observable<BillListResponse> getUserCount(@Field("timeBegin") String startDate, @Field("timeEnd") String endDate);

    @FormUrlEncoded
    @POST("getAppReportBillMoneyForDay.action")
    Observable<BillListResponse> getBillMoney(@Field("timeBegin") String startDate, @Field("timeEnd") String endDate);

    @FormUrlEncoded
    @POST("getAppReportIncomeForDay.action")
    Observable<BillListResponse> getIncome(@Field("timeBegin") String startDate, @Field("timeEnd") String endDate);
}
