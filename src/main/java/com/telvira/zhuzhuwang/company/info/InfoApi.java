/*
 * Retrofit declarations for reading and updating the company profile, each returning an RxJava
 * Observable that emits the parsed CompanyInfo. The fetch call posts no fields. Every save variant
 * posts form-encoded fields to the same saveCompInfo.action endpoint, either all five at once or a
 * single one, and the reply is parsed as CompanyInfo in both cases.
 */
package com.telvira.zhuzhuwang.company.info;

import com.telvira.zhuzhuwang.company.info.response.CompanyInfo;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface InfoApi {

    @POST("getCompInfo.action")
    Observable<CompanyInfo> fetchInfo();

    @POST("saveCompInfo.action")
    @FormUrlEncoded
    Observable<CompanyInfo> saveInfo(@Field("logo") String logo, @Field("linkman") String linkman, @Field("telphone") String telphone, @Field("address") String address, @Field("remark") String remark);

    /**
     * The single-field variants let the presenter change one profile value without resending the
     * others.
     */
    @POST("saveCompInfo.action")
    @FormUrlEncoded
    Observable<CompanyInfo> saveLogo(@Field("logo") String logo);

    @POST("saveCompInfo.action")
    @FormUrlEncoded
    Observable<CompanyInfo> saveLinkman(@Field("linkman") String linkman);

    @POST("saveCompInfo.action")
    @FormUrlEncoded
    Observable<CompanyInfo> saveTelphone(@Field("telphone") String telphone);

    @POST("saveCompInfo.action")
    @FormUrlEncoded
    Observable<CompanyInfo> saveAddress(@Field("address") String address);

    @POST("saveCompInfo.action")
    @FormUrlEncoded
    Observable<CompanyInfo> saveRemark(@Field("remark") String remark);

}
