/*
 * Declares the Retrofit endpoints for shop browsing, shop detail, coupons, payment and goods. Each
 * method posts a form-encoded body to a path relative to the service's base URL, sending each
 * parameter as the form field named in its @Field. Each returns an RxJava 1 Observable of the
 * converted response body. Nothing is sent until subscription, which is why callers such as
 * IndexPresenter attach schedulers and lifecycle binding before subscribing.
 */
package com.telvira.zhuzhuwang.index.store;

import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.index.bean.CircleResultBean;
import com.telvira.zhuzhuwang.index.bean.CouponOrderBean;
import com.telvira.zhuzhuwang.index.bean.CouponResultBean;
import com.telvira.zhuzhuwang.index.bean.FilterResultBean;
import com.telvira.zhuzhuwang.index.bean.GoodsBean;
import com.telvira.zhuzhuwang.index.bean.GoodsListResponse;
import com.telvira.zhuzhuwang.index.bean.ImageResultBean;
import com.telvira.zhuzhuwang.index.bean.RegionResultBean;
import com.telvira.zhuzhuwang.index.bean.ShopDetailBean;
import com.telvira.zhuzhuwang.index.bean.ShopListBean;
import com.telvira.zhuzhuwang.index.bean.WxPayBean;
import com.telvira.zhuzhuwang.mine.bean.PayTypeListBean;
import com.telvira.zhuzhuwang.widget.bean.SYXUnionPayInfoBean;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShopApi {
    String EMPTY_VALUE = null;
    String GRADE = "grade";
    String CREATE_TIME = "createTime";
    /**
     * parentId names the parent region; IndexPresenter passes the current city id to list its
     * child regions.
     */
    @FormUrlEncoded
    @POST("getChildRegionList.action")
    Observable<RegionResultBean> getChildRegions(@Field("parentId") String id);
    /**
     * Retrofit converts the int page to its decimal string in the form, and any null filter
     * argument drops its field entirely.
     */
    @FormUrlEncoded
    @POST("geoShopList.action")
    Observable<ShopListBean> getNearbyShops(@Field("longitude") String longitude, @Field("latitude") String latitude,
                                            @Field("cityId") String cityId, @Field("areaId") String areaId, @Field("cateId") String cateId,
                                            @Field("sort") String sort, @Field("keywords") String keywords, @Field("pageNum") int page);

    /**
     * IndexPresenter sends the regionId it receives from the view and hands the result to
     * showStores.
     */
    @FormUrlEncoded
    @POST("getBusinessArea.action")
    Observable<CircleResultBean> getBusinessAreas(@Field("regionId") String region);
    /**
     * The form field is named regionId, but IndexPresenter fills it with the region's district id.
     */
    @FormUrlEncoded
    @POST("getShopCateList.action")
    Observable<FilterResultBean> getShopCategories(@Field("regionId") String region);

    @FormUrlEncoded
    @POST("getShopInfo.action")
    Observable<ShopDetailBean> getShopInfo(@Field("shopId") String shopId);
    @FormUrlEncoded
    @POST("getShopDetail.action")
    Observable<ImageResultBean> getShopDetail(@Field("shopId") String shopId);
    /**
     * The reply is only the generic BaseResponse; IndexPresenter reads its info field after
     * success.
     */
    @FormUrlEncoded
    @POST("favoritesShop.action")
    Observable<BaseResponse> favoriteShop(@Field("shopId") String shopId);
    @FormUrlEncoded
    @POST("drawTicket.action")
    Observable<BaseResponse> drawTicket(@Field("ticketId") String ticketId);
    @FormUrlEncoded
    @POST("getShareUrl.action")
    Observable<BaseResponse> getShareUrl(@Field("shopId") String shopId);
    @FormUrlEncoded
    @POST("getPayTypeByApp.action")
    Observable<PayTypeListBean> getPayTypes(@Field("appCode") String appCode);

    @FormUrlEncoded
    @POST("getActiveTicketInfoList.action")
    Observable<CouponResultBean> getActiveTickets(@Field("shopId") String shopId);



    //给订单支付使用

    @FormUrlEncoded
    @POST("doPay.action")
    Observable<BaseResponse> pay(@Field("shopId") String shopId, @Field("ticketId") String ticketId, @Field("payType") String payType, @Field("billMoney") String billMoney);
    /**
     * This shares shopId, ticketId and billMoney with the doPay methods but sends no payType, and
     * the reply is converted into a CouponOrderBean.
     */
    @FormUrlEncoded
    @POST("getBillPayMoney.action")
    Observable<CouponOrderBean> getBillPayMoney(@Field("shopId") String shopId, @Field("ticketId") String ticketId, @Field("billMoney") String billMoney);
    /**
     * This and the neighbouring doPay methods post the same four fields to the same path and
     * differ only in the bean the body is converted into. A caller must pick the one whose
     * response shape matches the payType it sends.
     */
    @FormUrlEncoded
    @POST("doPay.action")
    Observable<WxPayBean> payAndGetOrder(@Field("shopId") String shopId, @Field("ticketId") String ticketId, @Field("payType") String payType, @Field("billMoney") String billMoney);
    /**
     * The request and the response type are identical to payAndGetOrder.
     */
    @FormUrlEncoded
    @POST("doPay.action")
    Observable<WxPayBean> payAndGetReceipt(@Field("shopId") String shopId, @Field("ticketId") String ticketId, @Field("payType") String payType, @Field("billMoney") String billMoney);
    /**
     * The same doPay request again, with the body converted into SYXUnionPayInfoBean.
     */
    @FormUrlEncoded
    @POST("doPay.action")
    Observable<SYXUnionPayInfoBean> payByUnionPay(@Field("shopId") String shopId, @Field("ticketId") String ticketId, @Field("payType") String payType, @Field("billMoney") String billMoney);

    //获取商品列表

    @FormUrlEncoded
    @POST("getGoodsList.action")
    Observable<GoodsListResponse> getGoodsList(@Field("shopId") String shopId, @Field("from") String from,
                                               @Field("saleType") String saleType, @Field("pageNum") int page);
    //普通商品详情
    @FormUrlEncoded
    @POST("getGoodsInfo.action")
    Observable<GoodsBean> getGoodsInfo(@Field("goodsId") String goodsId);
    //商品收藏
    @FormUrlEncoded
    @POST("favoritesGoods.action")
    Observable<BaseResponse> favoriteGoods(@Field("goodsId") String goodsId);
    //加入购物车
    @FormUrlEncoded
    @POST("addBuyCart.action")
    Observable<BaseResponse> addToCart(@Field("goodsId") String goodsId,@Field("num") int num);



}
