/*
 * Declares two form-encoded POST calls as RxJava Observables. One fetches a page of shop orders,
 * filtered by any keywords passed. The other fetches one order's details by its id.
 */
package com.telvira.zhuzhuwang.business.trade;

import com.telvira.zhuzhuwang.business.trade.bill.TradeBillPage;
import com.telvira.zhuzhuwang.business.trade.bill.TradeOrder;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TradeApi {
    @FormUrlEncoded
    @POST("getShopOrderList.action")
    Observable<TradeBillPage> fetchOrders(@Field("pageNum") int page, @Field("keywords") String... changedNo);

    @FormUrlEncoded
    @POST("getShopBillInfo.action")
    Observable<TradeOrder> fetchOrderDetail(@Field("orderId") String orderId);
}
