package com.telvira.zhuzhuwang.mall.bean;

import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

/**
 * description:限时购商品实体类
 */
public class FlashSaleGoods {
    //buyId	string	限时购ID
    @JsonField(value = "buyId")
    public String buyId;
    //listId	string	限时购明细ID
    @JsonField(value = "listId")
    public String listId;
    //goodsId	string	商品ID
    @JsonField(value = "goodsId")
    public String goodsId;
    //goodsName	string	商品名称
    @JsonField(value = "goodsName")
    public String goodsName;
    //imgUrl	string	商品封面
    @JsonField(value = "imgUrl")
    public String imgUrl;
    //price	string	商品价格
    @JsonField(value = "price")
    public String price;
    //priceOld	string	商品原价
    @JsonField(value = "priceOld")
    public String priceOld;
    //storageNum	number	剩余库存
    @JsonField(value = "storageNum")
    public int storageNum;
    //saleNum	number	已售出数
    @JsonField(value = "saleNum")
    public int saleNum;
    //remindNum	number	已被提醒人数
    @JsonField(value = "remindNum")
    public int remindNum;
    //isRemindRush	number	是否被提醒	1：已提醒 0：未被提醒
    @JsonField(value = "isRemindRush")
    public int isRemindRush;

    @JsonField(value = "remark")
    public String remark;

    public String getPriceText() {
        return MoneyFormatter.format(price);
    }

    public String getPriceOldText() {
        return MoneyFormatter.format(priceOld);
    }

    public String getSaleProgressText() {
        return getSalePercent() + "%";
    }

    /**
     * Truncated percent sold, saleNum / (storageNum + saleNum) * 100: 30 sold with 70 in stock
     * gives 30; 1 sold with 2 in stock gives 33. Negative counts are clamped to zero in the fields
     * themselves. With no stock it reports 100 even if nothing was sold.
     */
    public int getSalePercent() {
        if (saleNum < 0) saleNum = 0;
        if (storageNum < 0) storageNum = 0;
        if (storageNum == 0) {
            return 100;
        }
        if (saleNum == 0) {
            return 0;
        }
        return (int) (saleNum * 1.0f / (storageNum + saleNum) * 100);
    }

    /**
     * A negative storageNum also counts as sold out.
     */
    public boolean isSoldOut() {
        return storageNum <= 0;
    }

    /**
     * Only 1 means reminded; any other value reads as not reminded.
     */
    public boolean isRushRemind() {
        return isRemindRush == 1;
    }

}
