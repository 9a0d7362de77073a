/*
 * Retrofit endpoint that form-POSTs a region id and emits the coming-soon shop list as an RxJava
 * Observable.
 */
package com.telvira.zhuzhuwang.join.shop;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShopApi {

    @FormUrlEncoded
    @POST("getComingSoonShop.action")
    Observable<ShopListResponse> fetchComingSoonShops(@Field("regionId") String regionId);
}
