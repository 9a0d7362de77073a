/*
 * Declares a form-encoded Retrofit POST that sends a device number and its type, and returns the
 * reply as an RxJava Observable.
 */
package com.telvira.zhuzhuwang.push;

import com.telvira.resource.network.BaseResponse;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PushApi {

    @FormUrlEncoded
    @POST("bindUserDeviceNo.action")
    Observable<BaseResponse> bindUserDeviceNo(
            @Field("type") String type,
            @Field("deviceNo") String deviceNo);


}
