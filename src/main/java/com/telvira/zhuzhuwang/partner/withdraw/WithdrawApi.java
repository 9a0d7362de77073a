/*
 * Declares the withdrawal endpoints as a Retrofit interface whose calls return RxJava Observables.
 * Apart from fetchMoneyInfo, each endpoint is a form-encoded POST, so every parameter is sent as a
 * named form field. These are the card and password when submitting, a page number for the record
 * list, the record id as drawId for one record, and a type for the rules article.
 */
package com.telvira.zhuzhuwang.partner.withdraw;

import rx.Observable;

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
    Observable<WithdrawInfo> fetchMoneyInfo();

    @FormUrlEncoded
    @POST("withdrawPartner.action")
    Observable<BaseResponse> submitWithdraw(@Field("cardId") String cardId, @Field("password") String password);

    @FormUrlEncoded
    @POST("getWithdrawPartnerList.action")
    Observable<WithdrawRecordList> fetchWithdrawList(@Field("pageNum") int pageNum);

    @FormUrlEncoded
    @POST("getWithdrawPartnerInfo.action")
    Observable<WithdrawRecord> fetchWithdrawDetail(@Field("drawId") String recordId);

    @FormUrlEncoded
    @POST("getWithdrawRuleDesc.action")
    Observable<WithdrawRuleArticle> fetchWithdrawRule(@Field("type") String type);

}
