/*
 * Declares the Retrofit endpoint that posts a FileUploadBody to fileUpload.action and emits the
 * server's BaseResponse through an RxJava Observable.
 */
package com.telvira.resource.network.api;

import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.body.FileUploadBody;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FileUploadApi {

    /**
     * 上传文件
     * */
    @POST("fileUpload.action")
    Observable<BaseResponse> uploadFile(@Body FileUploadBody body);
}
