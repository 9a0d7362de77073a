/*
 * Retrofit service that form-encodes objType and objId and POSTs them to getHomeMoney.action,
 * emitting the parsed HomeMoneyBean.
 */
package com.telvira.zhuzhuwang.company.home;

import com.telvira.zhuzhuwang.company.home.money.HomeMoneyBean;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface HomeApi {
    /**
     * 首页金额数据
     */
    @FormUrlEncoded
    @POST("getHomeMoney.action")
    Observable<HomeMoneyBean> getHomeMoney(@Field("objType") String type, @Field("objId") String id);
}
