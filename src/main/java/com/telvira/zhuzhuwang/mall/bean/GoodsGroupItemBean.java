package com.telvira.zhuzhuwang.mall.bean;

import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

import java.text.DecimalFormat;

/**
 * Goods entry of a goods group. Prices are strings formatted through MoneyFormatter.
 */
public class GoodsGroupItemBean {

    //goodsId	string	商品ID
    @JsonField(value = "goodsId")
    public String goodsId;
    //bannerTitle	string	商品标题
    @JsonField(value = "bannerTitle")
    public String bannerTitle;
    //bannerImg	string	商品图片
    @JsonField(value = "bannerImg")
    public String bannerImg;
    //bannerType	string	类型
    @JsonField(value = "bannerType")
    public String bannerType;
    //priceOld	string	原价
    @JsonField(value = "priceOld")
    public String priceOld;
    //price	string	购买价格
    @JsonField(value = "price")
    public String price;
    //subTitle	string	商品内容
    @JsonField(value = "subTitle")
    public String subTitle;
    //rateStr	number	优惠百分比
    @JsonField(value = "rateStr")
    public float rateStr;

    public String getPriceText() {
        return MoneyFormatter.format(price);
    }

    public String getPriceOldText() {
        return MoneyFormatter.format(priceOld);
    }

    /**
     * Always one decimal place, with DecimalFormat's default half-even rounding: 8.25 gives "8.2"
     * and 9 gives "9.0".
     */
    public String getRateText() {
        return String.valueOf(new DecimalFormat("0.0").format(rateStr));
    }

}
