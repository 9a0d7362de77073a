/*
 * One user row in the user-grouped rebate list, parsed from JSON with every field kept as a
 * string.
 */
package com.telvira.zhuzhuwang.partner.analyze.model;

import com.belvebex.library.json.annotation.JsonField;

public class RebateUser {

    @JsonField("userId")
    public String userId;

    @JsonField("headImg")
    public String headImg;

    @JsonField("mobile")
    public String mobile;

    @JsonField("rebateMoney")
    public String rebateMoney;
}
