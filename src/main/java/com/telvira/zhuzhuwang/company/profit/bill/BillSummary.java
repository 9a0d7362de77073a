/*
 * Bill response that adds a total amount, sumMoney, and the current page of bills to the base
 * response fields.
 */
package com.telvira.zhuzhuwang.company.profit.bill;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class BillSummary extends BaseResponse {
    @JsonField(value = "sumMoney")
    public String sumMoney;

    @JsonField(value = "page")
    public BillPage page;
}
