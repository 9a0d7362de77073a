package com.telvira.zhuzhuwang.index;

import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.cart.bean.LotteryInfoBean;
import com.telvira.zhuzhuwang.index.bean.AdvertListResponse;
import com.telvira.zhuzhuwang.index.bean.ArticleBean;
import com.telvira.zhuzhuwang.index.bean.ArticleListBean;
import com.telvira.zhuzhuwang.index.bean.ArticleListResponse;
import com.telvira.zhuzhuwang.index.bean.AreaListResponse;
import com.telvira.zhuzhuwang.index.bean.CategoryListResponse;
import com.telvira.zhuzhuwang.index.bean.HomeData;
import com.telvira.zhuzhuwang.index.bean.ShopGoodsListResponse;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 首页模块的网络请求接口
 */
public interface IndexApi {

    /**
     * 获取首页Banner区域的图片列表数据
     * @return 图片列表
     */
    @POST("getHomeBannerByRegion.action")
    @FormUrlEncoded
    Observable<AdvertListResponse> getHomeBanner(@Field("regionId") String regionId);

    /**
     * 获取首页的功能分类列表
     * @return 功能分类列表
     */
    @POST("getHomeShopCateList.action")
    @FormUrlEncoded
    Observable<CategoryListResponse> getHomeShopCates(@Field("regionId") String regionId);

    /**
     * 获取首页的文章列表
     * @return 文章列表
     */
    @POST("getHomeArticle.action")
    @FormUrlEncoded
    Observable<ArticleListResponse> getHomeArticle(@Field("type") String articleType);

    /**
     * 获取文章的列表信息
     * @return 文章列表信息
     */
    @FormUrlEncoded
    @POST("getArticleList.action")
    Observable<ArticleListBean> getArticleList(@Field("type") String articleType, @Field("pageNum") int pageNo);

    /**
     * 获取商家的列表信息
     * @return 商家列表信息
     */
    @FormUrlEncoded
    @POST("geoShopList.action")
    Observable<HomeData> getGeoShopList(@Field("longitude") String longitude, @Field("latitude") String latitude,
                                     @Field("cityId") String cityId, @Field("pageNum") int pageNo);

    /**
     * 获取首页的商品列表信息
     * @return 商品列表信息
     */
    @FormUrlEncoded
    @POST("getHomeGoodsList.action")
    Observable<ShopGoodsListResponse> getHomeGoods(@Field("regionId") String regionId);

    /**
     * 获取商圈列表
     * @return 商圈列表
     */
    @FormUrlEncoded
    @POST("getBusinessArea.action")
    Observable<AreaListResponse> getBusinessArea(@Field("regionId") String regionId);

    /**
     * 获取文章的详细信息
     * @return 文章的详细信息
     */
    @FormUrlEncoded
    @POST("getArticleInfo.action")
    Observable<ArticleBean> getArticleInfo(@Field("articleId") String articleId);

    /**
     * 给文章点赞
     * @return 点赞结果
     */
    @FormUrlEncoded
    @POST("likeArticle.action")
    Observable<BaseResponse> likeArticle(@Field("articleId") String articleId);

    /**
     * 获取抽奖信息
     * @return 抽奖信息
     */
    @POST("findLotteryInfo.action")
    Observable<LotteryInfoBean> getLotteryInfo();
}
