/*
 * Declares the form-encoded POST endpoints of the express service, each returning an RxJava
 * Observable of the parsed reply.
 */
package com.telvira.express.bean;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ExpressApi {

    @FormUrlEncoded
    @POST("getExpressList.action")
    Observable<ExpressListResponse> queryExpressList(@Field("expreeName") String expressName,
                                              @Field("pageNum") int pageNum);

    /**
     * Looks up one shipment's traces; LogisticsPresenter fills simpleName from expressNumber and
     * mailNo from logisticsNumber.
     */
    @FormUrlEncoded
    @POST("getExpressInfoByNo.action")
    Observable<ExpressInfoResponse> queryExpressInfo(@Field("simpleName") String simpleName,
                                              @Field("mailNo") String mailNo);
}
