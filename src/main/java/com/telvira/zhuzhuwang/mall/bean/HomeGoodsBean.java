/*
 * Holds the single goods advert that HomeModule.parseData builds for the GOODS home type, from the
 * JSON object held in that module's res.
 */
package com.telvira.zhuzhuwang.mall.bean;

import com.telvira.resource.util.MoneyFormatter;
import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

import java.util.ArrayList;

/**
 * desc   : 单个商品
 */

public class HomeGoodsBean extends BaseResponse {
    @JsonField(value = "goodsId")
    public String goodsId;
    @JsonField(value = "subTitle")
    public String subTitle;
    //bannerImg	string	广告图片
    @JsonField(value = "bannerImg")
    public String bannerImg;
    //bannerTitle	string	广告标题
    @JsonField(value = "bannerTitle")
    public String bannerTitle;
    //bannerType	string	广告类型
    @JsonField(value = "bannerType")
    public String bannerType;
    @JsonField(value = "priceOld")
    public String priceOld;
    @JsonField(value = "price")
    public String price;
    /**
     * Sales count is an int here, unlike the string in GoodsBean, so a missing value reads as 0.
     */
    @JsonField(value = "saleNum")
    public int saleNum;
    /**
     * Tags come as a JSON array of GoodsTag objects; the list is null when absent.
     */
    @JsonField(value = "tags")
    public ArrayList<GoodsTag> tags;

    /**
     * Display prices are formatted on each call from the raw price strings.
     */
    public String getPriceText() {
        return MoneyFormatter.format(price);
    }

    public String getPriceOldText() {
        return MoneyFormatter.format(priceOld);
    }
}
