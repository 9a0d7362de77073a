/*
 * Declares the coupon endpoints as Retrofit form-encoded POST calls, each returning an RxJava
 * Observable of the parsed response, which presenters get through ApiClient.createService and
 * subscribe to. Both list calls are paged by pageNum, while delete, save and publish return only
 * the common BaseResponse.
 */
package com.telvira.zhuzhuwang.business.coupon;

import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.business.coupon.bean.CouponCustomerListBean;
import com.telvira.zhuzhuwang.business.coupon.bean.CouponListBean;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CouponApi {
    /**
     * Fetches the coupon page numbered pageNum as a CouponListBean that also carries the paging
     * counts.
     */
    @FormUrlEncoded
    @POST("getTicketListByShopId.action")
    Observable<CouponListBean> getTicketList(@Field("pageNum") int pageNum);

    @FormUrlEncoded
    @POST("deleteTicketInfo.action")
    Observable<BaseResponse> deleteTicket(@Field("ticketId") String ticketId);

    /**
     * Lists the customers tied to ticketId, paged the same way as getTicketList.
     */
    @FormUrlEncoded
    @POST("getTicketCustList.action")
    Observable<CouponCustomerListBean> getTicketCustList(@Field("ticketId") String ticketId,
                                                  @Field("pageNum") int pageNum);

    /**
     * Both creating and updating go through this call: AddCouponActivity passes a null ticketId
     * for a new coupon, and Retrofit leaves null fields out of the form body.
     */
    @FormUrlEncoded
    @POST("saveTicketInfo.action")
    Observable<BaseResponse> saveTicket(@Field("ticketId") String ticketId,
                                 @Field("title") String title,
                                 @Field("sumMoney") String sumMoney,
                                 @Field("minUseMoney") String minUseMoney,
                                 @Field("beginTime") String beginTime,
                                 @Field("endTime") String endTime,
                                 @Field("quantity") String quantity,
                                 @Field("remark") String remark);

    @FormUrlEncoded
    @POST("pubTicketInfo.action")
    Observable<BaseResponse> publishTicket(@Field("ticketId") String ticketId);
}
