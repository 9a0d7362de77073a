package com.telvira.zhuzhuwang.business.gathering;

import rx.Observable;

import com.telvira.resource.network.BaseResponse;

import retrofit2.http.POST;

/**
 * The POST carries no body. The presenter reads the code's content from BaseResponse.url.
 */
public interface GatheringService {
    @POST("getShopPayQrcodeUrl.action")
    Observable<BaseResponse> fetchPayQrcode();
}
