package com.telvira.resource.network.api;

import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.body.FileUploadBody;

import d.g_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FileUploadApi {

    /**
     * 上传文件
     * */
    @POST("fileUpload.action")
    g_2<BaseResponse> uploadFile(@Body FileUploadBody body);
}
