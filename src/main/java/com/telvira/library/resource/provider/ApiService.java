/*
 * Retrofit endpoint interface in which each method maps to a POST path relative to the client's
 * base URL and returns an Rx Observable.
 */
package com.telvira.library.resource.provider;

import rx.Observable;

import com.telvira.library.proxy.basic.BaseModel;
import com.telvira.library.resource.provider.model.ContactInfo;
import com.telvira.resource.network.body.FileUploadBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * 请求联系方式
     */
    @POST("getServiceInfo.action")
    Observable<ContactInfo> getServiceInfo();

    @POST("fileUpload.action")
    Observable<BaseModel> uploadFile(@Body FileUploadBody body);

    /**
     * This call is form-encoded, so the mobile field travels as a FormBody, which
     * RequestInterceptor rewrites into encrypted JSON when the service is built through it.
     */
    @FormUrlEncoded
    @POST("getValicode.action")
    Observable<BaseModel> getValidCode(@Field("mobile") String contact);

    @FormUrlEncoded
    @POST("checkCode.action")
    Observable<BaseModel> checkCode(@Field("mobile") String contact, @Field("code") String code);

}
