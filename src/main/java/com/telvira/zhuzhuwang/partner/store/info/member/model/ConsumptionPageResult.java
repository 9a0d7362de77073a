/*
 * Consumption list response: the money total shown above the list and the nested page of rows.
 */
package com.telvira.zhuzhuwang.partner.store.info.member.model;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class ConsumptionPageResult extends BaseResponse {

    @JsonField("sumMoney")
    public String sumMoney;

    @JsonField("page")
    public ConsumptionPage page;
}
