/*
 * Base response extended with one page of bill records and a total amount kept as a raw string.
 */
package com.telvira.zhuzhuwang.business.revenue.bill;

import com.telvira.resource.network.BaseResponse;
import com.belvebex.library.json.annotation.JsonField;

public class BillPageResponse extends BaseResponse {
    @JsonField(value = "page")
    public BillPage page;
    @JsonField(value = "sumMoney")
    public String sumMoney;
}
