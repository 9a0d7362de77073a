/*
 * One shop row in the shop-grouped rebate list, parsed from JSON; every field, rebateMoney
 * included, is kept as a string.
 */
package com.telvira.zhuzhuwang.partner.analyze.model;

import com.belvebex.library.json.annotation.JsonField;

public class RebateShop {

    @JsonField("shopId")
    public String shopId;

    @JsonField("shopName")
    public String shopName;

    @JsonField("shopLogo")
    public String shopLogo;

    @JsonField("grade")
    public String grade;

    @JsonField("rebateMoney")
    public String rebateMoney;
}
