/*
 * Declares the Retrofit endpoints for company withdrawals: balance info, a paged record list, one
 * record's details, submitting a withdrawal and fetching rule text. Each call returns an rx
 * Observable that emits the parsed response. The form-encoded methods send their arguments as POST
 * form fields.
 */
package com.telvira.zhuzhuwang.company.withdraw;

import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawArticle;
import com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawInfo;
import com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawRecord;
import com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawRecordPage;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WithdrawApi {

    @POST("getCompWithDrawMoneyV2.action")
    Observable<WithdrawInfo> getWithdrawInfo();

    @FormUrlEncoded
    @POST("getWithdrawCompList.action")
    Observable<WithdrawRecordPage> getRecordPage(@Field("pageNum") int pageNumber);

    @FormUrlEncoded
    @POST("getWithdrawCompInfo.action")
    Observable<WithdrawRecord> getRecordDetail(@Field("drawId") String recordId);

    @FormUrlEncoded
    @POST("withdrawComp.action")
    Observable<BaseResponse> submitWithdraw(@Field("cardId") String bankId, @Field("password") String password);

    @FormUrlEncoded
    @POST("getWithdrawRuleDesc.action")
    Observable<WithdrawArticle> getWithdrawRule(@Field("type") String type);
}
