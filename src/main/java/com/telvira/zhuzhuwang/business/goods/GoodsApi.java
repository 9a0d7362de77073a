/*
 * Declares the Retrofit service for the goods endpoints. Each method posts to a relative .action
 * path and returns an RxJava 1 Observable, and the request runs only once something subscribes to
 * it. The form-encoded methods send their arguments as named form fields, while saveGoods sends
 * its own request body object.
 */
package com.telvira.zhuzhuwang.business.goods;

import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.business.goods.model.GoodsCategoryResult;
import com.telvira.zhuzhuwang.business.goods.model.GoodsDetail;
import com.telvira.zhuzhuwang.business.goods.model.GoodsListResult;
import com.telvira.zhuzhuwang.business.goods.model.GoodsSaveRequestBody;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GoodsApi {
    /**
     * These values go into the type form field of getGoodsList. GoodsListPresenter maps its
     * integer goods codes onto them.
     */
    String TYPE_APPLY = "apply";
    String TYPE_SALE = "sale";
    String TYPE_ALL = "all";
    String TYPE_OTHER = "other";

    @POST("getBigGoodsCategoryList.action")
    Observable<GoodsCategoryResult> getBigCategoryList();

    @POST("saveGoodsInfo.action")
    Observable<GoodsDetail> saveGoods(@Body GoodsSaveRequestBody body);

    @FormUrlEncoded
    @POST("deleteGoods.action")
    Observable<BaseResponse> deleteGoods(@Field("goodsId") String goodsId);

    /**
     * Pages are requested by number, and the number sent is whatever the list adapter reports as
     * its current page.
     */
    @FormUrlEncoded
    @POST("getGoodsList.action")
    Observable<GoodsListResult> getGoodsList(@Field("type") String type,
                                             @Field("saleType") String saleType,
                                             @Field("pageNum") int pageNum);

    @FormUrlEncoded
    @POST("applyGoods.action")
    Observable<BaseResponse> applyGoods(@Field("goodsId") String goodsId,
                                        @Field("storage") String storage,
                                        @Field("apply") String apply);

    @FormUrlEncoded
    @POST("getGoodsInfo.action")
    Observable<GoodsDetail> getGoodsInfo(@Field("goodsId") String goodsId);

    @FormUrlEncoded
    @POST("downGoods.action")
    Observable<BaseResponse> downGoods(@Field("goodsId") String goodsId);
}
