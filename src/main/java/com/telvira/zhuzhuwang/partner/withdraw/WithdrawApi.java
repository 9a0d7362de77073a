package com.telvira.zhuzhuwang.partner.withdraw;

import d.g_2;

import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.partner.withdraw.data.WithdrawInfo;
import com.telvira.zhuzhuwang.partner.withdraw.data.WithdrawRecord;
import com.telvira.zhuzhuwang.partner.withdraw.data.WithdrawRecordList;
import com.telvira.zhuzhuwang.partner.withdraw.data.WithdrawRuleArticle;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WithdrawApi {

    @POST("getPartnerWithDrawMoneyV2.action")
    g_2<WithdrawInfo> fetchMoneyInfo();

    @FormUrlEncoded
    @POST("withdrawPartner.action")
    g_2<BaseResponse> submitWithdraw(@Field("cardId") String cardId, @Field("password") String password);

    @FormUrlEncoded
    @POST("getWithdrawPartnerList.action")
    g_2<WithdrawRecordList> fetchWithdrawList(@Field("pageNum") int pageNum);

    @FormUrlEncoded
    @POST("getWithdrawPartnerInfo.action")
    g_2<WithdrawRecord> fetchWithdrawDetail(@Field("drawId") String recordId);

    @FormUrlEncoded
    @POST("getWithdrawRuleDesc.action")
    g_2<WithdrawRuleArticle> fetchWithdrawRule(@Field("type") String type);

}
