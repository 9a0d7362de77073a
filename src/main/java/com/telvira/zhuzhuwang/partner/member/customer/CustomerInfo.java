/*
 * Plain holder for one customer entry filled from JSON by its @JsonField keys; the headImg key
 * lands in the field named headImage.
 */
package com.telvira.zhuzhuwang.partner.member.customer;

import com.belvebex.library.json.annotation.JsonField;

public class CustomerInfo {

    @JsonField(value = "userId") public String userId;
    @JsonField(value = "mobile") public String mobile;
    @JsonField(value = "nickName") public String nickName;
    @JsonField(value = "shopName") public String shopName;
    @JsonField(value = "realName") public String realName;
    @JsonField(value = "headImg") public String headImage;
}
