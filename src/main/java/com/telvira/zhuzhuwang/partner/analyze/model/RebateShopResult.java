/*
 * Response type of queryShopRebates: BaseResponse fields plus a page of shops and the sumMoney
 * string.
 */
package com.telvira.zhuzhuwang.partner.analyze.model;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class RebateShopResult extends BaseResponse {

    @JsonField("page")
    public RebateShopPage page;

    @JsonField("sumMoney")
    public String sumMoney;
}
