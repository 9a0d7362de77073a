/*
 * Holds one cart product parsed from JSON, keeping prices and quantity as raw strings and turning
 * them into display text only when a getter is called. Quantity is the one bindable property:
 * setGoodsNum stores the value and signals the binding, while writing the goodsNum field directly
 * updates no view.
 */
package com.telvira.zhuzhuwang.cart.bean;

import android.databinding.Bindable;

import com.telvira.library.util.StringUtils;
import com.telvira.resource.util.MoneyFormatter;
import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class CartGoodsItemBean extends BaseResponse {
    @JsonField(name = "goodsId")
    public String goodsId;

    @JsonField(name = "goodsName")
    public String goodsName;

    @JsonField(name = "imgUrl")
    public String imgUrl;

    @JsonField(name = "price")
    public String price;

    @JsonField(name = "priceOld")
    public String priceOld;

    @JsonField(name = "goodsNum")
    public String goodsNum;

    @JsonField(name = "cartId")
    public String cartId;

    @JsonField(name = "shopId")
    public String shopId;

    @JsonField(name = "remark")
    public String remark;

    public String getPriceText() {
        return MoneyFormatter.format(price);
    }

    public String getPriceOldText() {
        return MoneyFormatter.format(priceOld);
    }

    /**
     * Null or empty priceOld gives false before any parsing; otherwise the string is parsed as a
     * float, so "0" gives false and "12.5" gives true.
     */
    public boolean hasOldPrice() {
        return !StringUtils.isEmpty(priceOld) && Float.valueOf(priceOld) > 0;
    }

    public String getGoodsNumText() {
        return "x" + goodsNum;
    }

    @Bindable
    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
        // 通知 goodsNum 绑定属性更新
        notifyPropertyChanged(164);
    }
}
