/*
 * Retrofit endpoint posting with no parameters and returning the shop share info as an RxJava
 * Observable.
 */
package com.telvira.zhuzhuwang.business.share;

import com.telvira.zhuzhuwang.business.home.model.ShopShareInfo;

import rx.Observable;
import retrofit2.http.POST;

interface ShareApi {
    @POST("getShopShareRegistUrl.action")
    Observable<ShopShareInfo> fetchShopShareRegistUrl();
}
