/*
 * A Retrofit service for store data, in which every call returns an RxJava Observable and each
 * path is relative to the base URL of the Retrofit instance that creates the service. The read
 * calls take no parameters, and the two image calls send an ImageMultipartBody as the whole
 * request body. Eight methods post form-encoded fields to the same saveShopInfo.action path and
 * differ only in which fields they send. Each of those eight gets a StoreInfoBean back.
 */
package com.telvira.zhuzhuwang.business.store;

import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.bean.PictureListBean;
import com.telvira.zhuzhuwang.business.store.bean.BusinessTypeListBean;
import com.telvira.zhuzhuwang.business.store.bean.ImageMultipartBody;
import com.telvira.zhuzhuwang.business.store.bean.StoreInfoBean;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StoreApi {

    @POST("getShopInfo.action")
    Observable<StoreInfoBean> getShopInfo();

    @POST("saveShopImg.action")
    Observable<BaseResponse> uploadShopImg(@Body ImageMultipartBody body);

    /**
     * FormUrlEncoded is required for Field parameters, and regionId travels as a form field, not
     * in the path.
     */
    @FormUrlEncoded
    @POST("getShopCateList.action")
    Observable<BusinessTypeListBean> listShopCategories(@Field("regionId") String regionId);

    @FormUrlEncoded
    @POST("saveShopInfo.action")
    Observable<StoreInfoBean> saveBusinessHours(@Field("businessStart") String businessStart,
                                                @Field("businessEnd") String businessEnd);

    @FormUrlEncoded
    @POST("saveShopInfo.action")
    Observable<StoreInfoBean> saveLocation(@Field("longitude") String longitude,
                                           @Field("latitude") String latitude,
                                           @Field("address") String address);

    @POST("getShopImg.action")
    Observable<PictureListBean> getShopImg();

    @POST("saveShopDetail.action")
    Observable<BaseResponse> saveShopDetail(@Body ImageMultipartBody body);

    @FormUrlEncoded
    @POST("saveShopInfo.action")
    Observable<StoreInfoBean> saveLogo(@Field("logo") String logo);

    @POST("getShopDetail.action")
    Observable<PictureListBean> getShopDetail();

    @FormUrlEncoded
    @POST("saveShopInfo.action")
    Observable<StoreInfoBean> saveShopName(@Field("shopName") String shopName);

    @FormUrlEncoded
    @POST("saveShopInfo.action")
    Observable<StoreInfoBean> saveShopCategory(@Field("shopCate") String cateId);

    @FormUrlEncoded
    @POST("saveShopInfo.action")
    Observable<StoreInfoBean> saveMainBusiness(@Field("mainBusiness") String mainBusiness);

    @FormUrlEncoded
    @POST("saveShopInfo.action")
    Observable<StoreInfoBean> saveRemark(@Field("remark") String remark);

    @FormUrlEncoded
    @POST("saveShopInfo.action")
    Observable<StoreInfoBean> saveTelephone(@Field("telphone") String telphone);
}
