/*
 * Declares the merchant home's POST endpoints as Retrofit calls, each returning an RxJava
 * Observable of the parsed response; HomePresenter builds a service from it through ApiClient.
 */
package com.telvira.zhuzhuwang.business.home;

import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.business.home.model.ShopMoneyInfo;
import com.telvira.zhuzhuwang.business.home.model.ShopShareInfo;
import com.telvira.zhuzhuwang.business.home.model.UnreadMsgInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

interface HomeApi {
    /**
     * Only this call sends a form body, with objType and objId; the others post no fields.
     */
    @FormUrlEncoded
    @POST("getHomeMoney.action")
    Observable<ShopMoneyInfo> getHomeMoney(@Field("objType") String objType, @Field("objId") String objId);

    @POST("getUnreadMsgCount.action")
    Observable<UnreadMsgInfo> getUnreadMsgCount();

    @POST("getShopContract.action")
    Observable<BaseResponse> getShopContract();

    @POST("getShopOperatingRules.action")
    Observable<BaseResponse> getShopOperatingRules();

    @POST("getShopShareRegistUrl.action")
    Observable<ShopShareInfo> getShopShareInfo();
}
