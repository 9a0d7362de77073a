/*
 * Response of the shop-group query: the summed amount from sumMoney plus a page of shop rows.
 */
package com.telvira.zhuzhuwang.company.analyze.model;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class PartnerGroupResult extends BaseResponse {

    @JsonField(name = "sumMoney")
    public String earnings;

    @JsonField(name = "page")
    public ShopRebatePage page;
}
