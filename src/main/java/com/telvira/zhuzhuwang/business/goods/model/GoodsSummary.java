/*
 * Row-level view of a goods item from getGoodsList, with display helpers over goodsStatus,
 * saleType and the prices. Unlike GoodsDetail, price arrives as a double and is turned into a
 * string before formatting. Its status rules also differ: canEdit allows every status except 2,
 * and only statuses 3 and 4 count as removable from the shelf.
 */
package com.telvira.zhuzhuwang.business.goods.model;

import com.telvira.library.util.StringUtils;
import com.telvira.resource.util.MoneyFormatter;
import com.belvebex.library.json.annotation.JsonField;

public class GoodsSummary {
    private static final String SALE_TYPE_ONLINE = "ONLINE";

    @JsonField(name = "goodsId")
    public String goodsId;

    @JsonField(name = "imgUrl")
    public String imgUrl;

    @JsonField(name = "goodsName")
    public String goodsName;

    @JsonField(name = "remark")
    public String remark;

    @JsonField(name = "priceOld")
    public String priceOld;

    @JsonField(name = "storage")
    public String storage;

    @JsonField(name = "saleType")
    public String saleType;

    @JsonField(name = "saleTypeName")
    public String saleTypeName;

    @JsonField(name = "goodsStatus")
    public int goodsStatus;

    @JsonField(name = "price")
    private double price;

    public String getPriceText() {
        // String.valueOf turns 12.5 into "12.5" and 0 into "0.0" before MoneyFormatter sees the
        // value.
        return MoneyFormatter.format(String.valueOf(price));
    }

    public String getPriceOldText() {
        return MoneyFormatter.format(priceOld);
    }

    /**
     * Same rule as GoodsDetail.isSelling: saleType must be ONLINE and priceOld must parse to more
     * than zero.
     */
    public boolean isSelling() {
        return SALE_TYPE_ONLINE.equals(saleType)
                && !StringUtils.isEmpty(priceOld) && Float.valueOf(priceOld) > 0.0f;
    }

    public String getStatusLabel() {
        String str = "";
        switch (goodsStatus) {
            case 1:
                str = "";
                break;

            case 2:
                str = "";
                break;

            case 3:
                str = "";
                break;

            case 4:
                str = "";
                break;
        }
        return str;
    }

    /**
     * Status 3 gets 0xFF999999 and every other status gets 0xFFD71F2D. Both are opaque ARGB colour
     * ints.
     */
    public int getStatusColor() {
        return goodsStatus == 3
                ? 0xFF999999 : 0xFFD71F2D;
    }

    public boolean canEdit() {
        return goodsStatus != 2;
    }

    public boolean isRemovableFromShelf() {
        return goodsStatus == 3 ||
                goodsStatus == 4;
    }

    public boolean isDraft() {
        return goodsStatus == 1;
    }

    /**
     * Uses the same test as isDraft: status 1.
     */
    public boolean isAwaitingReview() {
        return goodsStatus == 1;
    }

    public boolean isOffShelf() {
        return goodsStatus == 4;
    }

    public boolean isRejected() {
        return goodsStatus == 3;
    }
}
