/*
 * One shop row in the shop-group response, with id, name, logo, grade and rebate amount, all kept
 * as strings.
 */
package com.telvira.zhuzhuwang.company.analyze.model;

import com.belvebex.library.json.annotation.JsonField;

public class ShopRebateItem {

    @JsonField(name = "shopId")
    public String shopId;

    @JsonField(name = "shopName")
    public String shopName;

    @JsonField(name = "shopLogo")
    public String shopLogo;

    @JsonField(name = "grade")
    public String grade;

    @JsonField(name = "rebateMoney")
    public String rebateMoney;
}
