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

import d.g_2;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StoreService {

    @POST("getRegionByPartner.action")
    g_2<RegionListResponse> getRegions();

    @FormUrlEncoded
    @POST("getShopByPartner.action")
    g_2<ShopAuditListResponse> getShops(
            @Field("pageNum") int pageNum
    );

    @POST("saveShopInfo.action")
    g_2<BaseResponse> saveShop(@Body StoreSaveBody body);

    // Store management

    @FormUrlEncoded
    @POST("getShopInfo.action")
    g_2<StoreInfoBean> getShopInfo(
            @Field("shopId") String storeId
    );

    @FormUrlEncoded
    @POST("getShopBillInfo.action")
    g_2<BillBean> getShopBillInfo(
            @Field("shopId") String shopId,
            @Field("orderId") String billId
    );

    @FormUrlEncoded
    @POST("getBillListByShopId.action")
    g_2<BillListResponse> getBillList(
            @Field("shopId") String shopId,
            @Field("month") String month,
            @Field("pageNum") int pageNum
    );

    @FormUrlEncoded
    @POST("getShopImg.action")
    g_2<PictureListBean> getShopImages(
            @Field("shopId") String shopId
    );

    @FormUrlEncoded
    @POST("getAgentShopBillList.action")
    g_2<BillListResponse> getAgentBillList(
            @Field("shopId") String shopId,
            @Field("month") String month,
            @Field("pageNum") int pageNum
    );

    @FormUrlEncoded
    @POST("getShopDetail.action")
    g_2<PictureListBean> getShopDetail(@Field("shopId") String shopId);

    @FormUrlEncoded
    @POST("getShopCateList.action")
    g_2<BusinessTypeListResponse> getShopCates(@Field("regionId") String regionId);

    @FormUrlEncoded
    @POST("deleteShop.action")
    g_2<BaseResponse> deleteShop(@Field("shopId") String shopId);

    @FormUrlEncoded
    @POST("getBusinessArea.action")
    g_2<BusinessCircleListResponse> getBusinessAreas(@Field("regionId") String regionId);

}
