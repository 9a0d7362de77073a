package com.telvira.zhuzhuwang.join.shop;

import d.g_2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Form-encoded POST, so regionId goes in the request body, not the URL.
 */
public interface ShopApi {

    @FormUrlEncoded
    @POST("getComingSoonShop.action")
    g_2<ShopListResponse> fetchComingSoonShops(@Field("regionId") String regionId);
}
