/*
 * Retrofit declarations for the partner profile: one read, and three saves that all post to
 * savePartnerInfo.action, each sending a single form field.
 */
package com.telvira.zhuzhuwang.partner.info;

import com.telvira.zhuzhuwang.partner.info.model.PartnerInfo;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface PartnerInfoService {
    @POST("getPartnerInfo.action")
    Observable<PartnerInfo> getPartnerInfo();

    /**
     * Each save sends just one named form field to the shared endpoint.
     */
    @POST("savePartnerInfo.action")
    @FormUrlEncoded
    Observable<PartnerInfo> saveLogo(@Field("logo") String logo);

    @POST("savePartnerInfo.action")
    @FormUrlEncoded
    Observable<PartnerInfo> saveAddress(@Field("address") String address);

    @POST("savePartnerInfo.action")
    @FormUrlEncoded
    Observable<PartnerInfo> saveRemark(@Field("remark") String remark);
}
