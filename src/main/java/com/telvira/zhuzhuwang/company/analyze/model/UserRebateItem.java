/*
 * One user row in the user-group response: id, mobile, headImg and rebate amount, all kept as
 * strings.
 */
package com.telvira.zhuzhuwang.company.analyze.model;

import com.belvebex.library.json.annotation.JsonField;

public class UserRebateItem {

    @JsonField(name = "userId")
    public String userId;

    @JsonField(name = "mobile")
    public String mobile;

    @JsonField(name = "headImg")
    public String headImg;

    @JsonField(name = "rebateMoney")
    public String rebateMoney;
}
