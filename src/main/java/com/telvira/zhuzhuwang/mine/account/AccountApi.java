/*
 * Declares the account endpoints as a Retrofit interface, and the presenters get its
 * implementation from MediaTypes.create(AccountApi.class). Each method POSTs to a relative action
 * path and returns an RxJava Observable. Form-encoded methods send each annotated parameter as a
 * named form field, while getRegAgreement and logout send no fields. Login, registration, OAuth
 * and binding calls emit a UserBean; the rest emit a generic BaseResponse.
 */
package com.telvira.zhuzhuwang.mine.account;

import rx.Observable;

import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.bean.UserBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AccountApi {
    @POST("getRegAgreement.action")
    Observable<BaseResponse> getRegAgreement();

    /**
     * updateHeadImg, updateNickName and updateRealName all post to saveUser.action, each sending
     * only the one field it changes, so one action serves three partial profile updates.
     */
    @FormUrlEncoded
    @POST("saveUser.action")
    Observable<BaseResponse> updateHeadImg(@Field("headImg") String headImg);

    @FormUrlEncoded
    @POST("login.action")
    Observable<UserBean> login(@Field("mobile") String mobile,
                        @Field("password") String password);

    /**
     * Registration sends the mobile number, the SMS code and the password together in one request.
     */
    @FormUrlEncoded
    @POST("register.action")
    Observable<UserBean> register(@Field("mobile") String mobile,
                           @Field("code") String code,
                           @Field("password") String password);

    @FormUrlEncoded
    @POST("oauthLogin.action")
    Observable<UserBean> oauthLogin(@Field("openId") String openId,
                             @Field("nickName") String nickName,
                             @Field("headImg") String headImg,
                             @Field("type") String type);

    @POST("exit.action")
    Observable<BaseResponse> logout();

    @FormUrlEncoded
    @POST("saveUser.action")
    Observable<BaseResponse> updateNickName(@Field("nickName") String nickName);

    /**
     * Logs in with a mobile number and SMS code in place of a password.
     */
    @FormUrlEncoded
    @POST("loginByValicode.action")
    Observable<UserBean> loginByValidCode(@Field("mobile") String mobile,
                                   @Field("code") String code);

    @FormUrlEncoded
    @POST("initPassword.action")
    Observable<BaseResponse> resetPassword(@Field("mobile") String mobile,
                                    @Field("code") String code,
                                    @Field("password") String password);

    @FormUrlEncoded
    @POST("saveUser.action")
    Observable<BaseResponse> updateRealName(@Field("realName") String realName);

    @FormUrlEncoded
    @POST("updatePassword.action")
    Observable<BaseResponse> updatePassword(@Field("oldPassword") String oldPassword,
                                     @Field("password") String password);

    /**
     * Sends the openId from an OAuth login together with a mobile number and its code.
     */
    @FormUrlEncoded
    @POST("oauthBindUser.action")
    Observable<UserBean> bindOauthUser(@Field("openId") String openId,
                                @Field("mobile") String mobile,
                                @Field("code") String code);

    @FormUrlEncoded
    @POST("initWithdrawPwd.action")
    Observable<BaseResponse> initWithdrawPassword(@Field("code") String code,
                                           @Field("password") String password);
}
