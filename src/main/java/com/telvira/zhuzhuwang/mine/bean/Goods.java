/*
 * One goods entry inside a GoodsPage; prices arrive as strings, two accessors pass them through
 * MoneyFormatter, and hasOldPrice tells whether priceOld is present and above zero.
 */
package com.telvira.zhuzhuwang.mine.bean;

import com.telvira.library.util.StringUtils;
import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

public class Goods {
    @JsonField(name = "goodsId")
    public String goodsId;
    @JsonField(name = "goodsName")
    public String goodsName;
    @JsonField(name = "shopId")
    public String shopId;
    @JsonField(name = "imgUrl")
    public String imgUrl;
    @JsonField(name = "price")
    public String price;
    @JsonField(name = "priceOld")
    public String priceOld;
    @JsonField(name = "saleType")
    public String saleType;
    @JsonField(name = "profiles")
    public String profiles;

    public String getPriceText() {
        return MoneyFormatter.format(price);
    }

    public String getPriceOldText() {
        return MoneyFormatter.format(priceOld);
    }

    /**
     * Null or empty priceOld gives false before any parsing; otherwise it must parse as a float,
     * so "0" gives false, "12.5" gives true, and non-numeric text makes Float.valueOf throw.
     */
    public boolean hasOldPrice() {
        return !StringUtils.isEmpty(priceOld) && Float.valueOf(priceOld) > 0f;
    }
}
