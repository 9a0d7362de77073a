package com.telvira.zhuzhuwang.mall.bean;

import com.belvebex.library.json.annotation.JsonField;

/**
 * description:商城首页
 */

public class HomeBannerBean  {

    /**
     * Values matched against bannerType. BANNER and GOODS share their strings with the HomeModule
     * constants of the same names, which are matched against homeType instead.
     */
    public static final String TYPE_BANNER = "BANNER";//瀑布流图片
    public static final String TYPE_SHOP = "SHOP";//瀑布流中的商家
    public static final String TYPE_GOODS = "GOODS";//瀑布流中的商品
    public static final String TYPE_BUY = "BUY";//限时秒杀产品


    //bannerId	string	广告ID
    @JsonField(value = "bannerId")
    public String bannerId;
    //bannerImg	string	广告图片
    @JsonField(value = "bannerImg")
    public String bannerImg;
    //bannerTitle	string	广告标题
    @JsonField(value = "bannerTitle")
    public String bannerTitle;
    //bannerType	string	广告类型，广告图片：BANNER，商家：SHOP，商品：GOODS，限时抢购：BUY
    @JsonField(value = "bannerType")
    public String bannerType;
    //bannerUrl	string	广告链接
    @JsonField(value = "bannerUrl")
    public String bannerUrl;
    //relationId	string	跳转的活动ID
    @JsonField(value = "relationId")
    public String relationId;
}
