package com.telvira.zhuzhuwang.mall;

import com.telvira.zhuzhuwang.mall.bean.CategoryListBean;
import com.telvira.zhuzhuwang.mall.bean.BannerListResult;
import com.telvira.zhuzhuwang.mall.bean.FlashSaleGoodsResult;
import com.telvira.zhuzhuwang.mall.bean.FlashSaleTimeResult;
import com.telvira.zhuzhuwang.mall.bean.HomeModuleResult;
import com.telvira.zhuzhuwang.mall.bean.MallHomeData;
import com.telvira.zhuzhuwang.mall.bean.MallPageResult;
import com.telvira.zhuzhuwang.mall.bean.NearbyGoodsResult;
import com.telvira.zhuzhuwang.mall.bean.RemindBean;
import com.telvira.zhuzhuwang.mall.bean.RemindDetailBean;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 商城-首页，数据接口
 */
public interface MallApi {
    /**
     * 根据站点id查询轮播信息
     *
     * @return BannerListResult 轮播列表
     */
    @FormUrlEncoded
    @POST("getRegionThemeByRegion.action")
    Observable<BannerListResult> getRegionThemes(@Field("regionId") String regionId);

    /**
     * 商品列表接口（分页）
     *
     * @param longitude 经度
     * @param latitude  纬度
     * @param keywords  关键字
     * @param pageNum   页数
     * @return Observable<NearbyGoodsResult>
     */
    @FormUrlEncoded
    @POST("geoShopGoodsList.action")
    Observable<NearbyGoodsResult> getGeoShopGoods(@Field("longitude") String longitude, @Field("latitude") String latitude, @Field("keywords") String keywords, @Field("pageNum") int pageNum);

    /**
     * 根据专题获取商品列表接口
     *
     * @param themeId   专题Id
     * @param longitude 经度
     * @param latitude  纬度
     * @param sort      排序字段
     * @param order     排序顺序
     * @return Observable
     */
    @FormUrlEncoded
    @POST("getRegionThemeGoodsByThemeId.action")
    Observable<MallPageResult> getThemeGoods(@Field("themeId") String themeId, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("sort") String sort, @Field("order") String order);

    /**
     * 根据商品分类获取所有的商品
     *
     * @param longitude 经度
     * @param latitude  纬度
     * @param cateId    商品分类id
     * @param sort      排序字段
     * @param order     排序顺序
     * @param pageNum   页码
     * @return Observable
     */
    @FormUrlEncoded
    @POST("geoShopGoodsList.action")
    Observable<MallHomeData> getGeoShopGoodsByCate(@Field("longitude") String longitude, @Field("latitude") String latitude,
                                                   @Field("cateId") String cateId, @Field("sort") String sort, @Field("order") String order, @Field("pageNum") int pageNum);

    /**
     * 获取商城首页信息
     *
     * @return Observable<HomeModuleResult>
     */
    @POST("getMallHome.action")
    Observable<HomeModuleResult> getHome();

    /**
     * 获取所有分类
     *
     * @return Observable
     */
    @POST("getMallHomeGoodsCategoryList.action")
    Observable<CategoryListBean> getGoodsCategoryList();

    /**
     * 查询抢购商品
     */
    @FormUrlEncoded
    @POST("getMallRushBuyGoodsList.action")
    Observable<FlashSaleGoodsResult> getRushBuyGoods(@Field("buyId") String buyId);

    /**
     * 查询今日抢购场次
     */
    @POST("getTodayMallRushBuy.action")
    Observable<FlashSaleTimeResult> getTodayRushBuy();

    /**
     * 取消抢购提醒
     */
    @FormUrlEncoded
    @POST("removeMallRushBuyGoods.action")
    Observable<RemindBean> removeRushBuyGoods(@Field("goodsId") String goodsId, @Field("mallRushBuyGoodsId") String mallRushBuyGoodsId);

    /**
     * 提醒抢购
     */
    @FormUrlEncoded
    @POST("remindRushBuy.action")
    Observable<RemindDetailBean> remindRushBuy(@Field("goodsId") String goodsId, @Field("mallRushBuyGoodsId") String mallRushBuyGoodsId);
}
