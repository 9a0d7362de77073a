/*
 * Response for the bill-list endpoints: BaseResponse fields plus a page of bills and the sumMoney
 * string.
 */
package com.telvira.zhuzhuwang.partner.analyze.model;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class RebateBillResult extends BaseResponse {

    @JsonField("page")
    public RebateBillPage page;

    @JsonField("sumMoney")
    public String sumMoney;
}
