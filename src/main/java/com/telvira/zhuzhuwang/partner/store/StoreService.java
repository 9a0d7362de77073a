/*
 * Retrofit declaration of the store endpoints, each a POST returning an RxJava Observable of its
 * parsed response. Most methods are form-encoded and send each argument as the named form field.
 * getRegions sends no parameters, and saveShop sends a StoreSaveBody as the raw request body.
 */
package com.telvira.zhuzhuwang.partner.store;

import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.bean.PictureListBean;
import com.telvira.zhuzhuwang.partner.store.bean.BillBean;
import com.telvira.zhuzhuwang.partner.store.bean.BillListResponse;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessCircleListResponse;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeListResponse;
import com.telvira.zhuzhuwang.partner.store.bean.RegionListResponse;
import com.telvira.zhuzhuwang.partner.store.bean.ShopAuditListResponse;
import com.telvira.zhuzhuwang.partner.store.bean.StoreInfoBean;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StoreService {

    @POST("getRegionByPartner.action")
    Observable<RegionListResponse> getRegions();

    @FormUrlEncoded
    @POST("getShopByPartner.action")
    Observable<ShopAuditListResponse> getShops(
            @Field("pageNum") int pageNum
    );

    /**
     * Not form-encoded: the request body is written entirely by StoreSaveBody.
     */
    @POST("saveShopInfo.action")
    Observable<BaseResponse> saveShop(@Body StoreSaveBody body);

    // Store management

    @FormUrlEncoded
    @POST("getShopInfo.action")
    Observable<StoreInfoBean> getShopInfo(
            @Field("shopId") String storeId
    );

    /**
     * The billId argument goes out under the orderId field.
     */
    @FormUrlEncoded
    @POST("getShopBillInfo.action")
    Observable<BillBean> getShopBillInfo(
            @Field("shopId") String shopId,
            @Field("orderId") String billId
    );

    @FormUrlEncoded
    @POST("getBillListByShopId.action")
    Observable<BillListResponse> getBillList(
            @Field("shopId") String shopId,
            @Field("month") String month,
            @Field("pageNum") int pageNum
    );

    @FormUrlEncoded
    @POST("getShopImg.action")
    Observable<PictureListBean> getShopImages(
            @Field("shopId") String shopId
    );

    /**
     * Takes the same fields as getBillList but sends them to a separate agent endpoint.
     */
    @FormUrlEncoded
    @POST("getAgentShopBillList.action")
    Observable<BillListResponse> getAgentBillList(
            @Field("shopId") String shopId,
            @Field("month") String month,
            @Field("pageNum") int pageNum
    );

    @FormUrlEncoded
    @POST("getShopDetail.action")
    Observable<PictureListBean> getShopDetail(@Field("shopId") String shopId);

    /**
     * Keyed by region rather than by shop.
     */
    @FormUrlEncoded
    @POST("getShopCateList.action")
    Observable<BusinessTypeListResponse> getShopCates(@Field("regionId") String regionId);

    @FormUrlEncoded
    @POST("deleteShop.action")
    Observable<BaseResponse> deleteShop(@Field("shopId") String shopId);

    @FormUrlEncoded
    @POST("getBusinessArea.action")
    Observable<BusinessCircleListResponse> getBusinessAreas(@Field("regionId") String regionId);

}
