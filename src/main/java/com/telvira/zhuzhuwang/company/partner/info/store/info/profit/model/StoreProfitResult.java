/*
 * Wraps a store revenue response: the summed amount as a string, one OrderPage of rebate records,
 * and the inherited status data.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.profit.model;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class StoreProfitResult extends BaseResponse {
    @JsonField(name = "sumMoney")
    public String sumMoney;
    @JsonField(name = "page")
    public OrderPage page;
}
