package com.telvira.zhuzhuwang.business.share;

import com.telvira.zhuzhuwang.business.home.model.ShopShareInfo;

import d.g_2;
import retrofit2.http.POST;

/**
 * Retrofit service. The POST sends no body and parses the reply as ShopShareInfo.
 */
interface ShareApi {
    @POST("getShopShareRegistUrl.action")
    g_2<ShopShareInfo> fetchShopShareRegistUrl();
}
