/*
 * Maps one shop's id and display name from the matching JSON keys.
 */
package com.telvira.zhuzhuwang.company.member.response;

import com.belvebex.library.json.annotation.JsonField;

public class ShopInfo {

    @JsonField(name = "shopId")
    public String shopId;

    @JsonField(name = "shopName")
    public String shopName;

}
