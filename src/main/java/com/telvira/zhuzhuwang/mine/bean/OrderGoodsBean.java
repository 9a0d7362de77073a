/*
 * One goods line inside an order, mapped from JSON. Getters format the private price and priceOld
 * through MoneyFormatter, prefix the quantity, and decide whether an original price is worth
 * showing.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.library.util.StringUtils;
import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

/**
 * 订单中的商品
 */
public class OrderGoodsBean {
    /**
     * 商品名称
     *
     */
    @JsonField(value = "goodsName")
    public String                     goodsName;
    /**
     * 商品id
     *
     */
    @JsonField(value = "goodsId")
    public String                     goodsId;
    /**
     * 商品单价
     *
     */
    @JsonField(value = "price")
    private String                     price;
    /**
     * 商品原价
     *
     */
    @JsonField(value = "priceOld")
    public String                     priceOld;
    /**
     * 商品图片
     *
     */
    @JsonField(value = "goodsImg")
    public String                     goodsImg;
    /**
     * 商品件数
     *
     */
    @JsonField(value = "num")
    public String                     num;
    /**
     * 该项商品的总价格
     *
     */
    @JsonField(value = "sumMoney")
    public String                     sumMoney;
    /**
     * 备注
     *
     */
    @JsonField(value = "remark")
    public String                     remark;


    public String getPriceText() {
        // price is private, so display code reaches it only through this formatted text.
        return MoneyFormatter.format(price);
    }

    public String getNumText() {
        // Prepends "x" to the raw quantity string, so num "2" shows as "x2".
        return "x" + num;
    }


    public String getOldPriceText() {
        return MoneyFormatter.format(priceOld);
    }


    public boolean hasOldPrice() {
        // True only when priceOld is non-empty and parses to a float above zero, so "0" or "0.00"
        // hides the old price.
        return !StringUtils.isEmpty(priceOld) && Float.valueOf(priceOld) > 0;
    }
}
