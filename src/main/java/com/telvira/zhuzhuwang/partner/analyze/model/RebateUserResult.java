/*
 * Response type of queryUserRebates: BaseResponse fields plus a page of users and the sumMoney
 * string.
 */
package com.telvira.zhuzhuwang.partner.analyze.model;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class RebateUserResult extends BaseResponse {

    @JsonField("page")
    public RebateUserPage page;

    @JsonField("sumMoney")
    public String sumMoney;
}
