package com.telvira.zhuzhuwang.company.partner.info.store.info.member;

import com.telvira.zhuzhuwang.company.partner.info.store.info.member.model.MemberPage;
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.model.OrderBill;
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.model.OrderListResult;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 会员详情API
 */

public interface MemberApi {

    // 获取会员列表
    @FormUrlEncoded
    @POST("getShopMemberList.action")
    Observable<MemberPage> fetchMemberList(@Field("shopId") String shopId, @Field("pageNum") int pageNum);

    // 获取账单详情
    @FormUrlEncoded
    @POST("getShopBillInfo.action")
    Observable<OrderBill> fetchBillInfo(@Field("shopId") String shopId, @Field("orderId") String orderId);

    // 获取消费列表
    @FormUrlEncoded
    @POST("getShopMemberOrderList.action")
    Observable<OrderListResult> fetchMemberOrders(@Field("shopId") String shopId, @Field("custId") String custId, @Field("pageNum") int pageNum);
}
