/*
 * Declares the withdrawal endpoints as form-encoded POST calls, each returning an Observable of
 * its parsed response. They cover fetching balance info and rule text by type, submitting a
 * withdrawal, and fetching one record or a page of records. Callers build the interface through
 * ApiClient.createService and choose their own threads.
 */
package com.telvira.zhuzhuwang.business.withdraw;

import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.business.withdraw.model.WithdrawArticle;
import com.telvira.zhuzhuwang.business.withdraw.model.WithdrawPreview;
import com.telvira.zhuzhuwang.business.withdraw.model.WithdrawRecord;
import com.telvira.zhuzhuwang.business.withdraw.model.WithdrawRecordList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Each Field value is the form key sent in the request; renaming a Java parameter leaves the
 * request unchanged, but changing a Field value does not.
 */
public interface WithdrawApi {
    //*********************************************************************************************
    //* 个人账户
    //********************************************************************************************* //

    /**
     * 获取Shop个人提现信息
     *
     * @return Shop提现信息
     */
    @FormUrlEncoded
    @POST("getShopWithDrawMoneyV2.action")
    Observable<WithdrawPreview> fetchMoneyInfo(
            @Field("type") String type);


    /**
     * 获取个人提现规则
     *
     * @return 提现规则
     */
    @FormUrlEncoded
    @POST("getWithdrawRuleDesc.action")
    Observable<WithdrawArticle> fetchWithdrawRule(
            @Field("type") String type
    );

    /**
     * 提交提现申请
     *
     * @param cardId   银行卡Id
     * @param type     类型
     * @param password 密码
     * @return 接口返回状态
     */
    @FormUrlEncoded
    @POST("withdrawShop.action")
    Observable<BaseResponse> submitWithdraw(@Field("cardId") String cardId,
                                            @Field("type") String type,
                                            @Field("password") String password);

    /**
     * 获取提现记录详情
     *
     * @param recordId 提现记录唯一id
     * @return 提现记录详情
     */
    @FormUrlEncoded
    @POST("getWithdrawShopInfo.action")
    Observable<WithdrawRecord> fetchRecordInfo(@Field("drawId") String recordId);

    /**
     * 获取提现记录列表
     * @param page 分页索引
     * @return 提现记录列表
     */
    @FormUrlEncoded
    @POST("getWithdrawShopList.action")
    Observable<WithdrawRecordList> fetchRecords(@Field("pageNum") int page);
}
