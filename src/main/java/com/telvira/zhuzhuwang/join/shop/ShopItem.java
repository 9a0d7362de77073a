/*
 * JSON-mapped shop entry holding a shop name and a logo value.
 */
package com.telvira.zhuzhuwang.join.shop;

import com.belvebex.library.json.annotation.JsonField;

public class ShopItem {

    @JsonField(name = "shopName")
    public String shopName;

    @JsonField(name = "logo")
    public String logo;
}
