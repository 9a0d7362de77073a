package com.telvira.common.address.bean;

import com.telvira.resource.network.BaseResponse;
import d.g_2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for user and shop addresses. Paths are relative to the client's base URL.
 */
public interface AddressApi {

    @POST("getUserAddressList.action")
    g_2<AddressListResponse> getUserAddressList();

    @FormUrlEncoded
    @POST("getShopShipAddrList.action")
    g_2<AddressListResponse> getShopAddressList(@Field("shopId") String shopId);

    @FormUrlEncoded
    @POST("saveUserAddr.action")
    g_2<BaseResponse> saveUserAddress(@Field("addrId") String addressId,
                                             @Field("consignee") String consignee, @Field("mobile") String mobile,
                                             @Field("provinceId") String provinceId, @Field("cityId") String cityId,
                                             @Field("regionId") String regionId, @Field("address") String address);

    @FormUrlEncoded
    @POST("saveShopShipAddr.action")
    g_2<BaseResponse> saveShopAddress(@Field("shopId") String shopId, @Field("addrId") String addressId,
                                             @Field("consignee") String consignee, @Field("mobile") String mobile,
                                             @Field("provinceId") String provinceId, @Field("cityId") String cityId,
                                             @Field("regionId") String regionId, @Field("address") String address);

    @FormUrlEncoded
    @POST("delUserAddress.action")
    g_2<BaseResponse> deleteUserAddress(@Field("addrId") String addressId);

    /**
     * The shop delete and set-default calls send only addrId, with no shopId.
     */
    @FormUrlEncoded
    @POST("delShopShipAddr.action")
    g_2<BaseResponse> deleteShopAddress(@Field("addrId") String addressId);

    @FormUrlEncoded
    @POST("setDefaultAddr.action")
    g_2<BaseResponse> setDefaultUserAddress(@Field("addrId") String addressId);

    @FormUrlEncoded
    @POST("setDefaultShopShipAddr.action")
    g_2<BaseResponse> setDefaultShopAddress(@Field("addrId") String addressId);
}
