package com.telvira.zhuzhuwang.business.gathering;

import d.g_2;

import com.telvira.resource.network.BaseResponse;

import retrofit2.http.POST;

/**
 * The POST carries no body. The presenter reads the code's content from BaseResponse.qrCode.
 */
public interface GatheringService {
    @POST("getShopPayQrcodeUrl.action")
    g_2<BaseResponse> fetchPayQrcode();
}
