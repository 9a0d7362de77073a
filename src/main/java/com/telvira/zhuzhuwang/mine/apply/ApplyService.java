/*
 * Declares the Retrofit endpoints for applying as a partner, a shop or a company. Each endpoint
 * posts form-encoded fields and yields an Observable of BaseResponse. The partner and company
 * calls send the same nine fields, while the shop call adds shopName in front and shopCate,
 * mainBusiness, businessStart and businessEnd at the end. Every parameter is a String matched by
 * position, so callers must keep the argument order exactly as declared.
 */
package com.telvira.zhuzhuwang.mine.apply;

import com.telvira.resource.network.BaseResponse;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 申请成为合作伙伴／商家／公司
 */

public interface ApplyService {
    @FormUrlEncoded
    @POST("applyPartner.action")
    Observable<BaseResponse> applyPartner(@Field("linkman") String linkman,
                                         @Field("mobile") String mobile,
                                         @Field("code") String code,
                                         @Field("agentUser") String agentUser,
                                         @Field("agentMobile") String agentMobile,
                                         @Field("provinceId") String provinceId,
                                         @Field("cityId") String cityId,
                                         @Field("regionId") String regionId,
                                         @Field("address") String address);

    /**
     * Takes the same contact, referrer and region fields as the partner call, with the shop's name
     * first and its category, main business and business start and end after the address.
     */
    @FormUrlEncoded
    @POST("applyShop.action")
    Observable<BaseResponse> applyShop(@Field("shopName") String shopName,
                                      @Field("linkman") String linkman,
                                      @Field("mobile") String mobile,
                                      @Field("code") String code,
                                      @Field("agentUser") String agentUser,
                                      @Field("agentMobile") String agentMobile,
                                      @Field("provinceId") String provinceId,
                                      @Field("cityId") String cityId,
                                      @Field("regionId") String regionId,
                                      @Field("address") String address,
                                      @Field("shopCate") String shopCate,
                                      @Field("mainBusiness") String mainBusiness,
                                      @Field("businessStart") String businessStart,
                                      @Field("businessEnd") String businessEnd);

    /**
     * As ApplyCompanyPresenter fills them, agentUser and agentMobile carry the referrer's name and
     * mobile, and regionId carries the selected district id.
     */
    @FormUrlEncoded
    @POST("applyCompany.action")
    Observable<BaseResponse> applyCompany(@Field("linkman") String linkman,
                                         @Field("mobile") String mobile,
                                         @Field("code") String code,
                                         @Field("agentUser") String agentUser,
                                         @Field("agentMobile") String agentMobile,
                                         @Field("provinceId") String provinceId,
                                         @Field("cityId") String cityId,
                                         @Field("regionId") String regionId,
                                         @Field("address") String address);
}
