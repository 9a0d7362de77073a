/*
 * Retrofit service interface for the address endpoints, in two parallel families: a user's own
 * addresses and a shop's shipping addresses. Each family can list, save, delete and mark a default
 * address. Every call is a POST and returns an RxJava 1 Observable that emits the parsed body. The
 * two list calls yield AddressListResponse and all the others yield BaseResponse. Only the shop
 * list and shop save calls carry a shopId; the shop delete and set-default calls identify the
 * address by addrId alone.
 */
package com.telvira.common.address.bean;

import com.telvira.resource.network.BaseResponse;
import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddressApi {

    @POST("getUserAddressList.action")
    Observable<AddressListResponse> getUserAddressList();

    @FormUrlEncoded
    @POST("getShopShipAddrList.action")
    Observable<AddressListResponse> getShopAddressList(@Field("shopId") String shopId);

    @FormUrlEncoded
    @POST("saveUserAddr.action")
    Observable<BaseResponse> saveUserAddress(@Field("addrId") String addressId,
                                             @Field("consignee") String consignee, @Field("mobile") String mobile,
                                             @Field("provinceId") String provinceId, @Field("cityId") String cityId,
                                             @Field("regionId") String regionId, @Field("address") String address);

    @FormUrlEncoded
    @POST("saveShopShipAddr.action")
    Observable<BaseResponse> saveShopAddress(@Field("shopId") String shopId, @Field("addrId") String addressId,
                                             @Field("consignee") String consignee, @Field("mobile") String mobile,
                                             @Field("provinceId") String provinceId, @Field("cityId") String cityId,
                                             @Field("regionId") String regionId, @Field("address") String address);

    @FormUrlEncoded
    @POST("delUserAddress.action")
    Observable<BaseResponse> deleteUserAddress(@Field("addrId") String addressId);

    /**
     * Unlike the shop list and save calls, no shopId is sent here, so the server gets only the
     * address id.
     */
    @FormUrlEncoded
    @POST("delShopShipAddr.action")
    Observable<BaseResponse> deleteShopAddress(@Field("addrId") String addressId);

    @FormUrlEncoded
    @POST("setDefaultAddr.action")
    Observable<BaseResponse> setDefaultUserAddress(@Field("addrId") String addressId);

    @FormUrlEncoded
    @POST("setDefaultShopShipAddr.action")
    Observable<BaseResponse> setDefaultShopAddress(@Field("addrId") String addressId);
}
