/*
 * sendVerificationCode posts the mobile field, and checkVerificationCode posts mobile together
 * with code; both are form-urlencoded POSTs whose result arrives as a BaseResponse through an
 * RxJava Observable.
 */
package com.telvira.resource.network.api;

import com.telvira.resource.network.BaseResponse;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SmsCodeApi {

    /**
     * 发送手机验证码
     * */
    @POST("getValicode.action")
    @FormUrlEncoded
    Observable<BaseResponse> sendVerificationCode(@Field("mobile") String mobile);

    /**
     * 校验手机验证码是否正确
     * */
    @POST("checkCode.action")
    @FormUrlEncoded
    Observable<BaseResponse> checkVerificationCode(@Field("mobile") String mobile, @Field("code") String code);
}
