/*
 * Shop id and name pair, either read from JSON or built directly with the two-argument
 * constructor.
 */
package com.telvira.zhuzhuwang.partner.member.customer;

import com.belvebex.library.json.annotation.JsonField;

public class ShopInfo {
    @JsonField(value = "shopId") public String shopId;
    @JsonField(value = "shopName") public String shopName;

    public ShopInfo() {
    }

    public ShopInfo(String shopId, String shopName) {
        this.shopId = shopId;
        this.shopName = shopName;
    }

    /**
     * Any view that renders this object through toString shows only the shop name, which may be
     * null.
     */
    @Override
    public String toString() {
        return shopName;
    }
}
