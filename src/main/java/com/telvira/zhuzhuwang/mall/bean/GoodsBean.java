/*
 * Holds one goods entry as mapped from JSON, with price and sales strings kept raw and turned into
 * display text by the accessors below.
 */
package com.telvira.zhuzhuwang.mall.bean;

import com.telvira.library.util.StringUtils;
import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

/**
 * description:商品实体类
 */
public class GoodsBean {
    @JsonField(value = "goodsId")//商品ID
    public String goodsId;
    @JsonField(value = "goodsName")//商品名称
    public String goodsName;
    @JsonField(value = "imgUrl")//商品封面
    public String imgUrl;
    @JsonField(value = "price")//商品价格
    public String price;
    @JsonField(value = "priceOld")//商品原价
    public String priceOld;
    @JsonField(value = "saleNum")//商品销量
    public String saleNum;
    @JsonField(value = "shopId")//商家id
    public String shopId;
    @JsonField(value = "shopName")//商家名称
    public String shopName;
    @JsonField(value = "kmDistance")//距离我的距离
    public String kmDistance;

    /**
     * A missing sales count reads as "0", so callers can show it without a null check.
     */
    public String getSaleNum() {
        return saleNum == null ? "0" : saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    /**
     * Both price texts go through MoneyFormatter, so the raw strings stay as the server sent them.
     */
    public String getPriceText() {
        return MoneyFormatter.format(price);
    }

    public String getPriceOldText() {
        return MoneyFormatter.format(priceOld);
    }

    /**
     * True only for a non-empty priceOld that parses to a number above zero, e.g. "0" gives false
     * and "12.5" gives true; a non-numeric string makes Float.valueOf throw NumberFormatException.
     */
    public boolean hasPriceOld() {
        return !StringUtils.isEmpty(priceOld) && Float.valueOf(priceOld) > 0;
    }
}
