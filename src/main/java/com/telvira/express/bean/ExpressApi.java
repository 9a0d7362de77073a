package com.telvira.express.bean;

import d.g_2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Form-encoded POST endpoints. The paths are relative to the base URL of the created service.
 */
public interface ExpressApi {

    @FormUrlEncoded
    @POST("getExpressList.action")
    g_2<ExpressListResponse> queryExpressList(@Field("expreeName") String expressName,
                                              @Field("pageNum") int pageNum);

    /**
     * LogisticsPresenter passes expressNumber as simpleName and logisticsNumber as mailNo.
     */
    @FormUrlEncoded
    @POST("getExpressInfoByNo.action")
    g_2<ExpressInfoResponse> queryExpressInfo(@Field("simpleName") String simpleName,
                                              @Field("mailNo") String mailNo);
}
