/*
 * Declares the Retrofit endpoints the cart screens call, each returning an RxJava Observable:
 * listing the cart, deleting an item, changing a quantity, pricing a settlement, listing pay types
 * and submitting payment. A caller such as CartPresenter gets an instance through
 * MediaTypes.create(CartApi.class) and subscribes to the returned Observable. Form-encoded methods
 * send their arguments as named form fields. Four methods post to the same doPay.action with
 * identical fields and differ only in the bean the reply is parsed into, so the caller picks the
 * method by the response shape it expects.
 */
package com.telvira.zhuzhuwang.cart;

import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.cart.bean.CartSettlementBean;
import com.telvira.zhuzhuwang.cart.bean.ShoppingCartListBean;
import com.telvira.zhuzhuwang.index.bean.WxPayBean;
import com.telvira.zhuzhuwang.mine.bean.PayTypeListBean;
import com.telvira.zhuzhuwang.widget.bean.SYXUnionPayInfoBean;
import com.belvebex.library.json.JsonObject;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public abstract interface CartApi {
    @POST("getBuyCartList.action")
    Observable<ShoppingCartListBean> getCartList();

    @FormUrlEncoded
    @POST("delBuyCart.action")
    Observable<BaseResponse> deleteCartItem(@Field("cartId") String cartId);

    /**
     * The count travels as a String in the field num, and nothing on this side checks that it is
     * numeric, so the caller must format it.
     */
    @FormUrlEncoded
    @POST("updateCartNum.action")
    Observable<BaseResponse> updateCartNum(@Field("cartId") String cartId, @Field("num") String count);

    /**
     * Prices a checkout before paying, sending the shop, the bill total, the ticketId and the
     * goods as a JsonObject in the field goods.
     */
    @FormUrlEncoded
    @POST("getBillPayMoney.action")
    Observable<CartSettlementBean> getBillPayMoney(@Field("shopId") String storeId,
                                                   @Field("billMoney") String totalMoney,
                                                   @Field("ticketId") String ticketId,
                                                   @Field("goods") JsonObject cartData);

    /**
     * This method and the three below share this endpoint and field list; this one parses the
     * reply only as the common BaseResponse.
     */
    @FormUrlEncoded
    @POST("doPay.action")
    Observable<BaseResponse> doPay(@Field("shopId") String storeId,
                                   @Field("ticketId") String ticketId,
                                   @Field("payType") String payType,
                                   @Field("billMoney") String totalMoney,
                                   @Field("remark") String remark,
                                   @Field("addrId") String addressId,
                                   @Field("goods") JsonObject cartData);

    /**
     * Sends the caller's channel string as the form field appCode.
     */
    @FormUrlEncoded
    @POST("getPayTypeByApp.action")
    Observable<PayTypeListBean> getPayTypeByApp(@Field("appCode") String channel);

    /**
     * Same request as doPay, but the reply is parsed into WxPayBean.
     */
    @FormUrlEncoded
    @POST("doPay.action")
    Observable<WxPayBean> doPayOrder(@Field("shopId") String storeId,
                                     @Field("ticketId") String ticketId,
                                     @Field("payType") String payType,
                                     @Field("billMoney") String totalMoney,
                                     @Field("remark") String remark,
                                     @Field("addrId") String addressId,
                                     @Field("goods") JsonObject cartData);

    /**
     * Request fields and response type match doPayOrder exactly.
     */
    @FormUrlEncoded
    @POST("doPay.action")
    Observable<WxPayBean> doPayRecord(@Field("shopId") String storeId,
                                      @Field("ticketId") String ticketId,
                                      @Field("payType") String payType,
                                      @Field("billMoney") String totalMoney,
                                      @Field("remark") String remark,
                                      @Field("addrId") String addressId,
                                      @Field("goods") JsonObject cartData);

    /**
     * Same request again, with the reply parsed into SYXUnionPayInfoBean.
     */
    @FormUrlEncoded
    @POST("doPay.action")
    Observable<SYXUnionPayInfoBean> doUnionPay(@Field("shopId") String storeId,
                                               @Field("ticketId") String ticketId,
                                               @Field("payType") String payType,
                                               @Field("billMoney") String totalMoney,
                                               @Field("remark") String remark,
                                               @Field("addrId") String addressId,
                                               @Field("goods") JsonObject cartData);
}
